/*
 * Turns the swipe-refresh spinner on before the home-data flow starts.
 */
package com.alneza.huijiance.ui.main.fragment

internal suspend fun ClientHome2Fragment.showRefreshing() {
    mSrl.isRefreshing = true
}
