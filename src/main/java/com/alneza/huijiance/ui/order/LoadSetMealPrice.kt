/*
 * Loads the set-meal price as a flow whose work runs on the IO dispatcher. A loading step runs
 * before it, failures go to an error step, and the loading dialog is hidden on completion. The
 * result fills the activity's coupon, payment and discount fields and the price views, then the
 * batch price is recalculated.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import com.alneza.huijiance.data.SetMealDiscount
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the flow completes, so it must be called from a coroutine.
 */
suspend fun InputOrderActivity.loadSetMealPrice() {

    flow<Any?> {
        SetMealPriceFlow(this@loadSetMealPrice)(this)
    }.flowOn(Dispatchers.IO).onStart {
        SetMealPriceLoading(this@loadSetMealPrice)(this)
    }.handleCatch(
        {
            SetMealPriceError()()
        }
    ).onCompletion {
        hideLoadingDialog()
    }.collectLatest { response ->
        val it = response as SetMealDiscount
        mCouponId = it.couponsId ?: ""
        mCouponAmount = it.couponsDiscount ?: "0"
        mPaymentAmount = it.payAmount ?: "0"
        mDiscount = it.discountAmount ?: "0"

        viewbinding.tvPrice.text = it.payAmount
        // A missing or unparseable amount becomes 0f, e.g. "12.5" gives 12.5f and "abc" gives 0f.
        mSetMealPrice = it.payAmount?.toFloatOrNull() ?: 0f
        mDiscountPrice =
            it.discountAmount?.toFloatOrNull() ?: 0f

        val discount = mDiscount.toFloatOrNull() ?: 0f
        // The label shows only for a positive discount, so "0", a missing value or an unparseable
        // one hides it.
        if (discount > 0) {
            viewbinding.tvDiscount.text = "已优惠 ￥${it.discountAmount}"
            viewbinding.tvDiscount.visibility = View.VISIBLE
        } else {
            viewbinding.tvDiscount.visibility = View.GONE
        }

        calculateBatchSetMealPrice()
    }
}
