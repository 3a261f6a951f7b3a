/*
 * Emits the province list returned by the client's area-list call as a single value of the flow.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.ProvinceBean

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ArrayList<ProvinceBean>>.getAreaListFlowBody(activity: EditShopInfoActivity) {
    emit(activity.mClientService.getAreaList())
}
