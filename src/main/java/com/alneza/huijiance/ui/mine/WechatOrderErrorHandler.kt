/*
 * Reports a failed request to the user: an APIException with code 601 opens the error dialog, any
 * other code a short toast, and other throwables show nothing.
 */
package com.alneza.huijiance.ui.mine

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.network.utils.APIException

internal class WechatOrderErrorHandler(private val activity: RechargeActivity) {
    fun handle(t: Throwable) {
        if (t is APIException) {
            if (t.code == 601) {
                activity.showErrorTipDialog(t.localizedMessage)
            } else {
                ToastUtils.showShort(t.localizedMessage ?: "")
            }
        }
    }
}
