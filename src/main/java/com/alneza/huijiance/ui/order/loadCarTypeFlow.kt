/*
 * Loads recommended models for a VIN: the request runs on IO, the loading dialog shows on start
 * and hides on completion, and results reach applyRecommendModels.
 */
package com.alneza.huijiance.ui.order

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun InputOrderActivity.loadCarTypeFlow(vin: String) {
    fetchRecommendModels(vin)
        .flowOn(Dispatchers.IO)
        .debounce(1000)
        .onStart { showLoadingOnStart() }
        .catch { e ->
            hideLoadingDialog()
            // catch consumes the error, so onCompletion still runs afterwards and hides the dialog
            // a second time.
            ToastUtils.showShort(e.message)
        }
        .onCompletion { hideLoadingOnCompletion() }
        .collectLatest { applyRecommendModels(it) }
}
