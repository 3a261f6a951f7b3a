package com.alneza.huijiance.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * X5 web view for the app's own pages. JavaScript is on, because the pages talk to the app
 * through the "guanghui" interface that the screens add.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        // Set at construction, so views inflated from layouts get it too.
        settings.javaScriptEnabled = true
    }
}
