/*
 * Checks the three password screens end to end through StubServer: retrieving a password by SMS
 * code, setting one for a user who only logs in by code, and changing one that requires the old
 * password. Each test fills the fields with type, taps confirm, then reads the toast and checks
 * whether the screen finished. The result is then proved by logging in again with logsInWith. That
 * helper removes the token first, so a token found afterwards can only come from that login.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Retrieve (from login), set and change (from personal info / settings) password; none gets extras. */
public class PasswordTest extends AccountBase {
    /**
     * The password each successful test sets; it differs from the seeded ones, so a login with it
     * proves the change happened.
     */
    private static final String NEW = "newpass88";

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** A fresh login: true when it stored a token. */
    private boolean logsInWith(String phone, String password) {
        // Without this removal, a token left by an earlier login in the same test would make a
        // refused login look successful.
        mmkv().remove("token");
        logIn(phone, password);
        String token = mmkv().decodeString("token");
        // A null or empty token both count as a failed login.
        return token != null && !token.isEmpty();
    }

    @Test
    public void retrieveResetsThePasswordBySmsCode() {
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.tv_get_verification_code);
        settle(300);
        assertEquals("验证码已发送", toast());
        // After a send, the get-code button stays disabled during its countdown.
        assertFalse(a.findViewById(R.id.tv_get_verification_code).isEnabled());
        type(a, R.id.et_verification_code, StubServer.lastSmsCode("13800000002"));
        type(a, R.id.et_pwd, NEW);
        type(a, R.id.et_confirm_pwd, NEW);
        click(a, R.id.btn_confirm_update);
        settle(500);
        assertEquals("密码重置成功", toast());
        assertTrue(a.isFinishing());
        // The old password fails and the new one works, which shows the reset reached this phone's
        // account.
        assertFalse(logsInWith("13800000002", "abc12345"));
        assertTrue(logsInWith("13800000002", NEW));
    }

    /** The screen's own checks, then a wrong code answered by the server: the screen stays, the password too. */
    @Test
    public void retrieveRefusesEmptyFieldsUnequalPasswordsAndAWrongCode() {
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        // Each tap reports the first check still failing: missing code, then missing confirmation,
        // then unequal passwords. The server is only asked once all of them pass.
        type(a, R.id.et_phone, "13800000001");
        click(a, R.id.btn_confirm_update);
        assertEquals("请输入验证码", toast());
        click(a, R.id.tv_get_verification_code);
        settle(300);
        // A code that surely differs from the one sent, so only the server can refuse it.
        type(a, R.id.et_verification_code, "000000".equals(StubServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        type(a, R.id.et_pwd, NEW);
        click(a, R.id.btn_confirm_update);
        assertEquals("请输入确认新密码", toast());
        type(a, R.id.et_confirm_pwd, "newpass99");
        click(a, R.id.btn_confirm_update);
        assertEquals("两次输入的密码不一致", toast());
        type(a, R.id.et_confirm_pwd, NEW);
        click(a, R.id.btn_confirm_update);
        settle(500);
        // The server refuses the code, so the screen stays open and the seeded password still logs
        // in.
        assertEquals("验证码错误或已过期", toast());
        assertFalse(a.isFinishing());
        assertTrue(logsInWith("13800000001", "123456"));
    }

    /** An SMS-only user sets a password for the logged-in phone. */
    @Test
    public void setPasswordForTheLoggedInPhone() {
        // A login by SMS code only (null password), so this account has no password yet.
        logIn("13800000003", null);
        SetPasswordActivity a = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // The screen shows the logged-in phone instead of asking for one.
        assertEquals("13800000003", text(a, R.id.tv_phone));
        click(a, R.id.tv_get_verification_code);
        settle(300);
        type(a, R.id.et_verification_code, StubServer.lastSmsCode("13800000003"));
        type(a, R.id.et_new_pwd, NEW);
        type(a, R.id.et_confirm_pwd, NEW);
        click(a, R.id.btn_confirm);
        settle(500);
        assertEquals("设置密码成功", toast());
        assertTrue(a.isFinishing());
        assertTrue(logsInWith("13800000003", NEW));
    }

    /** A wrong old password is refused by the server and the screen stays; the right one changes it. */
    @Test
    public void changePasswordNeedsTheOldOne() {
        logIn("13800000001", "123456");
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals("13800000001", text(a, R.id.tv_account_value_change_pwd));
        // A wrong old password; the new fields are already valid, so only the server can refuse
        // the change.
        type(a, R.id.et_origin_pwd_change_pwd, "654321");
        type(a, R.id.et_new_pwd_change_pwd, NEW);
        type(a, R.id.et_confirm_new_pwd_change_pwd, NEW);
        click(a, R.id.tv_confirm_change_pwd);
        settle(500);
        assertEquals("原密码错误", toast());
        assertFalse(a.isFinishing());
        // Only the old password is retyped; the new fields from the refused attempt are reused.
        type(a, R.id.et_origin_pwd_change_pwd, "123456");
        click(a, R.id.tv_confirm_change_pwd);
        settle(500);
        assertEquals("修改密码成功", toast());
        assertTrue(a.isFinishing());
        assertTrue(logsInWith("13800000001", NEW));
    }
}
