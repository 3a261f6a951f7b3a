/*
 * Submits the user's identity through the user service, then runs the caller's block, shows a
 * toast and reloads user info, all inside a loading dialog that hides on completion.
 */
package com.alneza.huijiance.ui.main.fragment

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.request.UserIdentityRequest
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ClientHome2Fragment.setInitUserIdentityWork(
    request: UserIdentityRequest, block: () -> Unit
) =
    flow {
        emit(mUserService.initUserIdentity(request))
    }
        .flowOn(Dispatchers.IO)
        .handleCatch { }
        .onStart { showLoadingDialog() }
        .onCompletion { hideLoadingDialog() }
        .collectLatest {
            // The caller's block runs before the toast and the reload, and only after the service
            // call has emitted a result.
            block()
            ToastUtils.showShort("设置成功")
            getUserInfo()
        }
