/*
 * Shows a bottom sheet that shares one web page to WeChat, either to a chat or to the timeline, or
 * cancels. The constructor carries the page URL, title, description and optional image URL. Each
 * share button passes these to WeChatShare.shareToWeChat with the matching scene and then
 * dismisses. onStart pins the window to the bottom at full screen width and a fixed height, and
 * showDialog adds it under the tag share_dialog.
 */
package com.alneza.huijiance.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.alneza.huijiance.R
import com.alneza.huijiance.util.WeChatShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class ShareDialog(private val mContext: Context, private val title: String = "", private val desc: String = "", private val imageUrl: String?, private val webpageUrl: String) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; the page to share is gone then, so onCreate closes it.
    constructor() : this(Utils.getApp(), imageUrl = null, webpageUrl = "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is removed rather than shown with an empty webpageUrl; setStyle still runs
        // after it.
        if (savedInstanceState != null) dismiss()
        /* 设置弹窗样式 */
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_bg)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_share_we_chat, container, false)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_wechat).setOnClickListener {
            // WXSceneSession sends to a chat, and the sheet closes right after the call whatever
            // the share outcome.
            WeChatShare.shareToWeChat(mContext, webpageUrl, title, desc, imageUrl, SendMessageToWX.Req.WXSceneSession)
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_circle).setOnClickListener {
            // WXSceneTimeline posts to the timeline instead of a chat.
            WeChatShare.shareToWeChat(mContext, webpageUrl, title, desc, imageUrl, SendMessageToWX.Req.WXSceneTimeline)
            dismiss()
        }
        return view
    }



    override fun onStart() {
        super.onStart()
        /* 弹窗固定宽度 */
        val dialog = dialog
        if (dialog != null) {
            // Only the fragment flag is set here; there are no extra setCancelable or
            // outside-touch calls on the dialog.
            isCancelable = false
            val width = ScreenUtils.getScreenWidth() * 1
            // Height is the dp_225 dimension in pixels; 225f is used as raw pixels only when there
            // is no activity.
            val height = (activity?.resources?.getDimension(R.dimen.dp_225) ?: 225f).toInt()

            /* 弹窗固定宽高 */
            val window = dialog.window
            val params = window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.height = height
            params?.width = width
            if (params != null) {
                dialog.window?.attributes = params
            }
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, "share_dialog")
    }
}
