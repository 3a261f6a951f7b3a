/*
 * Bundles a feedback's creation time, text content and URL as non-null strings.
 */
package com.alneza.huijiance.data.request

data class FeedbackRequest(
    val createTime: String,
    val feedbackContent: String,
    val feedbackUrl: String
)
