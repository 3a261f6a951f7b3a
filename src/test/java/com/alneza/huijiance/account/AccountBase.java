package com.alneza.huijiance.account;

import android.app.Activity;
import android.widget.TextView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.tencent.mmkv.MMKV;

/** What the account tests share: the app's store and small view helpers. */
abstract class AccountBase extends AppTest {

    protected static MMKV mmkv() {
        return HuijianceApp.Companion.getMmkv();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
}
