/*
 * Fetches the balance recharge options on the IO dispatcher and replaces the activity's recharge
 * list with them, showing the activity's loading dialog while the request runs.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RechargeListLoader(private val activity: RechargeActivity) {
    suspend fun load() {
        // The block given to handleCatch is empty, so no error handling is added here beyond what
        // the helper does itself.
        flow { emit(activity.mUserService.getBalanceRechargeOptions()) }.flowOn(Dispatchers.IO).handleCatch {
        }
            .onStart {
                activity.showLoadingDialog()
            }
            .onCompletion {
                // onCompletion runs after success, failure or cancellation, so the dialog is
                // hidden in each case.
                activity.hideLoadingDialog()
            }
            .collectLatest {
                activity.mRechargeAdapter.setNewInstance(it)
            }
    }
}
