/*
 * Loads the wallet on the IO dispatcher behind a loading dialog, which is hidden on success or
 * failure, and shows the balance in mTvBalance; errors go to handleCatch with an empty handler.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.util.handleCatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun RechargeActivity.getAccountWalletInfo() = flow {
    emit(mClientService.getAccountWalletInfo())
}.flowOn(Dispatchers.IO)
    .handleCatch { }
    .onStart { showLoadingDialog() }
    .onCompletion { hideLoadingDialog() }
    .collectLatest {
        mTvBalance.text = it.balanceAccount
    }
