/*
 * Tests the shop editor that the personal info screen starts, by driving it as a user would. Each
 * test opens personal info, taps its edit link and builds EditShopInfoActivity from the intent
 * that tap started. It then fills fields, uses the pickers and submits. The fields personal and
 * edit are set by openPersonal and read by open, refresh and the tests, so openPersonal (directly
 * or through open) must run first. After a save, refresh hands RESULT_OK back to personal info and
 * polls until the changed row shows the saved text.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** The shop editor that the personal info screen opens for a result. */
public class ShopInfoTest extends AccountBase {
    /**
     * Set by openPersonal; refresh delivers the editor's result to this screen, so it must be set
     * before refresh runs.
     */
    private EditPersonalInfoActivity personal;
    /**
     * The intent personal info started for the editor; used both to build the editor and as the
     * request intent passed back in receiveResult.
     */
    private Intent edit;

    @Test
    public void pickedShopInfoIsSavedAndPersonalInfoRefreshed() throws Exception {
        EditShopInfoActivity s = open();
        // The editor opens with the account's saved shop data already filled in, before any edit.
        assertEquals("西安长安二手车有限公司", text(s, R.id.et_name_of_association));
        assertEquals("陕西省 西安市 雁塔区", text(s, R.id.et_city));
        assertEquals("西安二手车交易市场", text(s, R.id.tv_market));
        ((EditText) s.findViewById(R.id.et_abbreviation)).setText("长安车行");
        click(s, R.id.tv_market);
        // The market picker's option text is shorter than the name personal info shows later for
        // the same market.
        choose("花乡市场");
        assertEquals("花乡市场", text(s, R.id.tv_market));
        click(s, R.id.et_city);
        // Two wheels, province then city; the field joins the picked values with a space.
        choose("陕西省", "咸阳市");
        assertEquals("陕西省 咸阳市", text(s, R.id.et_city));
        // submit only returns once the editor is finishing or its polling runs out, so the toast
        // and result checks below see the completed save.
        submit(s);
        assertEquals("修改信息成功", toast());
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());

