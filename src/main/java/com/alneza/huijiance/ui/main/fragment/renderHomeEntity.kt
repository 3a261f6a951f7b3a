/*
 * Builds the adapter's item list from a HomeClientEntity and updates the notification header. The
 * featured-package header and its set meals come first, but only when there are any. The my-order
 * header is always added, followed by the orders or a placeholder string.
 */
package com.alneza.huijiance.ui.main.fragment

import android.view.View
import androidx.constraintlayout.widget.Group
import com.alneza.huijiance.R
import com.alneza.huijiance.data.GroupClientEntity
import com.alneza.huijiance.data.HomeClientEntity
import com.alneza.huijiance.data.Tip

internal suspend fun ClientHomeFragment.renderHomeEntity(clientEntity: HomeClientEntity) {
    val items = mutableListOf<Any>()
    // 精选套餐
    clientEntity.setMealList?.let {
        if (it.isNotEmpty()) {
            items.add(GroupClientEntity("精选套餐", GroupClientEntity.GROUP_TYPE_FEATURED_PACKAGE))
            items.addAll(it)
        }
    }
    // 我的预约单
    items.add(GroupClientEntity("我的订单", GroupClientEntity.GROUP_TYPE_MY_ORDER))
    // A null or empty order list adds placeholder text instead of order rows.
    when {
        clientEntity.orderList.isNullOrEmpty() ->
            items.add("暂无待处理订单")

        else ->
            items.addAll(clientEntity.orderList!!)
    }
    clientEntity.tipsList?.takeIf { it.isNotEmpty() }
        ?.also {
            mHeaderView.findViewById<Group>(R.id.group_notification).visibility =
                View.VISIBLE
            // The tip list's contents are replaced, not appended to, before the marquee restarts
            // with each tip's text.
            if (tipsList.isNotEmpty()) tipsList.clear()
            tipsList.addAll(it)
            mMarqueeView.startWithList(tipsList.map(Tip::tips))
        }
        ?: run {
            mHeaderView.findViewById<Group>(R.id.group_notification).visibility = View.GONE
        }
    mAdapter.setNewInstance(items)
    getFooterList()
}
