package com.alneza.huijiance.ui.order

import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 加载合同内容: asks the server for the contract of the order in the "data" extra and shows it in
 * the web view. The answer is either the address of the contract page or the page itself (HTML).
 */
internal suspend fun loadContractContent(activity: PreviewSignContractActivity) {
    // The empty handleCatch block adds no handling of its own. onCompletion still hides the
    // loading dialog, whether the request succeeds or fails.
    flow {
        // A missing "data" extra is sent as an empty id, not skipped. An answer starting with
        // "http" is loaded as an address. Anything else is rendered as HTML with no base URL, so
        // relative links in it do not resolve.
        emit(activity.mClientService.getDetectContractPreviewData(activity.intent.getStringExtra("data") ?: ""))
    }.flowOn(Dispatchers.IO)
        .onStart { activity.showLoadingDialog() }
        .handleCatch { }
        .onCompletion { activity.hideLoadingDialog() }
        .collectLatest { content ->
            if (content.startsWith("http")) activity.binding.webView.loadUrl(content)
            else activity.binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
}
