/*
 * Drives the settings screen SetupActivity: the cache size and its clearing, the rows that open
 * other screens, the version check, and logging out. Confirmations are AlertDialogs answered
 * through answer, which taps a button on the latest dialog and runs the looper. opened gives the
 * class name of the next started activity. The tests check which MMKV keys survive a cache clear
 * and a logout.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;
import com.alneza.huijiance.ui.mine.SetupActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** Settings, opened from the Me tab without extras. */
public class SetupTest extends AccountBase {

    private SetupActivity open() {
        return Robolectric.buildActivity(SetupActivity.class).setup().get();
    }

    /**
     * Uses the latest dialog shown, which must be an AlertDialog or the cast fails;
     * BUTTON_NEGATIVE declines and BUTTON_POSITIVE confirms.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle(100);
    }

    private String opened() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void cacheSizeIsShownAndClearingKeepsTheLogin() throws IOException {
        // A 3 MB file in the cache directory makes the shown size reach megabytes, which the check
        // below relies on.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.cache"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        logIn("13800000001", "123456");
        // detectId and recharge_amount are keys that the cache clear is expected to drop, unlike
        // the login keys.
        mmkv().encode("detectId", "D1");
        mmkv().encode("recharge_amount", "300");
        SetupActivity a = open();
        assertTrue(text(a, R.id.tv_cache_setup).endsWith("MB"));
        assertEquals("当前版本 V1.0", text(a, R.id.tv_app_version_setup));

        click(a, R.id.tv_clear_cache_setup);
        // Declining leaves the file in place.
        answer(Dialog.BUTTON_NEGATIVE);
        assertTrue(new File(app.getCacheDir(), "img.cache").exists());
        click(a, R.id.tv_clear_cache_setup);
        answer(Dialog.BUTTON_POSITIVE);
        assertFalse(new File(app.getCacheDir(), "img.cache").exists());
        // After confirming, the size is computed again and no longer reaches megabytes.
        assertFalse(text(a, R.id.tv_cache_setup).endsWith("MB"));
        assertNull(mmkv().decodeString("detectId"));
        assertNull(mmkv().decodeString("recharge_amount"));
        // username, token and user_info survive the clear, so the user stays logged in.
        assertEquals("13800000001", mmkv().decodeString("username"));
        assertNotNull(mmkv().decodeString("token"));
        assertTrue(Arrays.asList(mmkv().allKeys()).contains("user_info"));
    }

    @Test
    public void rowsOpenPasswordsAddressesAndPrivacy() {
        // No login is needed; each row opens its screen regardless.
        SetupActivity a = open();
        click(a, R.id.tv_set_pwd);
        assertEquals(SetPasswordActivity.class.getName(), opened());
        click(a, R.id.tv_change_pwd_setup);
        assertEquals(ChangePasswordActivity.class.getName(), opened());
        click(a, R.id.tv_commonly_used_address);
        assertEquals(CommonlyUsedAddressListActivity.class.getName(), opened());
        click(a, R.id.tv_privacy);
        Intent privacy = nextStarted();
        assertEquals(BrowserActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // The privacy row passes the page address as the mUrl extra, next to its title.
        assertEquals("https://m.app-host.example/check/privacyPolicy", privacy.getStringExtra("mUrl"));
    }

    @Test
    public void versionCheckSaysTheAppIsLatest() {
        SetupActivity a = open();
        click(a, R.id.tv_check_up_version);
        settle(500);
        assertEquals("当前版本已经是最新版本", toast());
    }

    @Test
    public void logOutClearsTheLoginStateAndOpensLogin() {
        logIn("13800000001", "123456");
        // The login set the JPush alias, which the logout must remove.
        assertEquals("10001", JPushInterface.getAlias());
        SetupActivity a = open();
        click(a, R.id.tv_sign_out_login);
        // Declining keeps the token and starts nothing.
        answer(Dialog.BUTTON_NEGATIVE);
        assertNotNull(mmkv().decodeString("token"));
        assertNull(nextStarted());

        click(a, R.id.tv_sign_out_login);
        answer(Dialog.BUTTON_POSITIVE);
        // Confirming removes the token, the password, user_info and the alias, keeps username, and
        // sets last_login_method to 0.
        assertNull(mmkv().decodeString("token"));
        assertNull(JPushInterface.getAlias());
        assertNull(mmkv().decodeString("password"));
        assertFalse(Arrays.asList(mmkv().allKeys()).contains("user_info"));
        assertEquals("13800000001", mmkv().decodeString("username"));
        assertEquals(0, mmkv().decodeInt("last_login_method", -1));
        Intent login = nextStarted();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // The login intent's flags are exactly FLAG_ACTIVITY_NEW_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertTrue(a.isFinishing());
    }
}
