/*
 * Shows the recharge activity's loading dialog and does nothing else.
 */
package com.alneza.huijiance.ui.mine

internal class WechatOrderShowLoading(private val activity: RechargeActivity) {
    fun run() {
        activity.showLoadingDialog()
    }
}
