/*
 * Holds nullable lists of orders, set meals and tips, using the same Tip type as HomeClientEntity.
 */
package com.alneza.huijiance.data

data class HomeClientResponse(
    val orderVOS: List<OrderVOS>?,
    val setmeals: List<Setmeal>?,
    val tips: List<Tip>?
)
