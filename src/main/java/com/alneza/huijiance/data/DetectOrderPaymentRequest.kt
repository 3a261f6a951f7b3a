/*
 * Holds the values of an order request in one immutable object, with defaults for optional fields.
 */
package com.alneza.huijiance.data

/**
 * As a plain class, instances compare by identity; distance, prices and discount are text, and
 * orderCount defaults to 1.
 */
class DetectOrderPaymentRequest(
    val address: String,
    val areaCode: String? = "",
    val assessFlag: Int = 0,
    val contacts: String,
    val modelCode: String,
    val reserveTime: String = "",
    val serviceType: Int? = 0,
    val setmealId: String,
    val setmealType: Int,
    val shopId: String? = "",
    val tel: String,
    val vin: String,
    val drivingLicenseUrl: String,
    val distance:String,
    val localtionCode:String,
    val remark:String,
    val trafficServicePrice:String,
    val couponsId :String = "",
    val couponsDiscount :String  = "0",
    val lat:Double = 0.0,
    val lng:Double = 0.0,
    val orderCount:Int = 1,
)
