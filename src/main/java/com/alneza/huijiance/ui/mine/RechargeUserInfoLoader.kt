/*
 * Loads the user info on the IO dispatcher, caches it in MMKV under "user_info" and records in the
 * activity whether the user is verified. A failed load and an unverified user both lead to
 * startVerifiedAc.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.HuijianceApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RechargeUserInfoLoader(private val activity: RechargeActivity) {
    suspend fun load() {
        flow { emit(activity.mUserService.getUserInfo()) }
            .flowOn(Dispatchers.IO)
            .catch {
                activity.startVerifiedAc()
            }
            .collectLatest {
                // mmkv is nullable. When it is null, caching is skipped but the verification check
                // below still runs.
                HuijianceApp.mmkv?.encode(
                    "user_info",
                    it
                )
                // Only an authFlag of 1 counts as verified. Any other value calls startVerifiedAc.
                activity.mIsVerified = it.authFlag == 1
                if (!activity.mIsVerified) {
                    activity.startVerifiedAc()
                }
            }
    }
}
