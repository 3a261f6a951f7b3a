/*
 * Reads the UserInfoResponse that RechargeUserInfoLoader caches under "user_info", and returns
 * null when mmkv is null.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.data.UserInfoResponse

object RechargeUserProvider : Function0<UserInfoResponse?> {
    override fun invoke(): UserInfoResponse? {
        return HuijianceApp.mmkv?.decodeParcelable<UserInfoResponse>("user_info", UserInfoResponse::class.java)
    }
}
