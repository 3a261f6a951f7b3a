/*
 * Fetches a set meal's discount off the main thread and shows a loading dialog meanwhile, then
 * opens the order-input screen carrying the pay amount and discount.
 */
package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.os.Bundle

import com.alneza.huijiance.ui.order.InputOrderActivity
import com.alneza.huijiance.util.handleCatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ClientHome2Fragment.startOrderWork(setMealId: String, bundle: Bundle) {
    flow {
        emit(mClientService.getDiscount2(setMealId))
    }.flowOn(Dispatchers.IO).onStart {
        showLoadingDialog()
    }.handleCatch {
    }.onCompletion {
        // Runs on success or failure, so the loading dialog is closed either way.
        hideLoadingDialog()
    }.collectLatest {
        startActivity(Intent(requireContext(), InputOrderActivity::class.java).apply {
            // Writes into the caller's own bundle before copying it into the intent.
            bundle.putString("price", it.payAmount)
            bundle.putString("discount", it.discountAmount)
            putExtras(bundle)
        })
    }
}
