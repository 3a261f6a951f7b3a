package com.alneza.huijiance.account;

import android.content.Intent;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;

/** What the account tests share: the app's store and the personal info screen. */
abstract class AccountBase extends AppTest {

    protected static MMKV mmkv() {
        return HuijianceApp.Companion.getMmkv();
    }

    /** Logged in as 13800000001, the personal info screen opened as the mine tab opens it. */
    protected EditPersonalInfoActivity openPersonalInfo() {
        // 13800000001 with 123456 is a seeded account of StubServer.
        logIn("13800000001", "123456");
        EditPersonalInfoActivity a = Robolectric.buildActivity(EditPersonalInfoActivity.class,
                new Intent(app, EditPersonalInfoActivity.class)).setup().get();
        // The screen waits up to 30×100 ms for the salesman phone. It is filled last, so every
        // other field has loaded by then.
        for (int i = 0; i < 30 && text(a, R.id.tv_salesman_phone).isEmpty(); i++) settle(100); // user, then shop
        return a;
    }
}
