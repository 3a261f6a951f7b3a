/*
 * Hides the loading dialog once the edit flow ends, whether it completes, fails or is cancelled.
 */
package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun Flow<String>.editShopInfoOnCompletion(activity: EditShopInfoActivity): Flow<String> {
    return onCompletion {
        activity.hideLoadingDialog()
    }
}
