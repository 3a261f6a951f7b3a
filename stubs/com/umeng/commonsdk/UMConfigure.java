/*
 * Stand-in for the Umeng common SDK's UMConfigure. The registry serves com.umeng.umsdk:common,
 * but its classes carry no stack-map frames and fail the JVM's bytecode verifier (VerifyError)
 * unless verification is switched off; and its analytics would report to Umeng's servers. The
 * settings are kept in memory, for tests to read. Only the members the app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean inited;
    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean logEnabled;

    public static synchronized void init(Context context, String appkey, String channelName, int type, String pushSecret) {
        if (context == null) return;
        inited = true;
        appKey = appkey;
        channel = channelName;
        deviceType = type;
    }

    public static synchronized void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    // ---- read-only state, for tests ----
    public static synchronized boolean isInit() { return inited; }
    public static synchronized String getAppKey() { return appKey; }
    public static synchronized String getChannel() { return channel; }
    public static synchronized int getDeviceType() { return deviceType; }
    public static synchronized boolean isLogEnabled() { return logEnabled; }
}
