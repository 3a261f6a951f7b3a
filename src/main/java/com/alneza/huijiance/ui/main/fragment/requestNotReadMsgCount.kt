package com.alneza.huijiance.ui.main.fragment

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 获取未读消息数量: the unread dot shows only while there are unread messages.
 */
internal suspend fun ClientHomeFragment.requestNotReadMsgCount() =
    flow<Int> { collectNotReadMsgCount(this) }
        .catch { ignoreMsgCountError(it) }
        .flowOn(Dispatchers.IO)
        .collectLatest { count ->
            mIvNotReadMsg.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
