/* Stand-in for the Aliyun OSS SDK's ClientException (see OSSClient): the upload never reached the store. */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) { super(message); }

    public ClientException(String message, Throwable cause) { super(message, cause); }
}
