/*
 * Shows the loading dialog when the market-list flow starts collecting.
 */
package com.alneza.huijiance.ui.mine

fun EditShopInfoActivity.onMarketSelectStart() {
    showLoadingDialog()
}
