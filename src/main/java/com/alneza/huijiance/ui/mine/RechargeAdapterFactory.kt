/*
 * Each invoke builds a new RechargeAdapter, so it fits any () -> RechargeAdapter parameter.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.ui.mine.adapter.RechargeAdapter

object RechargeAdapterFactory : Function0<RechargeAdapter> {
    override fun invoke(): RechargeAdapter {
        return RechargeAdapter()
    }
}
