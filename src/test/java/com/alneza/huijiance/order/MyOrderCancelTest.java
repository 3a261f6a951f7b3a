/*
 * Tests the cancel screen as the order list opens it, with an OrderCancelEntity under "data". open
 * builds that entity from an order id, VIN and price, and confirm types a reason, presses confirm
 * and settles 600 ms. Each test then checks the stored order through call and the screen's toast,
 * result and finishing state. The two tests cover one order the server cancels and one it refuses.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.OrderCancelEntity;
import com.alneza.huijiance.ui.order.MyOrderCancelActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cancel screen as a row of the order list opens it (OrderCancelEntity under "data"). */
public class MyOrderCancelTest extends AppTest {

    private MyOrderCancelActivity open(String orderId, String vin, String price) {
        // The price goes into two fields of the entity, and "0.00" into the last one.
        Intent intent = MyOrderCancelActivity.Companion.newIntent(app)
                .putExtra("data", new OrderCancelEntity(orderId, vin, "车型", "套餐", price, price, "0.00"));
        return Robolectric.buildActivity(MyOrderCancelActivity.class, intent).setup().get();
    }

    private static void confirm(MyOrderCancelActivity a, String reason) {
        ((EditText) a.findViewById(R.id.et_reason)).setText(reason);
        a.findViewById(R.id.btn_confirm).performClick();
        settle(600);
    }

    @Test
    public void confirmAppliesForTheRefundWithTheReasonAndHandsBackOk() {
        logIn("13800000001", "123456");
        MyOrderCancelActivity a = open("RO20241120000004", "LHGCV1652N0998877", "249.00");
        assertEquals("RO20241120000004", ((TextView) a.findViewById(R.id.tv_order_id)).getText().toString());
        ((EditText) a.findViewById(R.id.et_reason)).setText("行程有变");
        // The counter shows the reason's length against a limit of 50: the four characters typed
        // give "4/50".
        assertEquals("4/50", ((TextView) a.findViewById(R.id.tv_input_count_reason)).getText().toString());
        confirm(a, "行程有变");

        // The order is read back from the server after the confirm. Its status is 5, the reason is
        // stored as the refund reason, and the refund money equals the price passed in.
        JsonObject order = call("reserveOrder/getReserveOrderDetail?reserveOrderId=RO20241120000004", null).getAsJsonObject();
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("行程有变", order.get("refundReason").getAsString());
        assertEquals("249.00", order.get("refundMoney").getAsString());
        assertEquals("取消申请已提交", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // A successful cancel shows its toast, sets RESULT_OK and finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFinishedOrderIsRefusedByTheServerAndTheScreenStays() {
        logIn("13800000001", "123456");
        MyOrderCancelActivity a = open("RO20240510000001", "LSVAM4187M2123456", "269.00");
        confirm(a, "不想要了");
        // The server refuses to cancel this order: its message is shown as the toast, the stored
        // status stays 3, and the screen stays open.
        assertEquals("订单已完成，不能取消", toast());
        assertEquals(3, call("reserveOrder/getReserveOrderDetail?reserveOrderId=RO20240510000001", null).getAsJsonObject().get("status").getAsInt());
        assertFalse(a.isFinishing());
    }
}
