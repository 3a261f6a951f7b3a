/*
 * Groups a brand name with its mutable list of shops.
 */
package com.alneza.huijiance.data

data class CarShopBean(
    val brandName: String,
    val shopList: MutableList<SellCarShopBean>
)
