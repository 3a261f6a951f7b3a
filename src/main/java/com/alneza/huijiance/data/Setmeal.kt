/*
 * Set meal record that also carries parentTitle; its amounts, tips, URL and max/min values are
 * nullable, and only maxAndMinStr has a default.
 */
package com.alneza.huijiance.data

data class Setmeal(
    val createTime: String,
    val discountAmount: String?,
    val discountFlag: Int,
    val id: String,
    val payAmount: String?,
    val setmealDesc: String,
    val setmealPrice: String?,
    val setmealTitle: String,
    val setmealType: Int,
    val setmealUrl: String?,
    val setmealTips: String?,
    val max: String?,
    val min: String?,
    val maxAndMinStr: String? = "",
    val parentTitle: String
)
