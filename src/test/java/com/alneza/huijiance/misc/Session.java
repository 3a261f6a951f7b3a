package com.alneza.huijiance.misc;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.stub.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Reads the stand-in's state as the logged-in user of the app. */
final class Session {
    private Session() {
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
