/*
 * Reads the setmealId intent extra, empty when absent, and emits what mClientService.getDiscount2
 * returns for it into the given collector.
 */
package com.alneza.huijiance.ui.order

import kotlinx.coroutines.flow.FlowCollector

class SetMealPriceFlow(
    private val activity: InputOrderActivity,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val clientService = activity.mClientService
        val setmealId = activity.intent.getStringExtra("setmealId") ?: ""
        collector.emit(clientService.getDiscount2(setmealId))
    }
}
