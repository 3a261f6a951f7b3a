/*
 * Wraps a recharge amount, carried as a string, not a number.
 */
package com.alneza.huijiance.data

data class RechargeRequest(
    val money: String
)
