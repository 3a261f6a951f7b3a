/*
 * Sets mSrl.isRefreshing to true when a home-data load begins.
 */
package com.alneza.huijiance.ui.main.fragment

internal suspend fun ClientHomeFragment.beginRefreshing() {
    mSrl.isRefreshing = true
}
