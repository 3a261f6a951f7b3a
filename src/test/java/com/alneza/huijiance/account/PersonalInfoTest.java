package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.request.EditShopInfoResponse;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The personal-info screen and the shop editor it opens. */
public class PersonalInfoTest extends AccountBase {

    private EditPersonalInfoActivity open() {
        login("13800000001", "123456");
        EditPersonalInfoActivity a = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup().get();
        settle(500);
        return a;
    }

    /** Confirms the latest picker (the stand-in's "确定"), on its current first choice. */
    private static void confirmPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        settle(100);
    }

    @Test
    public void showsTheUserAndTheShop() {
        EditPersonalInfoActivity a = open();
        assertEquals("张三", text(a, R.id.tv_nickname));
        assertEquals("13800000001", text(a, R.id.tv_login_account));
        assertEquals("已认证", text(a, R.id.tv_verified_status));
        assertEquals("西安长安二手车有限公司", text(a, R.id.tv_name_of_association));
        assertEquals("长安二手车", text(a, R.id.tv_abbreviation));
        assertEquals("西安二手车交易市场", text(a, R.id.tv_market));
        assertEquals("赵六", text(a, R.id.tv_salesman));
        click(a, R.id.tv_set_pwd);
        assertEquals(SetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nicknameIsSavedThroughTheDialog() {
        EditPersonalInfoActivity a = open();
        click(a, R.id.tv_nickname);
        settle(100);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("edit_nickname_dialog");
        EditText et = d.requireView().findViewById(R.id.et_nickname);
        assertEquals("张三", et.getText().toString());
        et.setText("");
        d.requireView().findViewById(R.id.btn_save).performClick();
        assertEquals("请输入昵称", toast());
        et.setText("老张");
        d.requireView().findViewById(R.id.btn_save).performClick();
        settle(600);
        assertEquals("修改成功!", toast());
        assertEquals("老张", text(a, R.id.tv_nickname));
        assertEquals("老张", storedUser().getNickName());
        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void shopEditIsSavedAndTheScreenRefreshes() {
        EditPersonalInfoActivity a = open();
        click(a, R.id.tv_edit);
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EditShopInfoActivity.class.getName(), edit.getComponent().getClassName());
        EditShopInfoResponse shop = edit.getParcelableExtra("data");
        assertEquals("1", shop.getId());

        EditShopInfoActivity s = Robolectric.buildActivity(EditShopInfoActivity.class, edit).setup().get();
        settle(500);
        assertEquals("赵六", text(s, R.id.et_salesman));
        click(s, R.id.et_customer_attributes); // shop types from the server
        settle(300);
        confirmPicker();
        assertEquals("车商", text(s, R.id.et_customer_attributes));
        click(s, R.id.tv_market); // markets from the server
        settle(300);
        confirmPicker();
        assertEquals("西安二手车市场", text(s, R.id.tv_market));
        click(s, R.id.et_city); // provinces and cities from the server
        confirmPicker();
        type(s, R.id.et_abbreviation, "长安车行");
        type(s, R.id.et_salesman_phone, "123");
        click(s, R.id.btn_confirm_update);
        assertEquals("请输入正确的手机号码", toast());
        type(s, R.id.et_salesman_phone, "13900000009");
        click(s, R.id.btn_confirm_update);
        settle(500);
        assertEquals("修改信息成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());

        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        settle(500);
        assertEquals("长安车行", text(a, R.id.tv_abbreviation));
        assertEquals("13900000009", text(a, R.id.tv_salesman_phone));
        assertEquals(text(s, R.id.et_city), text(a, R.id.tv_city));
    }

    @Test
    public void logOutReturnsToLogin() {
        EditPersonalInfoActivity a = open();
        click(a, R.id.btn_exit_login);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertNull(mmkv().decodeString("token"));
        assertNull(storedUser());
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
