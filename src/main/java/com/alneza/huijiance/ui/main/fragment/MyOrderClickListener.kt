package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.view.View
import com.alneza.huijiance.ui.order.MyOrderListActivity

/**
 * 我的订单: opens the full order list.
 */
class MyOrderClickListener(
    private val headerView: View,
    private val fragment: ClientHomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(headerView.context, MyOrderListActivity::class.java))
    }
}
