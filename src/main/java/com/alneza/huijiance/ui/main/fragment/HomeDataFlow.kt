/*
 * Fetches the home payload from the client service and maps its set meals and orders into display
 * entities. Missing prices become "0.00" and missing URLs or tips become empty strings. It then
 * emits one HomeClientEntity, together with the tips, to the collector.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.HomeClientEntity
import com.alneza.huijiance.data.MyOrderClientEntity
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.Tip
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeClientEntity>.collectHomeData(fragment: ClientHome2Fragment) {
    val response = fragment.mClientService.getHomeClientData()
    val tips: MutableList<Tip> = mutableListOf()
    response.tips?.takeIf { it.isNotEmpty() }?.let { tips.addAll(it) }

    val setMealList: MutableList<SetMealClientEntity> = mutableListOf()
    // A null setmeals list leaves the list empty. A discountFlag of 1 sets the boolean, and a
    // setmealType of 3 sets the later flag.
    response.setmeals?.forEach {
        setMealList.add(
            SetMealClientEntity(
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
                it.maxAndMinStr,
                it.parentTitle
            )
        )
    }

    // The first and last flags mark each order's position; a single order gets both flags true at
    // index 0.
    val orderList: MutableList<MyOrderClientEntity> = mutableListOf()
    response.orderVOS?.let { list ->
        list.forEachIndexed { index, it ->
            orderList.add(
                MyOrderClientEntity(
                    it.reserveOrderId,
                    it.vin,
                    it.price ?: "0.00",
                    it.modelFullName,
                    it.createTime,
                    index == 0,
                    index == list.size - 1
                )
            )
        }
    }
    // Emits exactly once per collection, after both lists are built.
    emit(
        HomeClientEntity(setMealList, orderList, tips)
    )
}
