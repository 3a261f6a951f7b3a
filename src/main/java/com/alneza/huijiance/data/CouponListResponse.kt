/*
 * Describes one coupon from the coupon list.
 */
package com.alneza.huijiance.data

/**
 * Numeric fields are required; each text field is nullable and defaults to empty.
 */
data class CouponListResponse(
    val discount: Int,
    val endDate: String? = "",
    val getWay: Int,
    val getWayDesc: String? = "",
    val id: Int,
    val name: String? = "",
    val setmealIds: String? ="",
    val setmealTitle: String? = "",
    val startDate: String? = "",
    val type: Int,
    val typeDesc: String? = "",
    val useRules: String? = ""
)
