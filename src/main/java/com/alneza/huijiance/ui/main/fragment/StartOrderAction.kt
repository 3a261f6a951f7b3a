/*
 * Fetches the discount for one set-meal id on the IO dispatcher, then opens InputOrderActivity
 * with the caller's bundle plus the pay and discount amounts. A loading dialog spans the fetch,
 * and requestStartOrder builds and runs the action in one call.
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

/**
 * 开始下单事件获取套餐折扣信息（折扣价格）
 */
class StartOrderAction(private val fragment: ClientHomeFragment, private val setMealId: String,
                       private val bundle: Bundle) {
    suspend operator fun invoke() {
        flow { emit(fragment.mClientService.getDiscount2(setMealId)) }
            .flowOn(Dispatchers.IO)
            .onStart {
                fragment.showLoadingDialog()
            }
            .handleCatch {

            }.onCompletion {
                fragment.hideLoadingDialog()
            }
            // Successes
            .collectLatest {
                // requireContext throws if the fragment is detached by the time the result
                // arrives.
                val intent = Intent(fragment.requireContext(), InputOrderActivity::class.java)
                // This writes into the caller's bundle in place, so any keys it already holds go
                // to the activity too.
                bundle.putString("price", it.payAmount)
                bundle.putString("discount", it.discountAmount)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }

    }
}

internal suspend fun ClientHomeFragment.requestStartOrder(setMealId: String, bundle: Bundle) =
    StartOrderAction(this, setMealId, bundle)()
