/*
 * Keeps the fetched market list on the activity, then opens the market picker dialog.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.request.ShopMarketResponse

fun EditShopInfoActivity.applyMarketSelectData(list: ArrayList<ShopMarketResponse>) {
    this.mShopMarketList = list
    //显示选择市场对话框
    showSelectMarket()
}
