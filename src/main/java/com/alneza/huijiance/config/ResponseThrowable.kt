/*
 * An exception that carries a numeric code and a message, taken either from an ERROR constant's
 * key and value or passed in directly, with an optional cause.
 */
package com.alneza.huijiance.config

class ResponseThrowable: Exception {

    var code: Int
    var errMsg: String?

    constructor(error: ERROR, e: Throwable? = null): super(e) {
        this.code = error.key
        this.errMsg = error.value
    }

    constructor(code: Int, msg: String?, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }
}
