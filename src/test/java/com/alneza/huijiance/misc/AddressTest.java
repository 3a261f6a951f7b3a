/*
 * Tests the saved addresses of the first stub user, who starts with one address on the stub
 * server. In select mode a click on the list returns the address as a Tip result. A new address is
 * added with a position picked on the map, and a saved one is opened for editing and deleted after
 * a confirm dialog. Saving with missing fields shows one hint at a time. Server state is read back
 * through call("usefulAddress/list"), whose size is 2 after an add, 0 after a delete and still 1
 * after a failed save.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AddressTest extends AppTest {

    /**
     * Each test runs as the same user, so each starts from that user's one saved address.
     */
    @Before
    public void logIn() {
        logIn("13800000001", "123456");
    }

    /**
     * Measures with unspecified sizes and lays out at 1000×2000 so the list creates child views
     * for getChildAt.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
    }

    @Test
    public void selectHandsTheAddressBackAsATip() {
        // With is_from_select the list is titled for choosing, and a row click returns a result
        // instead of editing.
        Intent intent = new Intent(app, CommonlyUsedAddressListActivity.class).putExtra("is_from_select", true);
        CommonlyUsedAddressListActivity a = Robolectric.buildActivity(CommonlyUsedAddressListActivity.class, intent)
                .setup().get();
        settle(1000);
        assertEquals("选择常用地址", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv);
        layout(rv);
        rv.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Tip tip = shadowOf(a).getResultIntent().getParcelableExtra("data");
        // The Tip's POI id carries the contact and phone joined by a comma: "张三,13800000001".
        assertEquals("张三,13800000001", tip.getPoiID());
        assertEquals("610100", tip.getAdcode());
        assertEquals("西安市雁塔区科技路10号", tip.getAddress());
        // Latitudes are doubles, so they are compared within 1e-6.
        assertEquals(34.2317, tip.getPoint().getLatitude(), 1e-6);
    }

    @Test
    public void addsAnAddressPickedOnTheMap() throws Exception {
        CommonlyUsedAddressActivity a = Robolectric.buildActivity(CommonlyUsedAddressActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_contact)).setText("李四");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");
        a.findViewById(R.id.iv_map).performClick();
        Intent pick = nextStarted();
        assertEquals(SelectInputOrderAddressActivity.class.getName(), pick.getComponent().getClassName());
        Tip tip = new Tip();
        tip.setName("科技园");
        tip.setAddress("深圳市南山区科技园");
        tip.setAdcode("440305");
        tip.setPostion(new LatLonPoint(22.54, 113.95));
        // The map picker's result is delivered by hand with a Tip in "data", as the picker would
        // return it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", tip));
        settle(300);
        a.findViewById(R.id.btn_save).performClick();
        settle(1000);

        assertEquals("新增地址成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The seeded address is at index 0 and the new one is appended at index 1.
        JsonArray list = call("usefulAddress/list", null).getAsJsonArray();
        assertEquals(2, list.size());
        JsonObject added = list.get(1).getAsJsonObject();
        assertEquals("李四", added.get("contacts").getAsString());
        // The codes are derived from the adcode 440305: the last two digits are zeroed for the
        // city (440300) and the last four for the province (440000).
        assertEquals("440300", added.get("cityCode").getAsString());
        assertEquals("440000", added.get("provinceCode").getAsString());
        assertEquals("深圳市南山区科技园", added.get("address").getAsString());
    }

    @Test
    public void editOpensTheAddressAndDeletesIt() throws Exception {
        CommonlyUsedAddressListActivity list = Robolectric.buildActivity(CommonlyUsedAddressListActivity.class)
                .setup().get();
        settle(1000);
        RecyclerView rv = list.findViewById(R.id.rv);
        layout(rv);
        rv.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = nextStarted();
        // The edit intent carries the address id as a string in "data"; the seeded address is "1".
        assertEquals("1", edit.getStringExtra("data"));
        CommonlyUsedAddressActivity a = Robolectric.buildActivity(CommonlyUsedAddressActivity.class, edit)
                .setup().get();
        settle(1000);
        assertEquals("张三", ((EditText) a.findViewById(R.id.et_contact)).getText().toString());
        assertEquals("西安市雁塔区科技路10号", ((TextView) a.findViewById(R.id.tv_address_end)).getText().toString());

        a.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle(1000);
        assertTrue(a.isFinishing());
        assertEquals(0, call("usefulAddress/list", null).getAsJsonArray().size());
    }

    @Test
    public void saveNamesTheFirstMissingField() throws Exception {
        CommonlyUsedAddressActivity a = Robolectric.buildActivity(CommonlyUsedAddressActivity.class).setup().get();
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入检测联系人", toast());
        ((EditText) a.findViewById(R.id.et_contact)).setText("李四");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入检测联系人电话", toast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");
        a.findViewById(R.id.btn_save).performClick();
        settle(300);
        // Waits before reading this toast, unlike the two hints before it.
        assertEquals("请选择检测地址", toast());
        assertFalse(a.isFinishing());
        // The failed save must leave the one seeded address and add none.
        assertEquals(1, call("usefulAddress/list", null).getAsJsonArray().size());
    }
}
