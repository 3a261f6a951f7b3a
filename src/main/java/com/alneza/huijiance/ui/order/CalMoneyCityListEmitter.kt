/*
 * Emits into the given flow collector the city list returned by the client service for the block's
 * city code.
 */
package com.alneza.huijiance.ui.order

import kotlinx.coroutines.flow.FlowCollector

class CalMoneyCityListEmitter(
    private val outer: CalMoneyBlock
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(outer.outer.mClientService.getServiceCityList(outer.cityCode))
    }
}
