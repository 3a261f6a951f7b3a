package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.mine.SetupActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SetupTest extends AccountBase {

    private SetupActivity open() {
        login("13800000001", "123456");
        return Robolectric.buildActivity(SetupActivity.class).setup().get();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    @Test
    public void clearingTheCacheKeepsTheLogin() throws IOException {
        File cached = new File(app.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        mmkv().encode("vin", "LSVAU2180N2183294");
        SetupActivity a = open();
        assertEquals("300.00KB", text(a, R.id.tv_cache_setup));
        click(a, R.id.tv_clear_cache_setup);
        confirm();
        assertEquals("0K", text(a, R.id.tv_cache_setup));
        assertFalse(cached.exists());
        assertNull(mmkv().decodeString("vin"));
        assertFalse(mmkv().decodeString("token", "").isEmpty());
        assertEquals("13800000001", mmkv().decodeString("username"));
    }

    @Test
    public void linksOpenTheirScreensAndTheVersionIsChecked() {
        SetupActivity a = open();
        assertEquals(String.format(a.getString(R.string.format_app_version), "1.0"), text(a, R.id.tv_app_version_setup));
        click(a, R.id.tv_commonly_used_address);
        assertEquals(CommonlyUsedAddressListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.tv_privacy);
        Intent privacy = nextStarted();
        assertEquals(BrowserActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        click(a, R.id.tv_check_up_version);
        settle(500);
        assertEquals("当前版本已经是最新版本", toast());
    }

    @Test
    public void logOutReturnsToLogin() {
        SetupActivity a = open();
        click(a, R.id.tv_sign_out_login);
        confirm();
        assertNull(mmkv().decodeString("token"));
        assertEquals("13800000001", mmkv().decodeString("username"));
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
