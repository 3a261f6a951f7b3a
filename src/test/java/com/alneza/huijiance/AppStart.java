/*
 * Boots the app the way a launcher would and walks through at most three screens, printing what
 * each one shows. start() starts StubServer and grants the location and phone-state permissions,
 * then loops: it builds the activity that the current intent names, drains the main looper, prints
 * the view tree and any dialog fragment, taps the protocol agree button when such a dialog holds
 * one, and runs the clock two more seconds. The next activity the app started becomes the new
 * intent. dialogView finds the dialog's root view, and texts walks a view tree depth first.
 */
package com.alneza.huijiance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alneza.huijiance.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: starts the backend stand-in (stubs/), then launches the manifest's
 * launcher activity in its host, Robolectric, as a first start on a device that grants the asked
 * permissions, and prints each screen that it reaches (the activity and the texts shown), agreeing to
 * the protocol dialog as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // StubServer.start() returns the base address that requests are built on; it runs before
        // any activity exists, so the first screen's requests have an answer.
        System.out.println("== backend stand-in at " + StubServer.start());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when the app started nothing during the last two seconds (null intent) or
        // after three screens, so the run always stops.
        for (int screen = 0; intent != null && screen < 3; screen++) {
            // The class is resolved by name from the intent's component; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // idle runs what setup posted to the main looper, such as a dialog fragment shown
            // during creation, before anything is printed.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            View agree = dialogView(activity);
            // The agree button is only searched inside the dialog's view; a screen with no dialog,
            // or a dialog without that button, goes straight to the wait.
            if (agree != null && agree.findViewById(R.id.btn_agree_protocol) != null) {
                agree.findViewById(R.id.btn_agree_protocol).performClick();
            }
            // Advancing the clock two seconds fires delayed posts, such as a timer that starts the
            // next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity hands out each started intent once; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Returns the view of the first DialogFragment whose view exists; an activity that is not a
     * FragmentActivity, or has no such fragment, gives null.
     */
    private static View dialogView(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), "");
        View dialog = dialogView(activity);
        if (dialog != null) {
            System.out.println("== dialog on it:");
            texts(dialog, "");
        }
    }

    private static void texts(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView falls back to its hint, so an empty input field prints its
            // placeholder; if the hint is empty too, nothing is printed.
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed on unchanged, so every line prints at the same level, in child
            // order.
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }
}
