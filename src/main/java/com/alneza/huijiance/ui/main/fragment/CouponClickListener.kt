/*
 * Starts CouponListActivity with the context of the header view passed in at construction,
 * whichever view was clicked.
 */
package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.view.View
import com.alneza.huijiance.ui.mine.CouponListActivity

/**
 * 优惠券: opens the coupon list.
 */
class CouponClickListener(private val headerView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        headerView.context.startActivity(Intent(headerView.context, CouponListActivity::class.java))
    }
}
