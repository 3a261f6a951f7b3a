/*
 * Holds one page of order list results along with its paging counts and sort entries; records is
 * nullable.
 */
package com.alneza.huijiance.data

data class MyOrderListResponse(
    val current: Int,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
