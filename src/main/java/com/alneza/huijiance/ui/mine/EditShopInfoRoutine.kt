/*
 * Builds and collects the shop-info edit flow: the request runs on IO, the loading dialog wraps
 * it, then the error hook and success handling follow.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.util.handleCatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun EditShopInfoActivity.editShopInfoRoutine() {
    // Operators after flowOn stay in the caller's context, so only the request runs on IO.
    val f = flow<String> {
        editShopInfoFlowBody(this@editShopInfoRoutine)
    }.flowOn(Dispatchers.IO)
        .editShopInfoOnStart(this@editShopInfoRoutine)
        .editShopInfoOnCompletion(this@editShopInfoRoutine)
        .handleCatch {
            editShopInfoHandleCatch()
        }

    f.collectLatest {
        editShopInfoCollect(this@editShopInfoRoutine)
    }
}
