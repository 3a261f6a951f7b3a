/*
 * Requests a WeChat recharge for the amount, sent as its decimal string, and emits the single
 * response into the given collector on the caller's dispatcher.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.RechargeRequest
import com.alneza.huijiance.data.RechargeWeChatResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WechatOrderSource(private val activity: RechargeActivity, private val amount: Int) {
    suspend fun collectInto(collector: FlowCollector<RechargeWeChatResponse>) {
        collector.emit(
            activity.mClientService.rechargeWeChat(RechargeRequest(amount.toString()))
        )
    }
}
