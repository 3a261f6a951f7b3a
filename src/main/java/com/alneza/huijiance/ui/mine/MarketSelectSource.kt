/*
 * Cold flow that fetches the client service's market-list response on collection and emits it
 * once.
 */
package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.flow.flow

fun EditShopInfoActivity.marketSelectSource() = flow {
    emit(mClientService.getMarketSelectData())
}
