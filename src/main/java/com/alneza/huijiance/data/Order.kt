/*
 * Holds a column name and an asc flag; MyOrderListResponse carries a list of these in orders.
 */
package com.alneza.huijiance.data

data class Order(
    val asc: Boolean,
    val column: String
)
