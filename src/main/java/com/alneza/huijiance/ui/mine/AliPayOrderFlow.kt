/*
 * Requests an Alipay order for the amount and passes the result to the activity to start payment.
 * The request runs on the IO dispatcher. The loading dialog shows before the request and hides
 * when the flow ends, on success or failure. A failed request starts no payment.
 */
package com.alneza.huijiance.ui.mine

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.RechargeRequest
import com.alneza.huijiance.network.utils.APIException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AliPayOrderFlow(private val activity: RechargeActivity, private val amount: Int) {
    suspend fun execute() {
        flow {
            emit(activity.mClientService.rechargeAli(RechargeRequest(amount.toString())))
        }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                if (t is APIException) {
                    // Code 601 opens the error dialog and any other API code shows a short toast,
                    // while other throwables end the flow without a message.
                    if (t.code == 601) {
                        activity.showErrorTipDialog(t.localizedMessage)
                    } else {
                        ToastUtils.showShort(t.localizedMessage ?: "")
                    }
                }
            }
            .onStart { activity.showLoadingDialog() }
            .onCompletion { activity.hideLoadingDialog() }
            .collectLatest { paymentInfo ->
                activity.startAliPay(paymentInfo)
            }
    }
}
