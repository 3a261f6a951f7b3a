/*
 * Stand-in for Tencent X5's WebChromeClient: a system WebChromeClient whose callbacks are also
 * offered with the X5 WebView type, which the app overrides.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) { }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(view instanceof WebView ? (WebView) view : null, newProgress);
    }
}
