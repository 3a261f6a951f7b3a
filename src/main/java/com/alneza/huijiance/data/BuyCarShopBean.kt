package com.alneza.huijiance.data

// Numeric property names mirror the numeric keys of the JSON payload.
data class BuyCarShopBean(
    val `0`: String,
    val `1`: String,
    val `10`: String,
    val `11`: String,
    val `12`: String,
    val `2`: Any,
    val `3`: String,
    val `4`: String,
    val `5`: String,
    val `6`: Any,
    val `7`: String,
    val `8`: String,
    val `9`: String,
    val address: String,
    val brand_name: String,
    val city_id: String,
    val city_name_cn: String,
    val gongzhonghao: String,
    val id: String,
    val more_link: Any,
    val phone1: String,
    val phone2: String,
    val province_id: String,
    val province_name_cn: String,
    val qr_code_pic: String,
    val store_name: String
)
