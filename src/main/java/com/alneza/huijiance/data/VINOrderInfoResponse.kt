package com.alneza.huijiance.data

/**
 * vin订单信息
 */
data class VINOrderInfoResponse(
    val createTime: String?,
    /**
     * 预约订单编号
     */
    val reserveOrderId: String,
    val vin: String?,

)
