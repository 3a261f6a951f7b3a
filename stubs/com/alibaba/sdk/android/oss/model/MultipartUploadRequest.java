/* Stand-in for the Aliyun OSS SDK's MultipartUploadRequest (see OSSClient): here the file goes up in one PUT. */
package com.alibaba.sdk.android.oss.model;

public class MultipartUploadRequest<T extends MultipartUploadRequest> extends OSSRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private long partSize = 256 * 1024;

    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getUploadFilePath() { return uploadFilePath; }
    public long getPartSize() { return partSize; }
    public void setPartSize(long partSize) { this.partSize = partSize; }
}
