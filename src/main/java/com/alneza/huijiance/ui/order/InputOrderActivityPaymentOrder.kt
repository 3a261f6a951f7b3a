/*
 * Submits a detection-order payment, then opens the result screen. Invoking it builds a cold flow
 * that calls the activity's client service on the IO dispatcher, using the batch endpoint when
 * mBatchOption is set and the single one otherwise. The loading dialog is shown while the flow
 * runs. An APIException is posted to the UI thread as an error tip, and a successful result is
 * routed by the launching intent's type extra. Call it from a coroutine, since collection suspends
 * until the flow ends.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.data.DetectOrderPaymentRequest
import com.alneza.huijiance.network.utils.APIException
import com.alneza.huijiance.ui.PaymentResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class InputOrderActivityPaymentOrder(
    private val activity: InputOrderActivity,
    private val request: DetectOrderPaymentRequest
) {

    /**
     * onCompletion runs after both success and failure, so the loading dialog is hidden even when
     * the catch step handles an error.
     */
    suspend operator fun invoke() {
        flow {
            // The single emitted value is the order id passed on to the result screen below.
            if (!activity.mBatchOption) emit(activity.mClientService.orderPaymentSingle(request))
            else emit(activity.mClientService.orderPaymentBatch(request))
        }.flowOn(Dispatchers.IO)
            .onStart { activity.showLoadingDialog() }
            .onCompletion { activity.hideLoadingDialog() }
            .catch { cause -> if (cause is APIException) activity.runOnUiThread(ShowErrorTipRunnable(activity, cause.code, cause.localizedMessage)) }
            .collectLatest { orderId ->
                when (activity.intent.getIntExtra("type", 1)) {
                    // The type defaults to 1 when the intent lacks the extra. Types 1 and 2 pass
                    // the order id and setmealId, or an empty string if setmealId is missing;
                    // other types do nothing.
                    1 -> activity.startPaymentResult(PaymentResultActivity.PAYMENT_SUCCESS_ONLINE_DETECT, orderId, activity.intent.getStringExtra("setmealId") ?: "")
                    2 -> activity.startPaymentResult(PaymentResultActivity.PAYMENT_SUCCESS_OFFLINE_DETECT, orderId, activity.intent.getStringExtra("setmealId") ?: "")
                    // Type 3 ignores the order id and opens the result screen through the
                    // activity's launcher.
                    3 -> activity.mPaymentResultLauncher.launch(PaymentResultActivity.newInstance(activity, PaymentResultActivity.PAYMENT_SUCCESS_WARRANTY))
                }
            }
    }
}
