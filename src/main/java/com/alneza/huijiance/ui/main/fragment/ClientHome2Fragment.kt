package com.alneza.huijiance.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.util.convertValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private suspend fun ClientHome2Fragment.getHomeStatistics() {
    flow {
        emit(mClientService.getHomeStatistics())
    }.catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO)
        .collectLatest { response ->
            if (response.platformIsShow == 1) {
                if (mLlPlatform.visibility != View.VISIBLE)
                    mLlPlatform.visibility = View.VISIBLE
                mTvPlatformOrderCount.convertValue((response.platFormOrderCount ?: 0).toString())
                mTvPlatformUserCount.convertValue((response.platFormUserCount ?: 0).toString())
            } else {
                if (mLlPlatform.visibility != View.GONE)
                    mLlPlatform.visibility = View.GONE
            }
            mTvOrderCount.convertValue((response.userTotalOrderCount ?: 0).toString())
            mTvExaminationPassed.convertValue((response.userTotalDetectCount ?: 0).toString())
            mTvOrderCountMonth.convertValue((response.userCurrentOrderCount ?: 0).toString())
            mTvExaminationMonth.convertValue((response.userCurrentDetectCount ?: 0).toString())
        }
}

private suspend fun ClientHome2Fragment.getLatestOrder() {
    flow {
        emit(mClientService.getHomeLatestOrder())
    }.catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO).collectLatest { order ->
        if (order == null) {
            if (mGroupLatestOrder.visibility != View.GONE)
                mGroupLatestOrder.visibility = View.GONE
        } else {
            if (mGroupLatestOrder.visibility != View.VISIBLE)
                mGroupLatestOrder.visibility = View.VISIBLE
            mHeaderView.run {
                findViewById<TextView>(R.id.tv_set_meal_title_latest).convertValue(order.setmealTitle)
                findViewById<TextView>(R.id.tv_set_meal_amount_latest).convertValue(order.setmealPrice)
                findViewById<TextView>(R.id.tv_input_order_date_latest).convertValue("最近下单时间 ${order.reserveTime ?: ""}")
                this.findViewById<MaterialButton>(R.id.tv_again).setOnClickListener {
                    Bundle().run {
                        putString("setmealName", order.setmealTitle)
                        putString("setmealDesc", "")
                        putString("setmealId", order.setmealId ?: "")
                        putString("price", order.setmealPrice ?: "0.00")
                        putInt("type", order.setmealType)
                        putString("tips", "")
                        putString("areaCode", order.areaCode ?: "")
                        putString("address", order.address ?: "")
                        putDouble("lat", order.lat ?: 0.0)
                        putDouble("lng", order.lng ?: 0.0)
                        startOrder(order.setmealId ?: "", this)
                    }
                }
            }
        }
    }
}

private fun ClientHome2Fragment.notReadMsgCountFlow() = flow {
    emit(mMsgService.getNotReadMsgCount())
}
