/*
 * Stops the refresh spinner once the home-data flow completes.
 */
package com.alneza.huijiance.ui.main.fragment

internal suspend fun ClientHome2Fragment.hideRefreshing(cause: Throwable?) {
    mSrl.isRefreshing = false
}
