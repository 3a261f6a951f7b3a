package com.alneza.huijiance.ui

import android.app.Activity
import android.view.View
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Drives the page-loading bar of [BrowserActivity]. Once a page has loaded, the report actions of
 * the browser type are set up, and a protocol page (extra "isAgreeProtocol") shows the agree
 * button, which becomes clickable after the countdown and answers RESULT_OK.
 */
class BrowserChromeClient(private val activity: BrowserActivity, url: String) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Only exactly 100 counts as loaded; any lower value shows the bar with that progress.
        if (progress == 100) {
            activity.mPageLoadingProgressBar?.visibility = View.GONE
            activity.handleDownloadReportUI()
            if (activity.intent.getBooleanExtra("isAgreeProtocol", false)) {
                activity.mAgreeButton?.let { button ->
                    if (button.visibility != View.VISIBLE) {
                        button.visibility = View.VISIBLE
                        activity.changeBtnBg(false, button)
                        button.setOnClickListener {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }
                // Runs on every load that reaches 100, not only the first.
                activity.startCountdown()
            }
        } else {
            activity.mPageLoadingProgressBar?.visibility = View.VISIBLE
            activity.mPageLoadingProgressBar?.progress = progress
        }
    }
}