        refresh(R.id.tv_abbreviation, "长安车行");
        assertEquals("北京花乡二手车交易市场", text(personal, R.id.tv_market));
        assertEquals("陕西省 咸阳市", text(personal, R.id.tv_city));
        // Going back from personal info after a change passes RESULT_OK on to that screen's own
        // caller.
        click(personal, R.id.iv_back);
        assertEquals(Activity.RESULT_OK, shadowOf(personal).getResultCode());
    }

    @Test
    public void platformTypeHidesTheMarketAndIsSaved() throws Exception {
        EditShopInfoActivity s = open();
        click(s, R.id.et_customer_attributes);
        choose("平台");
        assertEquals("平台", text(s, R.id.et_customer_attributes));
        // With the platform type the market group is hidden, so the market check cannot block this
        // submit.
        assertEquals(View.GONE, s.findViewById(R.id.group_market).getVisibility());
        submit(s);
        assertTrue(s.isFinishing());
        refresh(R.id.tv_customer_attributes, "平台");
        // The label of the attribute row changes with the saved type.
        assertEquals("平台类型", text(personal, R.id.tv_9));
    }

    @Test
    public void missingOrWrongFieldsAreRefusedAndCityWaitsForTheAreas() throws Exception {
        openPersonal();
        // With the server down the area list never arrives, so tapping the city only shows a wait
        // toast; the server is started again at the end.
        StubServer.stop(); // the area list can't be had
        EditShopInfoActivity s = Robolectric.buildActivity(EditShopInfoActivity.class, edit).setup().get();
        settle(500);
        click(s, R.id.et_city);
        assertEquals("数据加载中，请稍候", toast());
        // Each row holds a field id, the value to put in and the expected toast. The phone is
        // tried twice: empty, then "1390000", whose 7 digits pass the empty check but not the
        // number check.
        Object[][] cases = {
                {R.id.et_name_of_association, "", "请填写店铺全称"},
                {R.id.et_abbreviation, "", "请填写简称"},
                {R.id.tv_market, "", "请选择市场"},
                {R.id.et_salesman, "", "请填写业务员"},
                {R.id.et_salesman_phone, "", "业务员联系电话"},
                {R.id.et_salesman_phone, "1390000", "请输入正确的手机号码"},
        };
        for (Object[] c : cases) {
            TextView field = s.findViewById((Integer) c[0]);
            // The value is restored after each case, so every other field stays valid and each
            // toast comes from that case's own field.
            String kept = field.getText().toString();
            field.setText((String) c[1]);
            click(s, R.id.btn_confirm_update);
            assertEquals(c[2], toast());
            field.setText(kept);
        }
        // No case reaches a save, so the editor is still open.
        assertFalse(s.isFinishing());
        StubServer.start();
    }

    // ---- helpers ----

    /** Logged in as 13800000001, the personal info screen open and its shop editor started. */
    private void openPersonal() {
        personal = openPersonalInfo();
        click(personal, R.id.tv_edit);
        // The intent started by the tap on tv_edit, kept for building the editor and for returning
        // its result.
        edit = nextStarted();
    }

    private EditShopInfoActivity open() {
        openPersonal();
        EditShopInfoActivity s = Robolectric.buildActivity(EditShopInfoActivity.class, edit).setup().get();
        // Settles before returning, because callers read the pre-filled fields right away.
        settle(600);
        return s;
    }

    private static void submit(EditShopInfoActivity s) {
        click(s, R.id.btn_confirm_update);
        // Polls in up to 30 steps of settle(100), stopping as soon as the editor finishes; if it
        // never finishes, the caller's isFinishing assertion fails.
        for (int i = 0; i < 30 && !s.isFinishing(); i++) settle(100);
    }

    /** The personal info screen given the editor's RESULT_OK, until its row shows the saved value. */
    private void refresh(int row, String saved) {
        // Robolectric delivers onActivityResult to personal info, with the same request intent the
        // editor was started with.
        shadowOf(personal).receiveResult(edit, Activity.RESULT_OK, null);
        for (int i = 0; i < 30 && !saved.equals(text(personal, row)); i++) settle(100);
        // Asserted after the loop, so a timeout fails with the row's actual text.
        assertEquals(saved, text(personal, row));
    }

    /** Turns the wheels of the picker shown (once its list has come) to the given options, and confirms. */
    private static void choose(String... options) {
        // The picker dialog appears only once its option list has loaded, so this waits up to 30
        // steps for the latest dialog to be showing.
        for (int i = 0; i < 30 && !isShowing(ShadowDialog.getLatestDialog()); i++) settle(100);
        View ok = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The confirm button's grandparent holds the wheels as its last children. The first wheel
        // is always the second-to-last child: with 5 children and two options, the wheels are
        // children 3 and 4; with one option, only child 3 is used.
        ViewGroup picker = (ViewGroup) ok.getParent().getParent();
        for (int w = 0; w < options.length; w++) {
            TextView wheel = (TextView) picker.getChildAt(picker.getChildCount() - 2 + w);
            // Each click moves the wheel on by one option, for at most 100 clicks; the assertion
            // after the loop fails if the option never comes up.
            for (int i = 0; i < 100 && !options[w].equals(wheel.getText().toString()); i++) wheel.performClick();
            assertEquals(options[w], wheel.getText().toString());
        }
        ok.performClick();
        // Lets the confirm callback write the choice into its field.
        settle(100);
    }

    private static boolean isShowing(Dialog d) {
        // getLatestDialog is null before any dialog has been shown.
        return d != null && d.isShowing();
    }

    /**
     * Depth-first search returning the first TextView, or subclass such as a Button, whose text
     * matches exactly; returns null if none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
