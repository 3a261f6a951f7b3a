/*
 * Carries a new password and its confirmation, both required non-null strings.
 */
package com.alneza.huijiance.data.request

data class InitPasswordRequest(
    val confirmPwd: String,
    val newPwd: String
)
