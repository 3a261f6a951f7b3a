/*
 * Immutable pair of strings, business type and mobile, compared by value as a data class.
 */
package com.alneza.huijiance.data.request

data class SendSMSRequest(
    val businessType: String,
    val mobile: String
)
