/*
 * A function object that returns a new PaymentMethodAdapter on each call, for use wherever a () ->
 * PaymentMethodAdapter is expected.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.ui.mine.adapter.PaymentMethodAdapter

object PaymentMethodAdapterFactory : Function0<PaymentMethodAdapter> {
    override fun invoke(): PaymentMethodAdapter {
        return PaymentMethodAdapter()
    }
}
