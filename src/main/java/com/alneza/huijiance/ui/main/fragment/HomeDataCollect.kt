/*
 * Flattens a loaded home entity into one mixed adapter list. Packages appear under a featured
 * header only when present. An order header always follows, with the orders or a placeholder
 * string beneath it.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.GroupClientEntity
import com.alneza.huijiance.data.HomeClientEntity

internal suspend fun ClientHome2Fragment.showHomeData(entity: HomeClientEntity) {
    val list: MutableList<Any> = mutableListOf()
    entity.setMealList?.takeIf { it.isNotEmpty() }?.let {
        list.add(GroupClientEntity("精选套餐", GroupClientEntity.GROUP_TYPE_FEATURED_PACKAGE))
        list.addAll(it)
    }
    list.add(GroupClientEntity("我的订单", GroupClientEntity.GROUP_TYPE_MY_ORDER))
    // A null or empty order list makes let return null, so the placeholder text replaces the order
    // rows.
    entity.orderList?.takeIf { it.isNotEmpty() }?.let {
        list.addAll(it)
    } ?: list.add("暂无待处理订单")
    mAdapter.setNewInstance(list)
    getFooterList()
}
