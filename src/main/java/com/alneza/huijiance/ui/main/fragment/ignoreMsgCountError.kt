/*
 * Error handler for the unread-count flow, and it ignores the throwable.
 */
package com.alneza.huijiance.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<Int>.ignoreMsgCountError(ex: Throwable) {
    // 不做处理
}
