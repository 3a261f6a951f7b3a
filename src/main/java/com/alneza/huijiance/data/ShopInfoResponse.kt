/*
 * Holds a shop's code, full name and id, all as strings.
 */
package com.alneza.huijiance.data

data class ShopInfoResponse (
    val shopCode: String,
    val shopFullName: String,
    val shopId: String
)
