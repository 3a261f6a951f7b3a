/*
 * Holds one order's details as an immutable Kotlin data class, with order, vehicle, contact,
 * report, refund and contract fields plus a nested list of process entries; it has no behaviour
 * beyond the generated equality, copy and string methods.
 */
package com.alneza.huijiance.data

/**
 * Non-nullable fields such as status and tel must be supplied, while nullable ones like
 * processList may be null; only detectOrderId and signStatus have defaults, which apply when the
 * constructor call omits them.
 */
data class MyOrderDetailsResponse(
    val address: String,
    val contacts: String,
    val createTime: String,
    val modelFullName: String,
    val orderType: Int,
    val price: String,
    val reserveOrderId: String,
    val detectOrderId: String? = "",
    val setmealId: String,
    val setmealTitle: String,
    val setmealType: Int?,
    val status: Int,
    val statusDesc: String?,
    val tel: String,
    val vin: String,
    val reportH5Url: String?,
    val reportPdfUrl: String?,
    val qrUrl: String?,
    val grade: String?,
    val firstPhoto: String?,
    val startDetectTime: String?,
    val trafficServiceCharge: String?,
    val refundMoney: String?,
    val refundReason: String?,
    val refundTime: String?,
    val setmealPrice: String?,
    val applyTime: String?,
    val remark: String?,
    val carGrade: String?,
    val baseDate: String?,
    val partyName: String?,
    val contractCreateTime: String?,
    val endSignDate: String?,
    val signStatus: Int = 0,
    val processList: List<ProcessResponse>?
)
