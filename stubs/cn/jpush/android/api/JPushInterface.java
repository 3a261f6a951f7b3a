/*
 * Stand-in for the JPush SDK (no registry here serves the Android SDK, and its JCore native code
 * can't run on the JVM). Records init, debug mode and alias calls in memory, with the
 * sequence number of the last alias call; nothing is sent anywhere. Only the members the app
 * calls, plus read-only accessors for tests.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean inited;
    private static String alias;
    private static int lastSequence = -1;

    public static synchronized void setDebugMode(boolean debug) { debugMode = debug; }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        inited = true;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        lastSequence = sequence;
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }

    // ---- read-only state, for tests ----
    public static synchronized boolean isDebugMode() { return debugMode; }
    public static synchronized boolean isInited() { return inited; }
    public static synchronized String getAlias() { return alias; }
    public static synchronized int getLastSequence() { return lastSequence; }
}
