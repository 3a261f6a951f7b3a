/*
 * Runs the home-data pipeline. flowOn moves the fetching and mapping onto the IO dispatcher, while
 * the spinner toggles and adapter update run in the collector's context. collectLatest renders
 * each emitted entity.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.HomeClientEntity
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ClientHome2Fragment.getHomeDataWork() {
    flow<HomeClientEntity> { collectHomeData(this@getHomeDataWork) }
        .handleCatch { }
        .flowOn(Dispatchers.IO)
        .onStart { showRefreshing() }
        .onCompletion { hideRefreshing(it) }
        .collectLatest { showHomeData(it) }
}
