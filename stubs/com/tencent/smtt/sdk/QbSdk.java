/*
 * Stand-in for Tencent X5/TBS QbSdk: the X5 kernel is downloaded at run time and can't exist on
 * the JVM, so its settings have no effect; initX5Environment reports, on the main thread, that the
 * core init finished and that the X5 view is not available (false), as the real SDK does when
 * it falls back to the system WebView. Only the members the app calls.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static TbsListener tbsListener;

    public static synchronized void disableSensitiveApi() { }

    public static synchronized void initTbsSettings(Map<String, Object> map) { }

    public static synchronized void setDownloadWithoutWifi(boolean value) { }

    public static synchronized void setTbsListener(TbsListener listener) { tbsListener = listener; }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                // Always false; the real SDK passes true when the X5 kernel loads.
                callback.onViewInitFinished(false);
            }
        });
    }
}
