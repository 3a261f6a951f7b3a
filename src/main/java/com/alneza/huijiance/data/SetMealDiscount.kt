package com.alneza.huijiance.data

/**
 * Amounts stay as server strings; only the total is required, while the discount and coupon fields
 * default to empty.
 */
data class SetMealDiscount(
    val discountAmount: String? = "", //优惠券抵扣金额
    val payAmount: String? = "",//实付金额
    val sumAmount: String,//总金额
    val couponsId: String? = "",//优惠券id
    val couponsDiscount: String? = "",//优惠券抵扣
)
