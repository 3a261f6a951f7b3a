/*
 * Starts a lifecycle-bound coroutine that runs the area request on the IO dispatcher, wraps it
 * with start and completion hooks, sends errors to a handler, and passes the result to
 * applyAttributionAreaData.
 */
package com.alneza.huijiance.ui.mine

import androidx.lifecycle.lifecycleScope
import com.alneza.huijiance.data.ProvinceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun EditShopInfoActivity.getAttributionAreaData() = lifecycleScope.launch {
    flow { getAreaListFlowBody(this@getAttributionAreaData) }
        .flowOn(Dispatchers.IO)
        .getAreaListOnStart(this@getAttributionAreaData)
        .getAreaListOnCompletion(this@getAttributionAreaData)
        .catch { getAreaListHandleCatch(it) }
        .collectLatest { applyAttributionAreaData(it as ArrayList<ProvinceBean>) }
}
