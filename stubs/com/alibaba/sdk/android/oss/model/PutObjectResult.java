/* Stand-in for the Aliyun OSS SDK's PutObjectResult (see OSSClient). */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag, String requestId) {
        super(statusCode, requestId);
        this.eTag = eTag;
    }

    public String getETag() { return eTag; }
}
