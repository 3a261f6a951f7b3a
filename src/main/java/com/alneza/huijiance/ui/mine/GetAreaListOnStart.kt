/*
 * Shows the loading dialog just before the area-list flow starts collecting upstream, so the wait
 * for getAreaList is visible.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.ProvinceBean

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal suspend fun Flow<ArrayList<ProvinceBean>>.getAreaListOnStart(activity: EditShopInfoActivity): Flow<ArrayList<ProvinceBean>> {
    return onStart {
        activity.showLoadingDialog()
    }
}
