/*
 * Holds identity number, reserve order id and signatory as immutable strings, compared by value.
 */
package com.alneza.huijiance.data.request

data class SignContractRequest(
    val idNo: String,
    val reserveOrderId: String,
    val signatory: String
)
