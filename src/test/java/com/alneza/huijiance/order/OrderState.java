package com.alneza.huijiance.order;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.stub.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Reads server state for the order tests, as the logged-in user of the app. */
final class OrderState {
    private OrderState() {
    }

    /** The order as the server's detail answer gives it. */
    static JsonObject order(String orderId) {
        String token = HuijianceApp.Companion.getMmkv().decodeString("token");
        return call("GET", "reserveOrder/getReserveOrderDetail?reserveOrderId=" + orderId, token, null).getAsJsonObject();
    }

    static JsonElement call(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (envelope.get("code").getAsInt() != 200) throw new IllegalStateException(envelope.toString());
                return envelope.get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
