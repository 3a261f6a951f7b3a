package com.alneza.huijiance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Base of the app's tests: each test starts on a fresh device (empty MMKV store, the asked permissions
 * granted) against the backend stand-in in its seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void freshDevice() {
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        HuijianceApp.Companion.getMmkv().clearAll();
        Utils.init(app); // utilcode keeps the application of the test before in a static field
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Runs the main looper for the given time, and waits a little for the stand-in's answers. */
    protected static void settle(long millis) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20 + 1));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, once what was posted has run; utilcode's ToastUtils shows it in a view of its own. */
    protected static String toast() {
        settle(50);
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String text = textIn(((ViewGroup) v).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * Logs in through the app's login screen (it stores "token" and "user_info"), then closes it; without a
     * password by SMS code, asked for on the screen. Returns the MainActivity intent that the login starts.
     */
    protected Intent logIn(String phone, String password) {
        ActivityController<LoginNewActivity> c = Robolectric.buildActivity(LoginNewActivity.class).setup();
        LoginNewActivity login = c.get();
        String type = "password";
        if (password == null) {
            ((EditText) login.findViewById(R.id.edit_username)).setText(phone);
            ((CheckBox) login.findViewById(R.id.cb_view_protocol)).setChecked(true);
            login.findViewById(R.id.tv_get_verify).performClick();
            settle(300);
            password = StubServer.lastSmsCode(phone);
            type = "captcha";
        }
        login.login(phone, password, type);
        settle(500);
        Intent main = nextStarted();
        c.pause().stop().destroy();
        return main;
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
