/*
 * Stand-in for the eTop VIN SDK's StatusBarUtil (vendor AAR, not served), which the app uses for
 * its status bar: sets the window's status-bar colour and light/dark icon flag.
 */
package com.etop.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        int a = Math.max(0, Math.min(255, statusBarAlpha));
        float f = 1 - a / 255f;
        int blended = Color.argb(255, (int) (Color.red(color) * f), (int) (Color.green(color) * f), (int) (Color.blue(color) * f));
        setColorNoTranslucent(activity, blended);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        Window w = activity.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        setTransparent(activity);
        activity.getWindow().setStatusBarColor(Color.argb(Math.max(0, Math.min(255, statusBarAlpha)), 0, 0, 0));
    }

    public static void setTransparent(Activity activity) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setLightMode(Activity activity) {
        View d = activity.getWindow().getDecorView();
        d.setSystemUiVisibility(d.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View d = activity.getWindow().getDecorView();
        d.setSystemUiVisibility(d.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Empty, since this stub never adds a fake status-bar view to hide.
     */
    public static void hideFakeStatusBarView(Activity activity) { }
}
