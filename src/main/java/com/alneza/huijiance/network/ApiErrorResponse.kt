/*
 * Marks a failed call, carrying only a text error message.
 */
package com.alneza.huijiance.network

data class ApiErrorResponse<T>(
    val errorMessage: String
) : ApiResponse<T>()
