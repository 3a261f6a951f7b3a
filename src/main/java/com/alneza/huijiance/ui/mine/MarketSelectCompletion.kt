/*
 * Hides the loading dialog when the market-list flow finishes, whether it succeeds or fails.
 */
package com.alneza.huijiance.ui.mine

fun EditShopInfoActivity.onMarketSelectCompletion() {
    hideLoadingDialog()
}
