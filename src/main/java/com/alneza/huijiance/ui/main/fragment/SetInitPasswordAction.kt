/*
 * Sends an init-password request through the fragment's user service and shows a toast if it
 * fails. requestInitPassword builds and runs the action in one suspending call.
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

/**
 * Runs the init-password call off the main thread and shows a loading dialog while it runs; the
 * collected value is not used.
 */
class SetInitPasswordAction(private val fragment: ClientHomeFragment, private val request: InitPasswordRequest) {
    suspend operator fun invoke() {
        flow {
            fragment.mUserService.initPassword(request)
            // This line is reached only if initPassword returns without throwing, so the emission
            // marks success.
            emit(request)
        }
            .flowOn(Dispatchers.IO)
            .handleCatch {
                ToastUtils.showShort("初始密码设置失败，请稍后重试")
            }
            .onStart {
                fragment.showLoadingDialog()
            }
            .onCompletion {
                // onCompletion also runs after an error or cancellation, so the dialog opened in
                // onStart is dismissed on every outcome.
                fragment.hideLoadingDialog()
            }
            // 加载成功
            .collectLatest {
            }

    }
}

/**
 * This suspends until the call finishes, because invoking the action collects the flow to its end.
 */
internal suspend fun ClientHomeFragment.requestInitPassword(request: InitPasswordRequest) =
    SetInitPasswordAction(this, request)()
