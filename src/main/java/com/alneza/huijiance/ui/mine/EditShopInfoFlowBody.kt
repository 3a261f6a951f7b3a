/*
 * Emits the one String reply of the edit request built from mShopInfoRequest.
 */
package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.editShopInfoFlowBody(activity: EditShopInfoActivity) {
    emit(activity.mClientService.editShopInfo(activity.mShopInfoRequest))
}
