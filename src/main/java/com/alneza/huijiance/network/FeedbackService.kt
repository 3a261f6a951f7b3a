/*
 * Submits user feedback and lists earlier feedback, both as suspend Retrofit calls.
 */
package com.alneza.huijiance.network

import com.alneza.huijiance.data.request.FeedbackRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 反馈
 */
interface FeedbackService {
    @POST("feedback/saveUserFeedback")
    suspend fun submitFeedback(@Body feedbackRequest: FeedbackRequest): Int

    /**
     * Entries are decoded as FeedbackRequest, the same type that submitFeedback sends.
     */
    @GET("feedback/getList")
    suspend fun getFeedbackList(): List<FeedbackRequest>
}
