package com.alneza.huijiance.data

/**
 * The result map that the Alipay SDK's payV2 returns; [resultStatus] is its "resultStatus" entry
 * ("9000" paid, "8000" being confirmed, anything else not paid).
 */
class PayResult(rawResult: Map<String?, String>?) {

    var resultStatus: String? = null
        private set

    init {
        // A null map or a missing "resultStatus" key leaves resultStatus null.
        rawResult?.get("resultStatus")?.let { resultStatus = it }
    }
}
