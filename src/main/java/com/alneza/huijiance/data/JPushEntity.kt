/*
 * Holds a push payload: user id, message type, and nullable goWhere and busId values.
 */
package com.alneza.huijiance.data

data class JPushEntity(
    val userId: String,
    val msgType: Int,
    val goWhere: Int?,
    val busId: String?
)
