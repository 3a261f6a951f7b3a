/*
 * Marks a successful call that produced no usable body.
 */
package com.alneza.huijiance.network

class ApiEmptyResponse<T> : ApiResponse<T>()
