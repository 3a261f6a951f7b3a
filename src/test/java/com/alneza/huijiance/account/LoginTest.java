package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity;
import com.allenliu.versionchecklib.v2.builder.UIData;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginTest extends AccountBase {

    @Test
    public void linksOpenRetrievePasswordAndTheProtocols() {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(a, R.id.tv_change_to_pwd);
        click(a, R.id.tv_forget_pwd);
        assertEquals(RetrievePasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.tv_service_protocol);
        Intent service = nextStarted();
        assertEquals(BrowserActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("服务协议", service.getStringExtra("title"));
        click(a, R.id.tv_privacy_protocol);
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
    }

    /** The update dialog that the version check shows (its trigger requests an outside host: see report). */
    @Test
    public void forcedUpdateDialogHidesCancel() {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        UIData ui = a.generateApkUpgradeUIData("http://127.0.0.1/app.apk", "", "修复若干问题");
        Dialog d = a.createCustomDialogTwo(true).getCustomVersionDialog(a, ui);
        assertEquals("修复若干问题", ((TextView) d.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        Dialog optional = a.createCustomDialogTwo(false).getCustomVersionDialog(a, ui);
        assertEquals(View.VISIBLE, optional.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
    }
}
