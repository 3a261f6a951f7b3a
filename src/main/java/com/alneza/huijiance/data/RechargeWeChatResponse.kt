/*
 * Holds a recharge payment reply as read-only values; the data class supplies equality and
 * copying, and time_stamp is the only numeric field.
 */
package com.alneza.huijiance.data

data class RechargeWeChatResponse(
    val appid: String,
    val business_msg: String,
    val mch_id: String,
    val nonce_str: String,
    val pay_package: String,
    val prepay_id: String,
    val result_code: String,
    val return_code: String,
    val return_msg: String,
    val sign: String,
    val time_stamp: Int,
    val trade_type: String
)
