/*
 * Stand-in for the Umeng common SDK's UMConfigure. The registry serves com.umeng.umsdk:common,
 * but its classes carry no stack-map frames and fail the JVM's bytecode verifier (VerifyError)
 * unless verification is switched off; and its analytics would report to Umeng's servers, so here
 * the settings have no effect. Only the members the app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static synchronized void init(Context context, String appkey, String channelName, int type, String pushSecret) { }

    public static synchronized void setLogEnabled(boolean enabled) { }
}
