/*
 * Opens the screen a tapped push notification points to, by parsing its extras as JSON into a
 * JPushEntity and branching on msgType and then goWhere. With no activity on top, only the
 * launcher screen is started. A null message or an unmatched code pair opens nothing. Custom
 * messages go to the base receiver unchanged.
 */
package com.alneza.huijiance.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.data.JPushEntity
import com.alneza.huijiance.ui.main.MainActivity
import com.alneza.huijiance.ui.mine.CouponListActivity
import com.alneza.huijiance.ui.online.OnlineDetectActivity
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        // A NullPointerException from getTopActivity is treated the same as having no top
        // activity.
        val topActivity: Activity? = try {
            ActivityUtils.getTopActivity()
        } catch (e: NullPointerException) {
            null
        }
        // With no activity on screen the app starts at its launcher screen, and the notification's
        // target is not opened.
        if (topActivity == null) {
            ActivityUtils.startLauncherActivity()
            return
        }
        if (notificationMessage != null) {
            val notificationExtras = notificationMessage.notificationExtras
            LogUtils.e(notificationExtras)
            // The extras string is parsed as is. busId may be null and is replaced by an empty
            // string wherever it is used below.
            val bean: JPushEntity = GsonUtils.fromJson(notificationExtras, JPushEntity::class.java)
            // Only msgType 1 and 2 are handled. Any other value, or any goWhere not listed under
            // them, falls through with no action.
            when (bean.msgType) {
                1 -> {
                    when (bean.goWhere) {
                        //在线检测页
                        3 -> {
                            ActivityUtils.startActivity(OnlineDetectActivity.newIntent(context, bean.busId ?: "", "", true))
                        }
                        //订单详情页
                        5 -> {
                            ActivityUtils.startActivity(MyOrderDetailsActivity.newInstance(context, bean.busId ?: ""))
                        }
                        //优惠券列表
                        8 -> {
                            ActivityUtils.startActivity(CouponListActivity::class.java)
                        }
                    }
                }
                2 ->{ //回到主页
                    when(bean.goWhere){
                        1,2 -> {
                            // The flag is written before MainActivity starts. When mmkv is null,
                            // the safe call skips the write but the activity still starts.
                            HuijianceApp.mmkv?.encode("from_notification",true)
                            val intent = Intent()
                            // The top activity supplies the context. CLEAR_TOP brings an existing
                            // MainActivity in the task to the front and finishes the activities
                            // above it.
                            intent.setClass(topActivity,MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            ActivityUtils.startActivity(intent)
                        }
                    }
                }
            }

        }
    }
}
