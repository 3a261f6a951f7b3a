package com.alneza.huijiance.ui

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Keeps link navigation inside the browser's own web view.
 */
class BrowserWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no view or no URL, false leaves the load to the web view itself.
        if (view == null || url.isNullOrEmpty()) return false
        view.loadUrl(url)
        return true
    }
}
