/*
 * Holds one order's fields unchanged: address and contact, reserved time, set meal with price and
 * coupon, vehicle identifiers, and lng/lat coordinates.
 */
package com.alneza.huijiance.data

/**
 * Only serviceType and setmealType have no default, so each constructor call must supply them.
 */
data class HomeLatestOrderResponse(
    val address: String? = "",
    val areaCode: String? = "",
    val assessFlag: Int? = 0,
    val contacts: String? = "",
    val couponsDiscount: String? = "",
    val couponsId: String? = "",
    val distance: String? = "",
    val drivingLicenseUrl: String? = "",
    val localtionCode: String? = "",
    val modelCode: String? = "",
    val remark: String? = "",
    val reserveTime: String? = "",
    val serviceType: Int,
    val setmealId: String? = "",
    val setmealPrice: String? = "",
    val setmealTitle: String? = "",
    val setmealType: Int,
    val tel: String? = "",
    val trafficServicePrice: String? = "",
    val vin: String? = "",
    val lng: Double? = 0.0,
    val lat: Double? = 0.0
)
