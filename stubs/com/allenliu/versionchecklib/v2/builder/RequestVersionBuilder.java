/* Stand-in for CheckVersionLib's RequestVersionBuilder (the library is served only by JitPack): the version-check request. */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String requestUrl;

    public RequestVersionBuilder setRequestUrl(String requestUrl) { this.requestUrl = requestUrl; return this; }

    public String getRequestUrl() { return requestUrl; }

    public DownloadBuilder request(RequestVersionListener listener) { return new DownloadBuilder(this, listener); }
}
