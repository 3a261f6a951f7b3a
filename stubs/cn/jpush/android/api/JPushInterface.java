/*
 * Stand-in for the JPush SDK (no registry here serves the Android SDK, and its JCore native code
 * can't run on the JVM). Keeps the alias in memory; nothing is sent anywhere. Only the members the
 * app calls, plus the alias's read-only accessor for tests.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static synchronized void setDebugMode(boolean debug) { }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        // Stored in memory only; JPush registers the alias with its server.
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    // ---- read-only state, for tests ----
    public static synchronized String getAlias() { return alias; }
}
