/*
 * Bundles three nullable lists, of set meals, orders and tips.
 */
package com.alneza.huijiance.data

data class HomeClientEntity(
    val setMealList: List<SetMealClientEntity>?,
    val orderList: List<MyOrderClientEntity>?,
    val tipsList: List<Tip>?,
)
