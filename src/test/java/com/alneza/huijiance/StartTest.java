/*
 * Starts the app through whatever activity the manifest marks as the launcher and checks where the
 * start leads. launch() resolves that activity from the package manager and runs it through setup.
 * afterCountdown() advances the main looper and reports the next activity the app started, or null
 * if none. Each test begins from the empty store set up by the base class. So the protocol flag
 * and the token decide between the protocol dialog, the login screen and the main screen.
 */
package com.alneza.huijiance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The start through the manifest's launcher activity. */
public class StartTest extends AppTest {

    private AppCompatActivity launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up by name from the launch intent rather than written here, so the
        // test follows any change of launcher in the manifest.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // The launch intent itself is passed on, so the activity starts with the same intent the
        // system would give it.
        return (AppCompatActivity) Robolectric.buildActivity(launcher.asSubclass(AppCompatActivity.class), intent)
                .setup().get();
    }

    private Intent afterCountdown() {
        // Advancing 1600 ms runs every task the main looper has posted within that span.
        // getNextStartedActivity returns null when nothing was started, which the first assertion
        // below relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksForTheProtocolThenOpensLogin() throws Exception {
        AppCompatActivity splash = launch();
        DialogFragment protocol = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("protocol_dialog");
        assertNotNull(protocol);
        assertNull("nothing starts before the protocol is agreed", afterCountdown());

        // Agreeing has two effects, both checked: it stores the flag, and it lets the countdown go
        // on to the login screen.
        protocol.requireView().findViewById(R.id.btn_agree_protocol).performClick();
        Intent next = afterCountdown();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, HuijianceApp.Companion.getMmkv().decodeBool("is_agree_protocol", false));
        // Building the login screen from the intent the splash started checks that this intent
        // starts it.
        Robolectric.buildActivity(LoginNewActivity.class, next).setup();
    }

    @Test
    public void turningTheScreenLeavesOneProtocolDialogThatStillAgrees() throws Exception {
        FragmentActivity splash = rotate(launch());
        DialogFragment protocol = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("protocol_dialog");
        // A single fragment after the rebuild means the restored protocol dialog was not joined by
        // a second one.
        assertEquals(1, splash.getSupportFragmentManager().getFragments().size());
        protocol.requireView().findViewById(R.id.btn_agree_protocol).performClick();
        assertEquals(LoginNewActivity.class.getName(), afterCountdown().getComponent().getClassName());
    }

    @Test
    public void storedTokenOpensMain() throws Exception {
        // Both keys are stored before launch. The agreed flag keeps the protocol dialog away, and
        // the token sends the start to the main screen instead of login.
        HuijianceApp.Companion.getMmkv().encode("is_agree_protocol", true);
        HuijianceApp.Companion.getMmkv().encode("token", "a-token");
        AppCompatActivity splash = launch();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("protocol_dialog"));
        assertEquals(MainActivity.class.getName(), afterCountdown().getComponent().getClassName());
    }
}
