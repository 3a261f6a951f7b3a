package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;
import com.alneza.huijiance.ui.mine.SetupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PasswordTest extends AccountBase {

    private void assertPasswordLogs(String phone, String password) {
        mmkv().clearAll();
        loginScreen(phone, password);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void retrievePasswordResetsItBySmsCode() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_change_to_pwd);
        click(login, R.id.tv_forget_pwd);
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class, nextStarted()).setup().get();
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.tv_get_verification_code);
        settle(300);
        assertFalse(a.findViewById(R.id.tv_get_verification_code).isEnabled());
        type(a, R.id.et_verification_code, StubServer.lastSmsCode("13800000002"));
        type(a, R.id.et_pwd, "newpass88");
        type(a, R.id.et_confirm_pwd, "newpass99");
        click(a, R.id.btn_confirm_update);
        assertEquals(a.getString(R.string.tip_two_pwd_not_same), toast());
        type(a, R.id.et_confirm_pwd, "newpass88");
        click(a, R.id.btn_confirm_update);
        settle(500);
        assertEquals("密码重置成功", toast());
        assertTrue(a.isFinishing());
        assertPasswordLogs("13800000002", "newpass88");
    }

    @Test
    public void retrievePasswordWithAWrongCodeShowsTheServerMessage() {
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.btn_confirm_update);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_verification_code, "123456");
        type(a, R.id.et_pwd, "newpass88");
        type(a, R.id.et_confirm_pwd, "newpass88");
        click(a, R.id.btn_confirm_update);
        settle(500);
        assertEquals("验证码错误或已过期", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void setPasswordForAnSmsUser() {
        login("13800000003", null);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        click(setup, R.id.tv_set_pwd);
        Intent started = nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), started.getComponent().getClassName());
        SetPasswordActivity a = Robolectric.buildActivity(SetPasswordActivity.class, started).setup().get();
        assertEquals("13800000003", text(a, R.id.tv_phone));
        click(a, R.id.tv_get_verification_code);
        settle(300);
        type(a, R.id.et_verification_code, StubServer.lastSmsCode("13800000003"));
        type(a, R.id.et_new_pwd, "short");
        type(a, R.id.et_confirm_pwd, "short");
        click(a, R.id.btn_confirm);
        assertEquals("新密码（8-30位的数字、字符组合）", toast());
        type(a, R.id.et_new_pwd, "mypass123");
        type(a, R.id.et_confirm_pwd, "mypass123");
        click(a, R.id.btn_confirm);
        settle(500);
        assertEquals("设置密码成功", toast());
        assertTrue(a.isFinishing());
        assertPasswordLogs("13800000003", "mypass123");
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        login("13800000001", "123456");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        click(setup, R.id.tv_change_pwd_setup);
        Intent started = nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class, started).setup().get();
        assertEquals("13800000001", text(a, R.id.tv_account_value_change_pwd));
        type(a, R.id.et_origin_pwd_change_pwd, "654321");
        type(a, R.id.et_new_pwd_change_pwd, "abcd1234");
        type(a, R.id.et_confirm_new_pwd_change_pwd, "abcd1234");
        click(a, R.id.tv_confirm_change_pwd);
        settle(500);
        assertEquals("原密码错误", toast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_origin_pwd_change_pwd, "123456");
        click(a, R.id.tv_confirm_change_pwd);
        settle(500);
        assertEquals("修改密码成功", toast());
        assertTrue(a.isFinishing());
        assertPasswordLogs("13800000001", "abcd1234");
    }
}
