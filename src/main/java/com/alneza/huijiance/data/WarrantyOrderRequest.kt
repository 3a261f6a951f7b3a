package com.alneza.huijiance.data

/**
 * 质保维修订单请求
 */
data class WarrantyOrderRequest(
    /**
     * 详细地址
     */
    val address: String,

    /**
     * 小区编号
     */
    val areaCode: String,

    /**
     * 联系人
     */
    val contacts: String,

    /**
     * 车系编号
     */
    val modelCode: String,

    /**
     * 预约时间
     */
    val reserveTime: String? = null,

    /**
     * 套餐id
     */
    val setmealId: String,

    /**
     * 联系电话
     */
    val tel: String,

    /**
     * 车架号
     */
    val vin: String,

    /**
     * 车辆照片/行驶证地址
     */
    val drivingLicenseUrl: String
)
