/*
 * Wraps Retrofit results into one of three subclasses: success with a body, empty, or error
 * carrying a message; both factories log failures through LogUtils before returning.
 */
package com.alneza.huijiance.network

import com.blankj.utilcode.util.LogUtils
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {

    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            LogUtils.e(error)
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 counts as empty even if a body was decoded, and any 2xx with a null body
                // does too.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        body = body,
                        linkHeader = response.headers().get("link")
                    )
                }
            } else {
                // Reading errorBody consumes it, and a null or empty text falls back to the HTTP
                // status message.
                val errorMsg = response.errorBody()?.string()
                val msg = if (errorMsg.isNullOrEmpty()) {
                    response.message()
                } else {
                    errorMsg
                }
                LogUtils.e(msg)
                ApiErrorResponse(msg ?: "unknown error")
            }
        }
    }
}
