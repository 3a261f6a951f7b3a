/*
 * For each OCR photo request, builds a cold flow that calls ocrCarType on IO and hides the loading
 * dialog when it ends.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.data.OCRResponse
import com.alneza.huijiance.data.SaveOCRPhotoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Errors are swallowed without emitting anything, so collectors see an empty flow, and the dialog
 * hides either way.
 */
private val InputOrderActivity.ocrCarTypeFlow: (SaveOCRPhotoRequest) -> Flow<OCRResponse>
    get() = { saveOCRPhotoRequest ->
        flow { emit(mService.ocrCarType(saveOCRPhotoRequest)) }
            .flowOn(Dispatchers.IO)
            .catch { hideLoadingDialog() }
            .onCompletion { hideLoadingDialog() }
    }
