package com.alneza.huijiance;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

    /** Turns the screen: the activity is rebuilt from its saved state, as the system does. Returns the new one. */
    protected static FragmentActivity rotate(Activity a) {
        a.recreate();
        settle(300);
        return (FragmentActivity) ActivityUtils.getTopActivity();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(300);
    }

    /** Lays the list out with the row at position on screen and returns the row's view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the list's row at position as a person would. */
    protected static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        settle(500);
    }

    /** The "data" of the stand-in's answer to path, asked with the stored token (body: POST); other codes throw. */
    protected static JsonElement call(String path, String body) {
        Request.Builder b = new Request.Builder().url(StubServer.start() + path)
                .header("token", HuijianceApp.Companion.getMmkv().decodeString("token", ""));
        if (body != null) b.post(RequestBody.create(body, MediaType.get("application/json")));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) throw new IllegalStateException(envelope.toString());
            return envelope.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
