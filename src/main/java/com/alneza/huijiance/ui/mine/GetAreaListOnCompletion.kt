/*
 * Hides the loading dialog when the area-list flow ends, on success, error or cancellation alike,
 * matching the dialog shown by getAreaListOnStart.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.ProvinceBean

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun Flow<ArrayList<ProvinceBean>>.getAreaListOnCompletion(activity: EditShopInfoActivity): Flow<ArrayList<ProvinceBean>> {
    return onCompletion {
        activity.hideLoadingDialog()
    }
}
