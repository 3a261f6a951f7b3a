/*
 * Fetches the home payload from mClientService, maps it into one HomeClientEntity and emits that
 * value once into the given collector. Null source lists become empty lists, and requestHomeData
 * runs this as its flow body on the IO dispatcher.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.HomeClientEntity
import com.alneza.huijiance.data.MyOrderClientEntity
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.Tip
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClientHomeFragment.collectHomeClientEntity(flow: FlowCollector<HomeClientEntity>) {
    val baseModel = mClientService.getHomeClientData()
    // 通知栏
    val tips = arrayListOf<Tip>()
    baseModel.tips?.takeIf { it.isNotEmpty() }?.let(tips::addAll)
    // 套餐列表
    val setMeals = arrayListOf<SetMealClientEntity>()
    baseModel.setmeals?.forEach {
        // A null payAmount or setmealPrice defaults to "0.00", and a discountFlag of 1 becomes
        // true and is also passed on as text.
        setMeals.add(SetMealClientEntity(
            it.id,
            it.setmealType,
            it.setmealTitle,
            it.discountFlag == 1,
            it.discountFlag.toString(),
            it.payAmount ?: "0.00",
            it.setmealPrice ?: "0.00",
            it.setmealDesc,
            "判定标准  |",
            "  保障范围  |",
            "  赔付标准",
            it.setmealType == 3,
            it.setmealUrl ?: "",
            it.setmealTips ?: "",
            it.max,
            it.min,
            parentTitle = it.parentTitle
        ))
    }
    // 我的预约单列表
    val appointmentOrders = arrayListOf<MyOrderClientEntity>()
    baseModel.orderVOS?.also { orderVOS ->
        orderVOS.forEachIndexed { index, vo ->
            appointmentOrders.add(MyOrderClientEntity(
                vo.reserveOrderId,
                vo.vin,
                vo.price ?: "0.00",
                vo.modelFullName,
                vo.createTime,
                index == 0,/* index == 0 标识第一个item */
                index == orderVOS.size - 1/* index == size - 1 标识最后一个item */
            ))
        }
    }
    // Any list missing from the payload reaches this value as an empty list, not null.
    flow.emit(HomeClientEntity(setMeals, appointmentOrders, tips))
}
