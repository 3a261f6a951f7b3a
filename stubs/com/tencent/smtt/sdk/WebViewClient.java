/*
 * Stand-in for Tencent X5's WebViewClient: a system WebViewClient whose callbacks are also
 * offered with the X5 WebView type, for the app's clients to override.
 */
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(view instanceof WebView ? (WebView) view : null, url);
    }
}
