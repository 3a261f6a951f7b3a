/*
 * Mutable property reference to vinApi on one bound InputOrderActivity; get and set read and write
 * that property on the receiver.
 */
package com.alneza.huijiance.ui.order

import com.etop.vin.VINAPI
import kotlin.jvm.internal.MutablePropertyReference0Impl

class InputOrderActivityVinApiReference(
    activity: InputOrderActivity
) : MutablePropertyReference0Impl(
    activity,
    InputOrderActivity::class.java,
    "vinApi",
    "getVinApi()Lcom/etop/vin/VINAPI;",
    0
) {
    override fun get(): Any = (receiver as InputOrderActivity).vinApi

    /**
     * A value that is not a VINAPI, null included, fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as InputOrderActivity).vinApi = value as VINAPI
    }
}
