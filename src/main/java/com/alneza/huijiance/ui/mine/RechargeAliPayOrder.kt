/*
 * Sends the amount as a string in a RechargeRequest through the activity's
 * mClientService.rechargeAli and emits the returned order string.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.RechargeRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitAliPayOrder(
    activity: RechargeActivity,
    amount: Int
) {
    emit(
        activity.mClientService.rechargeAli(RechargeRequest(amount.toString()))
    )
}
