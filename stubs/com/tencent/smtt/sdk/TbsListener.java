/* Stand-in for Tencent X5's TbsListener (kernel download/install progress); never called here: no kernel downloads on the JVM. */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int value);

    void onInstallFinish(int value);

    void onDownloadProgress(int value);
}
