/*
 * Shows the loading dialog before the edit flow's upstream request starts, pairing with the
 * completion hook.
 */
package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal suspend fun Flow<String>.editShopInfoOnStart(activity: EditShopInfoActivity): Flow<String> {
    return onStart {
        activity.showLoadingDialog()
    }
}
