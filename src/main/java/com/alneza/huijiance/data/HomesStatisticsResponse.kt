/*
 * Carries platform-wide and per-user order and detection counts, plus a platformIsShow flag, as
 * immutable fields.
 */
package com.alneza.huijiance.data

/**
 * Each field is nullable and defaults to 0.
 */
data class HomesStatisticsResponse(
    val platFormOrderCount: Int? = 0, // 平台总订单数
    val platFormUserCount: Int? = 0,  // 平台总用户数
    val userCurrentDetectCount: Int? = 0, // 用户本月检测里程
    val userCurrentOrderCount: Int? = 0, // 用户本月下单数
    val userTotalDetectCount: Int? = 0, // 用户累计检测里程
    val userTotalOrderCount: Int? = 0,  // 用户累计下单数
    val platformIsShow: Int? = 0    //是否展示平台总订单数
)
