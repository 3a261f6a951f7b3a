/*
 * Pages by pageNum and pageSize, filtered by msgChannel and msgType Int codes.
 */
package com.alneza.huijiance.data.request

data class MsgRequest(
    val msgChannel: Int,
    val msgType: Int,
    val pageNum: Int,
    val pageSize: Int
)
