/* Stand-in for the Aliyun OSS SDK's result base class (see OSSClient). */
package com.alibaba.sdk.android.oss.model;

public class OSSResult {
    private final int statusCode;
    private final String requestId;

    public OSSResult(int statusCode, String requestId) {
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    public int getStatusCode() { return statusCode; }

    public String getRequestId() { return requestId; }
}
