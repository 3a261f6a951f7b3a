/*
 * Carries a nick name, shop name and integer type as one immutable value, compared field by field.
 */
package com.alneza.huijiance.data.request

data class UserIdentityRequest(
    val nickName: String,
    val shopName: String,
    val type: Int
)
