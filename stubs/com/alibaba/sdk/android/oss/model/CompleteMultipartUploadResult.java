/* Stand-in for the Aliyun OSS SDK's CompleteMultipartUploadResult (see OSSClient). */
package com.alibaba.sdk.android.oss.model;

public class CompleteMultipartUploadResult extends OSSResult {
    private final String eTag, bucketName, objectKey, location;

    public CompleteMultipartUploadResult(int statusCode, String eTag, String requestId, String bucketName,
                                         String objectKey, String location) {
        super(statusCode, requestId);
        this.eTag = eTag;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.location = location;
    }

    public String getETag() { return eTag; }
    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getLocation() { return location; }
}
