/*
 * Provides the recharge list's data step, loading step and a no-op failure step for a flow.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.OptionEntity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OptionEntity>>.emitRechargeList(activity: RechargeActivity) {
    val list = mutableListOf<OptionEntity>()
    val response = activity.mClientService.getRechargeList()
    // A null or empty response still emits, as an empty list; each dictName fills both
    // OptionEntity fields.
    if (!response.isNullOrEmpty()) {
        response.forEach { list.add(OptionEntity(it.dictName, it.dictName)) }
    }
    emit(list)
}

internal suspend fun showRechargeListLoading(activity: RechargeActivity) {
    activity.showLoadingDialog()
}

// Load failures are ignored
internal suspend fun rechargeListFailed() {

}
