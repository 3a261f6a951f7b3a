/*
 * Loads the shop type list off the main thread, reusing the activity's cached list when present,
 * shows a loading dialog meanwhile, and then opens the type selection.
 */
package com.alneza.huijiance.ui.mine

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 查询客户属性列表
 */
fun EditShopInfoActivity.getShopType() {
    lifecycleScope.launch {
        flow {
            // A non-empty cached list skips the service call.
            emit(mShopTypeList.ifEmpty { mClientService.getShopType() })
        }.flowOn(Dispatchers.IO).onStart {
            showLoadingDialog()
        }.onCompletion {
            hideLoadingDialog()
        }.catch {
            ToastUtils.showShort(it.message)
        }.collectLatest {
            // Cache before showing so later calls reuse the list.
            mShopTypeList = it
            showSelectType()
        }
    }
}
