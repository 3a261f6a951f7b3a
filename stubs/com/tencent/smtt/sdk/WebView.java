/*
 * Stand-in for Tencent X5's WebView: without the X5 kernel it is the system android.webkit.WebView.
 * X5 clients (com.tencent.smtt.sdk.WebChromeClient / WebViewClient) extend the system ones, so
 * they are set through the usual setWebChromeClient / setWebViewClient.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) { super(context); }

    public WebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
