/*
 * Pairs an integer type id with its name string; two instances are equal only when both fields
 * match.
 */
package com.alneza.huijiance.data.request

data class ShopTypeResponse(
    val typeId: Int,
    val typeName: String
)
