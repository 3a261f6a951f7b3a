/*
 * Hides the recharge activity's loading dialog and does nothing else.
 */
package com.alneza.huijiance.ui.mine

internal class WechatOrderHideLoading(private val activity: RechargeActivity) {
    fun run() {
        activity.hideLoadingDialog()
    }
}
