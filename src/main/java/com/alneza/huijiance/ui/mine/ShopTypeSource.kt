/*
 * Cold flow that emits the client service's shop-type response once per collection.
 */
package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.flow.flow

fun EditShopInfoActivity.shopTypeSource() = flow {
    emit(mClientService.getShopType())
}
