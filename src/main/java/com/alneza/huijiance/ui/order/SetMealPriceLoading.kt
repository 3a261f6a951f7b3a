/*
 * Shows the activity's loading dialog when invoked; the collector it receives is not used.
 */
package com.alneza.huijiance.ui.order

import kotlinx.coroutines.flow.FlowCollector

class SetMealPriceLoading(
    private val activity: InputOrderActivity,
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        activity.showLoadingDialog()
    }
}
