/*
 * Error handler passed to handleCatch in requestHomeData, and it does nothing.
 */
package com.alneza.huijiance.ui.main.fragment

internal suspend fun ignoreHomeDataError() {
    // 不做处理
}
