/*
 * Passes a WeChat recharge response to the activity to start the payment.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.RechargeWeChatResponse

internal class WechatOrderStartPay(private val activity: RechargeActivity) {
    fun run(t: RechargeWeChatResponse) {
        activity.startWechatPay(t)
    }
}
