package com.alneza.huijiance.misc;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Logs in through the app's login screen, and reads the stand-in's state as the app's user. */
final class Session {
    private Session() {
    }

    /** Logs in as the seeded user 13800000001 with the screen's own login(); returns the screen. */
    static ActivityController<LoginNewActivity> logIn(Runnable settle) {
        ActivityController<LoginNewActivity> login = Robolectric.buildActivity(LoginNewActivity.class).setup();
        login.get().login("13800000001", "123456", "password");
        settle.run();
        if (HuijianceApp.Companion.getMmkv().decodeString("token") == null) {
            throw new AssertionError("login failed");
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the main screen that the login opens is not what the tests look at
        }
        return login;
    }

    /** The "data" of the stand-in's answer to [path], asked with the stored token (body: POST). */
    static JsonElement call(String path, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(StubServer.start() + path)
                .header("token", HuijianceApp.Companion.getMmkv().decodeString("token", ""));
        if (body != null) b.post(RequestBody.create(body, MediaType.get("application/json")));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }
}
