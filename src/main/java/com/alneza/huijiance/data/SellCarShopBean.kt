/*
 * Shop record that Gson fills from either of two JSON key styles.
 */
package com.alneza.huijiance.data

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under its value name but reads either key, so store_name or subName both
 * fill subName.
 */
data class SellCarShopBean(
    @SerializedName(value = "brandName", alternate = ["brand_name"])
    val brandName: String,
    @SerializedName(value = "cityName", alternate = ["city_name_cn"])
    val cityName: String,
    @SerializedName(value = "provinName", alternate = ["province_name_cn"])
    val provinName: String,
    @SerializedName(value = "subAddress", alternate = ["address"])
    val subAddress: String,
    @SerializedName(value = "subName", alternate = ["store_name"])
    val subName: String,
    @SerializedName(value = "telePhoneNumber", alternate = ["phone1"])
    val telePhoneNumber: String
)
