/*
 * Immutable holder for a shop's id and two name strings, equal when all three strings match.
 */
package com.alneza.huijiance.data.request

data class ShopMarketResponse(
    val id: String,
    val shopFullName: String,
    val shopName: String
)
