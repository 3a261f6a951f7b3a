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
    public void passwordLoginStoresTheSessionAndOpensMain() {
        LoginNewActivity a = loginScreen("13800000001", "123456").get();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("hasPassword"));
        assertFalse(mmkv().decodeString("token", "").isEmpty());
        assertEquals("张三", storedUser().getNickName());
        assertEquals("10001", JPushInterface.getAlias());
        assertEquals("13800000001", mmkv().decodeString("username"));
        assertEquals(1, mmkv().decodeInt("last_login_method"));

        // The next start remembers the account and the password mode.
        LoginNewActivity again = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        assertEquals("13800000001", text(again, R.id.edit_username));
        assertEquals("验证码登录", text(again, R.id.tv_change_to_pwd));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_forget_pwd).getVisibility());
    }

    @Test
    public void smsCodeLoginCountsDownAndOpensMain() {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        type(a, R.id.edit_username, "13800000003");
        click(a, R.id.tv_get_verify);
        assertEquals("请先阅读后并同意相关协议", toast());
        ((android.widget.CheckBox) a.findViewById(R.id.cb_view_protocol)).setChecked(true);
        click(a, R.id.tv_get_verify);
        settle(300);
        TextView getCode = a.findViewById(R.id.tv_get_verify);
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后获取"));
        String code = com.alneza.huijiance.stub.StubServer.lastSmsCode("13800000003");
        assertNotNull(code);
        type(a, R.id.edit_verify_code, code);
        click(a, R.id.btn_login);
        settle(500);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("hasPassword"));
        assertEquals(0, mmkv().decodeInt("last_login_method", -1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServerMessageAndStays() {
        LoginNewActivity a = loginScreen("13800000001", "wrong-pass").get();
        assertEquals("账号或密码错误", toast());
        assertNull(nextStarted());
        assertNull(mmkv().decodeString("token"));
        assertFalse(a.isFinishing());

        LoginNewActivity b = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        type(b, R.id.edit_username, "13800000003");
        ((android.widget.CheckBox) b.findViewById(R.id.cb_view_protocol)).setChecked(true);
        type(b, R.id.edit_verify_code, "000000");
        click(b, R.id.btn_login);
        settle(500);
        assertEquals("验证码错误或已过期", toast());
        assertNull(nextStarted());
    }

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
