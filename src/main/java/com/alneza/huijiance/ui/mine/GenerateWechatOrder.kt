package com.alneza.huijiance.ui.mine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Network call runs on IO; any failure is swallowed by the empty catch, so the collector simply
 * never runs and only the dialog closes.
 */
internal suspend fun RechargeActivity.generateWechatOrder(amount: Int) = flow {
    emit(mClientService.generateWechatOrder(amount = amount))
}.flowOn(Dispatchers.IO)
    .catch { }
    .onStart { showLoadingDialog(false) }
    .onCompletion { hideLoadingDialog() }
    .collectLatest {
        ToastHelper.showToast("${it?.payData?.appid}\n${it?.payData?.partnerid}\n${it?.payData?.prepayid}\n${it?.payData?.sign}")
    }
