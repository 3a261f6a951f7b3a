/*
 * Holds one set meal; its price is a string, and type, status and discount flag are integers.
 */
package com.alneza.huijiance.data

data class SetMealEntity (
    val createTime: String,
    val id: String,
    val setmealDesc: String,
    val setmealPrice: String,
    val setmealTitle: String,
    val setmealType: Int,
    val status: Int,
    val setmealUrl: String,
    val discountFlag: Int
)
