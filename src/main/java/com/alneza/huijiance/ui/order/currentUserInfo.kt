/*
 * Decodes the user_info Parcelable from the app's MMKV store, giving null when mmkv itself is
 * null.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.data.UserInfoResponse

private fun currentUserInfo() = HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)
