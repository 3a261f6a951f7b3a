/*
 * Login result holding a token and a hasPassword value, both as Strings.
 */
package com.alneza.huijiance.data

data class LoginResponse(
    val token: String,
    val hasPassword: String
)
