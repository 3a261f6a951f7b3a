/*
 * Fetches any earlier order for a VIN on the IO dispatcher and, when one comes back carrying a
 * VIN, asks the user whether to continue ordering.
 */
package com.alneza.huijiance.ui.order

import androidx.lifecycle.lifecycleScope
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun InputOrderActivity.launchVINOrderInfo(vin: String) {
    // Runs in the activity's lifecycleScope, so the request is cancelled when the activity is
    // destroyed.
    lifecycleScope.launch {
        flow {
            emit(mClientService.getVINOrderInfo(vin))
        }.flowOn(Dispatchers.IO).onStart {

        }.handleCatch(
            {

            }
        ).onCompletion {

        }.collectLatest {
            // A null response or one without a vin shows no dialog.
            if (it != null) {
                it.vin?.let { vin ->
                    showVINOrderTipDialog("您于 ${it.createTime} 下单 ${vin} 的车,确定是否继续下单?")
                }
            }
        }
    }
}
