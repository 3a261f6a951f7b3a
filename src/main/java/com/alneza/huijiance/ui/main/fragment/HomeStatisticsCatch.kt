package com.alneza.huijiance.ui.main.fragment

/**
 * Swallows every failure, so statistics problems never reach the screen.
 */
suspend fun onHomeStatisticsError(error:Throwable){
    // statistics errors are ignored
}
