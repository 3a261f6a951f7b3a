/*
 * isAgree is a val defaulting to 1, while the string fields are mutable and default to empty.
 */
package com.alneza.huijiance.data.request

data class LoginRequest(
    var userName: String = "",
    var password: String = "",
    var captcha: String = "",
    val isAgree: Int = 1,
    var loginType: String = "",
    var mobile: String = "",
)
