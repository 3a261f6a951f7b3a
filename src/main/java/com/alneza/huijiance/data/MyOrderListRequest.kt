/*
 * Carries an order list query's paging, search text and status filter; startTime and endTime
 * default to empty strings when omitted.
 */
package com.alneza.huijiance.data

data class MyOrderListRequest(
    val pageNum: Int,
    val pageSize: Int,
    val queryContent: String,
    val status: String,
    val startTime: String = "",
    val endTime: String = ""
)
