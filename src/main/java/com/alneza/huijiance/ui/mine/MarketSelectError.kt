/*
 * Shows a short toast with the exception message from a failed market load.
 */
package com.alneza.huijiance.ui.mine

import com.blankj.utilcode.util.ToastUtils

fun EditShopInfoActivity.onMarketSelectError(it: Throwable) {
    ToastUtils.showShort(it.message)
}
