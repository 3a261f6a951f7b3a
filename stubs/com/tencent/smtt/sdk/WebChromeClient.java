/*
 * Stand-in for Tencent X5's WebChromeClient: a system WebChromeClient whose callbacks are also
 * offered with the X5 WebView type, which the app overrides.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) { }

    public void onReceivedTitle(WebView view, String title) { }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(view instanceof WebView ? (WebView) view : null, newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle(view instanceof WebView ? (WebView) view : null, title);
    }
}
