package com.alneza.huijiance.ui.order

import com.tencent.smtt.sdk.WebViewClient

/**
 * Keeps the links of the contract page inside the web view, rather than handing them to a browser.
 */
class ContractWebViewClient : WebViewClient()
