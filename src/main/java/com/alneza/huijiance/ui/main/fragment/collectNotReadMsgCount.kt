/*
 * Emits the unread message count from mMsgService into the given collector.
 */
package com.alneza.huijiance.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClientHomeFragment.collectNotReadMsgCount(flow: FlowCollector<Int>) {
    flow.emit(mMsgService.getNotReadMsgCount())
}
