/*
 * Describes a payment method; imgResId defaults to -1 when omitted.
 */
package com.alneza.huijiance.data

data class PaymentMethodEntity(
    val id: Int,
    val name: String,
    val imgUrl: String?,
    val imgResId: Int? = -1
)
