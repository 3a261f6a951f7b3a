/*
 * Holds one trade record, with money as text and the trade kind as an integer.
 */
package com.alneza.huijiance.data

data class Detail(
    val createTime: String,
    val modelName: String,
    val orderNo: String,
    val setmealName: String? = null,
    val tradeMoney: String,
    val tradeType: Int,
)
