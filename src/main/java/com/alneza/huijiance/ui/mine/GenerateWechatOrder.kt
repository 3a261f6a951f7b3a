/*
 * Requests a WeChat recharge order on the IO dispatcher, with a loading dialog shown around the
 * call, and toasts the returned fields; any exception is swallowed, so a failure shows nothing.
 */
package com.alneza.huijiance.ui.mine

import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.RechargeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun RechargeActivity.generateWechatOrder(amount: Int) = flow {
    // The amount is sent as its decimal string: 500 becomes "500".
    emit(mClientService.rechargeWeChat(RechargeRequest(amount.toString())))
}.flowOn(Dispatchers.IO)
    .catch { }
    .onStart { showLoadingDialog(false) }
    .onCompletion { hideLoadingDialog() }
    .collectLatest {
        ToastUtils.showShort("${it.appid}\n${it.mch_id}\n${it.prepay_id}\n${it.sign}")
    }
