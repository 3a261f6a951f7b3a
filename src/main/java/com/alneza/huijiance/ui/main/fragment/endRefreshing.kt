/*
 * Clears mSrl.isRefreshing when loading ends, whether it succeeded or failed.
 */
package com.alneza.huijiance.ui.main.fragment

@Suppress("UNUSED_PARAMETER")
internal suspend fun ClientHomeFragment.endRefreshing(ex: Throwable?) {
    mSrl.isRefreshing = false
}
