/*
 * Emits the service's home statistics response as a single value to the collecting flow.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.HomesStatisticsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomesStatisticsResponse>.collectHomeStatistics(fragment: ClientHome2Fragment) {
    emit(fragment.mClientService.getHomeStatistics())
}
