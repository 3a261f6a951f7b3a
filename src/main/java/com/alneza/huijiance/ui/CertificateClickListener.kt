/*
 * Handles the certificate download click. A known address is opened at once; otherwise one request
 * on the IO dispatcher fetches it behind a loading dialog, and the result is both stored and
 * opened.
 */
package com.alneza.huijiance.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 下载质保证书: the download address of the order's certificate is asked for once (extra
 * "detectOrderId") and kept in mDownloadCertificateUrl; the file is opened through a browser.
 */
class CertificateClickListener(private val activity: BrowserActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Empty means not fetched yet. A failed request leaves it empty, so the next click asks
        // again.
        if (activity.mDownloadCertificateUrl.isNotEmpty()) {
            activity.downloadFileByUrl(activity.mDownloadCertificateUrl)
            return
        }
        val detectOrderId = activity.intent.getStringExtra("detectOrderId") ?: ""
        // Tied to the activity's lifecycle scope, so the request is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            flow {
                emit(activity.mClientService.getCertificateUrl(detectOrderId))
            }.flowOn(Dispatchers.IO)
                .onStart { activity.showLoadingDialog() }
                .handleCatch { }
                .onCompletion { activity.hideLoadingDialog() }
                .collectLatest {
                    activity.mDownloadCertificateUrl = it.reportUrl
                    activity.downloadFileByUrl(it.reportUrl)
                }
        }
    }
}
