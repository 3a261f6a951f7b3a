/*
 * Shows the invitation code screen, with a title bar whose back action finishes the activity. Its
 * only button shows the invite_now string as a short toast.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityInvitationCodeBinding
import com.alneza.huijiance.util.setTitleBar

/**
 * 邀请码
 */
class InvitationCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //定义绑定
        val viewBind = ActivityInvitationCodeBinding.inflate(layoutInflater)
        //初始化事件
        viewBind.apply {
            // Tapping shows a toast and nothing more; no invitation is sent from here.
            tvInviteNow.setOnClickListener {
                ToastUtils.showShort(R.string.invite_now)
            }
        }

        setContentView(viewBind.root)
        setTitleBar(getString(R.string.my_invitation_code)) { finish() }
    }

}
