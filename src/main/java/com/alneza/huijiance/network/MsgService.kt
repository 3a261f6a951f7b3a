package com.alneza.huijiance.network

import com.alneza.huijiance.data.MsgResponse
import com.alneza.huijiance.data.request.MsgRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息Service
 */
interface MsgService {

    /**
     * 获取消息列表
     */
    @POST("msg/getMsgListApp")
    suspend fun getMsgList(@Body msgRequest: MsgRequest): List<MsgResponse>

    /**
     * 获取未读消息数量
     */
    @POST("msg/getMsgCount")
    suspend fun getNotReadMsgCount(): Int

    /**
     * 读取消息
     */
    @POST("msg/readMsg")
    suspend fun readMsg(@Query("msgId") msgId: String): Int
}
