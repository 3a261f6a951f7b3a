/*
 * Turns any Throwable into a ResponseThrowable by matching its runtime type against HTTP, JSON
 * parsing, connection, TLS and timeout failures, tagging each with an ERROR constant and keeping
 * the original as cause. An existing ResponseThrowable is returned unchanged, and every other type
 * becomes UNKNOWN.
 */
package com.alneza.huijiance.config

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        var ex: ResponseThrowable
        // Branches are tried top to bottom and only the first match applies, so a type covered by
        // several branches gets the earlier one.
        when (e) {
            is HttpException -> {
                ex = ResponseThrowable(ERROR.HTTP_ERROR, e)
            }
            is JsonParseException, is JSONException,
            is ParseException, is MalformedJsonException -> {
                ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                // ConnectException and UnknownHostException below both map to NETWORK_ERROR, so
                // callers cannot tell them apart.
                ex = ResponseThrowable(ERROR.NETWORK_ERROR, e)
            }
            is SSLException -> {
                ex = ResponseThrowable(ERROR.SSL_ERROR, e)
            }
            is SocketTimeoutException -> {
                ex = ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }
            is UnknownHostException -> {
                ex = ResponseThrowable(ERROR.NETWORK_ERROR, e)
            }
            is ResponseThrowable -> {
                ex = e
            }
            else -> {
                val message = e.message
                // A non-empty message keeps UNKNOWN's code but replaces its text. A null or empty
                // message falls back to UNKNOWN's own text.
                if (!message.isNullOrEmpty()) {
                    ex = ResponseThrowable(ERROR.UNKNOWN.key, message, e)
                } else
                    ex = ResponseThrowable(ERROR.UNKNOWN, e)
            }
        }
        return ex
    }
}
