package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.view.View
import com.alneza.huijiance.ui.mine.MessageCenterActivity

/**
 * 消息: opens the message center.
 */
class NotificationClickListener(
    private val headerView: View,
    private val fragment: ClientHomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(headerView.context, MessageCenterActivity::class.java))
    }
}
