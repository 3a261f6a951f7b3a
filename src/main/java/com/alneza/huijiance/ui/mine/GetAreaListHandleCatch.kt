/*
 * Error hook for the area-list flow that shows the Throwable's message as a short toast.
 */
package com.alneza.huijiance.ui.mine

import com.blankj.utilcode.util.ToastUtils

internal suspend fun getAreaListHandleCatch(it: Throwable) {
    ToastUtils.showShort(it.message)
}
