/*
 * Immutable value holding four strings for a password reset; being a data class, it compares equal
 * when all four match.
 */
package com.alneza.huijiance.data.request

data class ResetPasswordRequest(
    val captcha: String,
    val confirmPwd: String,
    val mobile: String,
    val newPwd: String
)
