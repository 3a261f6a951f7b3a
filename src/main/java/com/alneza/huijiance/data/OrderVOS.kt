/*
 * Holds one order record, with price as its only nullable field; setmealType and status are
 * integers and every other field is a string.
 */
package com.alneza.huijiance.data

data class OrderVOS(
    val createTime: String,
    val modelCode: String,
    val modelFullName: String,
    val orderType: String,
    val orderTypeDesc: String,
    val price: String?,
    val rejectReason: String,
    val reserveOrderId: String,
    val setmealId: String,
    val setmealTitle: String,
    val setmealType: Int,
    val setmealUrl: String,
    val status: Int,
    val statusDesc: String,
    val vin: String
)
