package com.alneza.huijiance.data.request

/**
 * 申请退款
 */
data class ApplyRefundRequest(

    /**
     * 退款原因
     */
    val refundReason: String,

    /**
     * 备注说明
     */
    val remarks: String,

    /**
     * 预约订单编号
     */
    val reserveOrderId: String
)
