/*
 * Loads the market list in a lifecycle-bound coroutine, runs the request on IO, and passes the
 * result to applyMarketSelectData.
 */
package com.alneza.huijiance.ui.mine

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun EditShopInfoActivity.getMarketSelectData() = lifecycleScope.launch {
    marketSelectSource()
        .flowOn(Dispatchers.IO)
        .onStart { onMarketSelectStart() }
        .onCompletion { onMarketSelectCompletion() }
        .catch { onMarketSelectError(it) }
        .collectLatest { applyMarketSelectData(it) }
}
