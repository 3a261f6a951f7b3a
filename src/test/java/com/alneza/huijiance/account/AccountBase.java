package com.alneza.huijiance.account;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logs in on the app's login screen as a person does; the screen stores the token and user_info. */
abstract class AccountBase extends AppTest {

    protected static MMKV mmkv() {
        return HuijianceApp.Companion.getMmkv();
    }

    protected static UserInfoResponse storedUser() {
        return mmkv().decodeParcelable("user_info", UserInfoResponse.class);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The text of the last toast (the app's ToastUtils shows it in its own view). */
    protected static String toast() {
        settle(50);
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Fills and submits the login form; a null password logs in by SMS code. Leaves the screen open. */
    protected ActivityController<LoginNewActivity> loginScreen(String phone, String password) {
        ActivityController<LoginNewActivity> c = Robolectric.buildActivity(LoginNewActivity.class).setup();
        LoginNewActivity a = c.get();
        settle(100);
        type(a, R.id.edit_username, phone);
        ((CheckBox) a.findViewById(R.id.cb_view_protocol)).setChecked(true);
        boolean pwdMode = text(a, R.id.tv_change_to_pwd).equals("验证码登录");
        if (password == null) {
            if (pwdMode) click(a, R.id.tv_change_to_pwd);
            click(a, R.id.tv_get_verify);
            settle(300);
            password = StubServer.lastSmsCode(phone);
        } else if (!pwdMode) {
            click(a, R.id.tv_change_to_pwd);
        }
        type(a, R.id.edit_verify_code, password);
        click(a, R.id.btn_login);
        settle(500);
        return c;
    }

    /** Logs in and closes the login screen, dropping what it started. */
    protected void login(String phone, String password) {
        ActivityController<LoginNewActivity> c = loginScreen(phone, password);
        nextStarted();
        c.pause().stop().destroy();
    }
}
