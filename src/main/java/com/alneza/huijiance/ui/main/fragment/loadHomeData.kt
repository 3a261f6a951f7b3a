/*
 * Loads home data and renders it while mSrl shows refreshing. Fetching and handleCatch run on
 * Dispatchers.IO because flowOn affects only the operators above it, while onStart, onCompletion
 * and rendering run in the caller's context.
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

suspend fun ClientHomeFragment.requestHomeData() =
    flow<HomeClientEntity> { collectHomeClientEntity(this) }
        .handleCatch(::ignoreHomeDataError)
        .flowOn(Dispatchers.IO)
        .onStart { beginRefreshing() }
        .onCompletion { endRefreshing(it) }
        .collectLatest { renderHomeEntity(it) }
