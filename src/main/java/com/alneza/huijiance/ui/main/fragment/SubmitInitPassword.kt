/*
 * Sends an initial-password request through the user service and shows a short success toast; the
 * loading dialog shows before the request and hides when the flow completes.
 */
package com.alneza.huijiance.ui.main.fragment

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.request.InitPasswordRequest
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ClientHome2Fragment.setInitPasswordWork(request: InitPasswordRequest) =
    flow {
        // Only this service call runs on Dispatchers.IO, because flowOn moves just the upstream;
        // the dialog and toast steps stay in the caller's context.
        emit(mUserService.initPassword(request))
    }
        .flowOn(Dispatchers.IO)
        .handleCatch { }
        .onStart { showLoadingDialog() }
        .onCompletion { hideLoadingDialog() }
        .collectLatest {
            ToastUtils.showShort("设置密码成功")
        }
