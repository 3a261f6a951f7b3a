package com.alneza.huijiance.util

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.alneza.huijiance.config.WE_CHAT_APP_ID
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares a web page to WeChat; the result comes back to wxapi.WXEntryActivity.
 */
object WeChatShare {

    // WeChat refuses thumbnails over 32 KB, so the image is scaled to this size.
    private const val THUMB_SIZE = 150

    /**
     * @param scene SendMessageToWX.Req.WXSceneSession (a chat) or WXSceneTimeline (Moments)
     * @param imageUrl the thumbnail; without one the page is shared without a picture
     */
    fun shareToWeChat(
        context: Context,
        url: String,
        title: String,
        desc: String,
        imageUrl: String?,
        scene: Int
    ) {
        // The third argument asks the SDK to check the app signature.
        val api = WXAPIFactory.createWXAPI(context, WE_CHAT_APP_ID, true)
        api.registerApp(WE_CHAT_APP_ID)
        // Checked before any message is built, so nothing is sent without the client installed.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }

        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = desc
        }
        val send = { thumb: Bitmap? ->
            thumb?.let { message.setThumbImage(it) }
            val req = SendMessageToWX.Req().apply {
                // The timestamp gives each share its own transaction id.
                transaction = "webpage" + System.currentTimeMillis()
                this.message = message
                this.scene = scene
            }
            api.sendReq(req)
        }

        // A null or empty address skips the fetch and shares at once.
        if (imageUrl.isNullOrEmpty()) {
            send(null)
            return
        }
        // The thumbnail is fetched off the main thread; a failed fetch still shares the page.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Bitmap?>() {
            override fun doInBackground(): Bitmap? = runCatching {
                // The application context keeps the background load from depending on an activity
                // that may finish meanwhile. The blocking get() runs on the IO thread, and any
                // failure becomes null.
                Glide.with(context.applicationContext).asBitmap().load(imageUrl)
                    .submit(THUMB_SIZE, THUMB_SIZE).get()
            }.getOrNull()

            override fun onSuccess(result: Bitmap?) {
                send(result)
            }
        })
    }
}
