/*
 * Drives the login screen LoginNewActivity against StubServer and checks what it stores in MMKV
 * and which activities it starts. open builds the screen, optionally fills the phone, and always
 * ticks the protocol box; type sets a field's text directly, as typing would. The tests cover
 * SMS-code login with its countdown, password login and what the next open restores, server
 * refusals shown as toasts, the links to password retrieval and the protocols, and the update
 * dialog. Every test starts from the fresh device that AppTest prepares, so no token or user_info
 * is stored beforehand.
 */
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.SplashActivity;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity;
import com.allenliu.versionchecklib.v2.builder.UIData;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LoginTest extends AccountBase {

    /**
     * A null phone leaves the field as the screen filled it; the protocol checkbox is ticked
     * either way.
     */
    private static LoginNewActivity open(String phone) {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        if (phone != null) type(a, R.id.edit_username, phone);
        ((CheckBox) a.findViewById(R.id.cb_view_protocol)).setChecked(true);
        return a;
    }

    private static void type(LoginNewActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** SMS code with its countdown; the login stores the session and the JPush alias, and the next start opens main. */
    @Test
    public void codeLoginByButtonOpensMainNowAndOnTheNextStart() {
        // Clears any alias left on the JPush interface, so the alias check below can only pass if
        // this login set it.
        JPushInterface.deleteAlias(app, 0);
        LoginNewActivity a = open("13800000001");
        click(a, R.id.tv_get_verify);
        settle(300);
        // Once a code is sent, the button is disabled and its label counts the remaining seconds.
        assertFalse(a.findViewById(R.id.tv_get_verify).isEnabled());
        assertTrue(text(a, R.id.tv_get_verify).matches("\\d+s后获取"));
        // Sixty seconds on the clock run the whole countdown; the button returns to its initial
        // label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(a, R.id.tv_get_verify));
        assertTrue(a.findViewById(R.id.tv_get_verify).isEnabled());

        // The code is the one StubServer recorded for this phone, so the test needs no fixed
        // value.
        type(a, R.id.edit_verify_code, StubServer.lastSmsCode("13800000001"));
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        click(a, R.id.btn_login);
        settle(500);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // For this seeded user, who has a password, the login passes the string "1" as the
        // hasPassword extra to main.
        assertEquals("1", main.getStringExtra("hasPassword"));
        UserInfoResponse user = mmkv().decodeParcelable("user_info", UserInfoResponse.class);
        assertEquals("13800000001", user.getMobile());
        // The JPush alias is set to the user id stored in user_info.
        assertEquals(user.getUserId(), JPushInterface.getAlias());
        assertFalse(mmkv().decodeString("token").isEmpty());

        // With the protocol flag set and the token stored, the splash screen goes straight to main
        // within the 1600 ms run here.
        mmkv().encode("is_agree_protocol", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Password mode through tv_change_to_pwd; the mode and the phone come back on the next open. */
    @Test
    public void passwordLoginByButtonIsRememberedOnTheNextOpen() {
        LoginNewActivity a = open("13800000002");
        // The toggle's label names the mode the tap switches to, so it swaps after the click.
        assertEquals("密码登录", text(a, R.id.tv_change_to_pwd));
        click(a, R.id.tv_change_to_pwd);
        assertEquals("验证码登录", text(a, R.id.tv_change_to_pwd));
        // The forget-password link is only shown in password mode.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_forget_pwd).getVisibility());
        // In password mode, the code field edit_verify_code takes the password.
        type(a, R.id.edit_verify_code, "abc12345");
        click(a, R.id.btn_login);
        settle(500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(mmkv().decodeString("token").isEmpty());

        // A screen built after the login restores the phone and the password mode, with the
        // get-code button gone.
        LoginNewActivity again = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        assertEquals("13800000002", text(again, R.id.edit_username));
        assertEquals("验证码登录", text(again, R.id.tv_change_to_pwd));
        assertEquals(View.GONE, again.findViewById(R.id.tv_get_verify).getVisibility());
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServerMessageAndStays() {
        LoginNewActivity a = open("13800000001");
        click(a, R.id.tv_change_to_pwd);
        // A password the seeded user does not have; the toast carries the server's message.
        type(a, R.id.edit_verify_code, "654321");
        click(a, R.id.btn_login);
        settle(500);
        assertEquals("账号或密码错误", toast());

        // Switches back to code mode before asking for a code.
        click(a, R.id.tv_change_to_pwd);
        click(a, R.id.tv_get_verify);
        settle(300);
        // Chooses a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(a, R.id.edit_verify_code, "000000".equals(StubServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        click(a, R.id.btn_login);
        settle(500);
        assertEquals("验证码错误或已过期", toast());
        // Neither refusal starts an activity or stores a token, and the screen stays open.
        assertNull(nextStarted());
        assertNull(mmkv().decodeString("token"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void linksOpenRetrievePasswordAndTheProtocols() {
        // No phone and no ticked box: the links work without them.
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(a, R.id.tv_change_to_pwd);
        // The forget link is only visible in password mode, hence the toggle first.
        click(a, R.id.tv_forget_pwd);
        assertEquals(RetrievePasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.tv_service_protocol);
        // Each protocol link opens BrowserActivity and passes the page's heading as the title
        // extra.
        Intent service = nextStarted();
        assertEquals(BrowserActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("服务协议", service.getStringExtra("title"));
        click(a, R.id.tv_privacy_protocol);
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
    }

    /** A newer version offered by the backend: the login screen's check shows its update dialog; a forced one hides cancel. */
    @Test
    public void newerVersionShowsTheUpdateDialogAndAForcedOneHidesCancel() {
        // Setting versionCode to 0 makes the installed app older than the version the server
        // offers, so the screen's version check on open finds an update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0; // older than the seed's 1
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // Polls up to 30 times at 100 ms each, because the dialog only appears after the server
        // has answered.
        for (int i = 0; i < 30 && ShadowDialog.getLatestDialog() == null; i++) settle(100);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // tv_msg shows the release notes the server sent with that version.
        assertEquals("首个版本", ((TextView) shown.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());

        // Builds a forced dialog straight through the screen's own factory methods, with no server
        // involved; the forced flag hides the cancel button.
        UIData ui = a.generateApkUpgradeUIData("http://127.0.0.1/app.apk", "", "修复若干问题");
        Dialog forced = a.createCustomDialogTwo(true).getCustomVersionDialog(a, ui);
        assertEquals(View.GONE, forced.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
    }
}
