/*
 * Holds one message record; only busMsgType is nullable, and it defaults to null when not passed.
 */
package com.alneza.huijiance.data

data class MsgResponse(
    val busId: String,
    val busMsgType: Int? = null,
    val createTime: String,
    val msgContent: String,
    val msgTitle: String,
    val msgId: String,
    val msgStatus: String,
    val orderStatus: String
)
