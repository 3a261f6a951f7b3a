/* Stand-in for the Aliyun OSS SDK's OSSAsyncTask (see OSSClient): a running upload that can be cancelled or waited for. */
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.model.OSSResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

public class OSSAsyncTask<T extends OSSResult> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Future<?> future;
    private volatile boolean canceled;
    private volatile T result;

    public void setFuture(Future<?> future) { this.future = future; }

    public void complete(T result) {
        this.result = result;
        done.countDown();
    }

    public void cancel() {
        canceled = true;
        if (future != null) future.cancel(true);
        done.countDown();
    }

    public boolean isCanceled() { return canceled; }

    public boolean isCompleted() { return done.getCount() == 0; }

    public void waitUntilFinished() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A failed upload gives null here, where the SDK's getResult throws its ClientException or
     * ServiceException.
     */
    public T getResult() {
        waitUntilFinished();
        return result;
    }
}
