/* Stand-in for the Aliyun OSS SDK's ClientConfiguration (see OSSClient): timeouts, concurrency and retries. */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int connectionTimeout = 60 * 1000;
    private int socketTimeout = 60 * 1000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int v) { connectionTimeout = v; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int v) { socketTimeout = v; }
    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }
    public void setMaxConcurrentRequest(int v) { if (v > 0) maxConcurrentRequest = v; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int v) { maxErrorRetry = Math.max(0, v); }
}
