/*
 * Sends an OCR photo request to the client service on the IO dispatcher and applies the recognized
 * car data to the order form. Failures show a retry toast, and the loading dialog is hidden when
 * the flow completes, whether it succeeded or failed.
 */
package com.alneza.huijiance.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.SaveOCRPhotoRequest
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

internal suspend fun InputOrderActivity.collectOcrCarType(
    saveOCRPhotoRequest: SaveOCRPhotoRequest,
) {
    flow {
        emit(mClientService.ocrCarType(saveOCRPhotoRequest))
    }.flowOn(Dispatchers.IO)
        .handleCatch { ToastUtils.showShort("识别失败,请重试!") }
        .onCompletion { hideLoadingDialog() }
        .collectLatest {
            // A result counts as recognized only if it has a non-empty VIN. Recommended models are
            // passed on only in that case, and only when their list is non-empty.
            if (!it.vin.isNullOrEmpty()) {
                viewbinding.etVin.convertEtValue(it.vin)
                if (!it.recommendModelList.isNullOrEmpty()) {
                    getRecommendModelsList(it.recommendModelList)
                }
            } else {
                ToastUtils.showShort("识别失败,请重试!")
            }
        }
}
