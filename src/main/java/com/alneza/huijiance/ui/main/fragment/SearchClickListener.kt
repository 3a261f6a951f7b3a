package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.view.View
import com.alneza.huijiance.ui.order.OrderSearchActivity

/**
 * 搜索: opens the order search.
 */
class SearchClickListener(private val headerView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        headerView.context.startActivity(Intent(headerView.context, OrderSearchActivity::class.java))
    }
}
