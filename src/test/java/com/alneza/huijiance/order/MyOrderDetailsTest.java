/*
 * Tests the order details screen opened through newInstance with an order id, the same way each
 * caller opens it. open builds the screen and settles 400 ms so the server's details are in place.
 * One test reads a finished order: its fields, its three progress rows, copying the VIN, and the
 * sign-contract and report screens it opens with their extras. The other cancels a pending order
 * through the confirm dialog. It then checks the server's status, the refreshed screen, and the
 * RESULT_OK the screen sets on back.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Order details as the list, the home tab and a push open them (newInstance with the order id). */
public class MyOrderDetailsTest extends AppTest {

    private MyOrderDetailsActivity open(String orderId) {
        MyOrderDetailsActivity a = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                MyOrderDetailsActivity.Companion.newInstance(app, orderId)).setup().get();
        settle(400);
        return a;
    }

    @Test
    public void finishedOrderShowsDetailsProgressAndOpensContractAndReport() {
        logIn("13800000001", "123456");
        MyOrderDetailsActivity a = open("RO20240510000001");
        assertEquals("RO20240510000001", text(a, R.id.tv_order_id));
        assertEquals("LSVAM4187M2123456", text(a, R.id.tv_vin_code));
        assertEquals("已完成", text(a, R.id.tv_status_desc));
        assertEquals("¥ 269.00", text(a, R.id.tv_pay_amount));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_order_deliver)).getAdapter().getItemCount());
        // For this finished order the cancel button is gone and, since it is unsigned, the sign
        // card is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.btn_order_cancel).getVisibility());
        assertTrue(!a.findViewById(R.id.tv_sign_people).isShown()); // unsigned: no sign card

        a.findViewById(R.id.tv_copy_vin_code).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the VIN on the system clipboard. The toast is read only after a short
        // settle.
        assertEquals("LSVAM4187M2123456", clip.getPrimaryClip().getItemAt(0).getText().toString());
        settle(50);
        assertEquals("复制成功", toast());

        assertEquals("签署合同", text(a, R.id.btn_option));
        a.findViewById(R.id.btn_option).performClick();
        // The action button reads "签署合同" and opens the contract preview. It passes the order id
        // under "data", the VIN, an end-sign date, and isHasDownload false.
        Intent sign = nextStarted();
        assertEquals(PreviewSignContractActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("RO20240510000001", sign.getStringExtra("data"));
        assertEquals("LSVAM4187M2123456", sign.getStringExtra("vin"));
        assertEquals("2024-05-18", sign.getStringExtra("endSignDate"));
        assertTrue(!sign.getBooleanExtra("isHasDownload", true));

        a.findViewById(R.id.cv_preview_report).performClick();
        Intent report = nextStarted();
        assertEquals(BrowserActivity.class.getName(), report.getComponent().getClassName());
        // The report opens in the browser screen with a URL ending in the order's report page. It
        // also carries the customer-order-details browser type and the detection order id and
        // grade.
        assertTrue(report.getStringExtra("mUrl").endsWith("report/RO20240510000001.html"));
        assertEquals(BrowserActivity.BROWSER_TYPE_CUSTOMER_ORDER_DETAILS, report.getIntExtra("browserType", -1));
        assertEquals("DO20240510000001", report.getStringExtra("detectOrderId"));
        assertEquals("A", report.getStringExtra("detectOrderGrade"));
    }

    @Test
    public void cancellingAPendingOrderCancelsItOnTheServerAndReturnsOk() {
        logIn("13800000001", "123456");
        MyOrderDetailsActivity a = open("RO20241120000004");
        View cancel = a.findViewById(R.id.btn_order_cancel);
        // A pending order shows the cancel button and hides the action button.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertTrue(!a.findViewById(R.id.btn_option).isShown());
        cancel.performClick();
        // Cancelling asks first. Only the positive button of the latest AlertDialog sends the
        // cancel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(600);
        assertEquals(5, call("reserveOrder/getReserveOrderDetail?reserveOrderId=RO20241120000004", null).getAsJsonObject().get("status").getAsInt());
        assertEquals("已取消", text(a, R.id.tv_status_desc));
        // The server now stores status 5. The screen shows "已取消" and hides the cancel button
        // without being reopened.
        assertEquals(View.GONE, cancel.getVisibility());

        a.onBackPressed();
        // After the cancel, pressing back sets RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
