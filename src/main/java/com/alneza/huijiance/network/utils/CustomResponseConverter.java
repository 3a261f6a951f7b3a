/*
 * Unwraps the server's JSON envelope before Retrofit hands results to callers. A 200 code yields
 * the data field, a 401 logs the user out and opens the login screen, and any other code or
 * unparsable body becomes an exception.
 */
package com.alneza.huijiance.network.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.ui.main.LoginNewActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class CustomResponseConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public CustomResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String response = value.string();
            JSONObject jsonObject = new JSONObject(response);
            // A missing code reads as 0 and so falls to the default branch.
            final int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("message", "");
            switch (code) {
                case 200:
                    if (jsonObject.has("data")) {
                        Object data = jsonObject.get("data");
                        // String data bypasses the adapter and is returned as is; without a data
                        // field, the message text becomes the result.
                        if (data instanceof String) {
                            return (T) data;
                        }
                        return adapter.fromJson(data.toString());
                    } else {
                        return (T) msg;
                    }
                case 401:
                    // Clears the stored credentials, opens login and closes all other activities
                    // before throwing, so the caller's request still fails.
                    HuijianceApp.Companion.getMmkv().remove("user_info");
                    HuijianceApp.Companion.getMmkv().remove("password");
                    HuijianceApp.Companion.getMmkv().remove("token");
                    ActivityUtils.startActivity(LoginNewActivity.class);
                    ActivityUtils.finishAllActivitiesExceptNewest();
                    throw new APIException(msg);
                default:
                    throw new APIException(msg, code);
            }
        } catch (JSONException e) {
            // Malformed JSON shows a toast and surfaces as an IOException, which Retrofit treats
            // as a network failure.
            ToastUtils.showShort("网络异常，请重试");
            throw new IOException("网络异常，请重试");
        } finally {
            // Runs on every path, including the ones that throw, so the body is always released.
            value.close();
        }
    }
}
