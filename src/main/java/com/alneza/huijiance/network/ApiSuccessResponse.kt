package com.alneza.huijiance.network

/**
 * A 2xx reply with a body. linkHeader is the reply's "link" header, or null when it has none.
 */
data class ApiSuccessResponse<T>(
    val body: T,
    val linkHeader: String?
) : ApiResponse<T>()
