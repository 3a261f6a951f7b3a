/*
 * Groups a list of set meals under one setmealType code.
 */
package com.alneza.huijiance.data

data class SetMealResponse (
    val setmealType: Int,
    val setmealVOS: List<SetMealEntity>
)
