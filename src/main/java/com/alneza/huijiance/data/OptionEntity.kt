/*
 * Pairs an option's description and value with an optionResId, which defaults to 0 when not given.
 */
package com.alneza.huijiance.data

data class OptionEntity(
    val optionDesc: String,
    val optionValue: String,
    val optionResId: Int = 0
)
