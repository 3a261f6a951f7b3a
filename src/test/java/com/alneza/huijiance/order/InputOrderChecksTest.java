/*
 * Checks the guards that run on the order screen before an order is sent, and the dialogs a
 * refused online order leads to. The field test presses submit again and again and fills one field
 * after each toast, so each toast shows which check comes next. The other two tests share
 * submitOnlineOrder. It fills only model, contact and phone on a type 1 package, submits, presses
 * the dialog's positive button and returns the class of the screen that opens.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.CarSeriesData;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity;
import com.alneza.huijiance.ui.order.InputOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** What paymentOrder checks before it submits, and where the server's 501 and 601 lead. */
public class InputOrderChecksTest extends OrderEntryBase {

    /**
     * On a type 2 package, the checks run in this order: model, contact name, contact phone, city.
     * Each submit stops at the first empty field and shows its toast.
     */
    @Test
    public void missingModelContactPhoneAndCityStopTheOrder() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.tv_submit_orders);
        assertEquals(a.getString(R.string.tip_please_select_car_model), toast());
        click(a, R.id.tv_model_type);
        // The model is set by answering the model screen that tv_model_type starts. Typing into a
        // field does not set it.
        answer(a, Activity.RESULT_OK, new Intent().putExtra("data", new CarSeriesData("大众 朗逸", "M0001")));
        click(a, R.id.tv_submit_orders);
        assertEquals("请输入联系人姓名", toast());
        ((EditText) a.findViewById(R.id.et_contact)).setText("张三");
        click(a, R.id.tv_submit_orders);
        assertEquals("请输入联系人电话", toast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        click(a, R.id.tv_submit_orders);
        assertEquals("请选择车辆所在城市", toast());
        // After every refused submit, no screen was started, so nothing got past the checks.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tooLittleBalanceLeadsToRecharge() throws Exception {
        logIn("13800000002", "abc12345");
        // For this account the server refuses the order, and the dialog's positive button reads
        // "去充值" and leads to the recharge screen.
        assertEquals(RechargeActivity.class.getName(), submitOnlineOrder("去充值"));
    }

    @Test
    public void unverifiedUserIsSentToVerify() throws Exception {
        logIn("13800000003", null);
        // With this login the refusal dialog offers "去认证" instead, which leads to identity
        // verification.
        assertEquals(VerifiedActivity.class.getName(), submitOnlineOrder("去认证"));
    }

    /** Submits an online order, then takes the error dialog's action: the screen started next. */
    private String submitOnlineOrder(String action) {
        // Package "2" is type 1, priced 199.00 with no discount. No city is set, yet the submit
        // still reaches the server, so this path does not check for a city.
        InputOrderActivity a = startInput("2", 1, "199.00", "0.00");
        click(a, R.id.tv_model_type);
        answer(a, Activity.RESULT_OK, new Intent().putExtra("data", new CarSeriesData("大众 朗逸", "M0001")));
        ((EditText) a.findViewById(R.id.et_contact)).setText("李四");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        click(a, R.id.tv_submit_orders);
        // Waits 1000 ms for the server's reply before looking for the dialog. The cast below needs
        // the latest dialog to be an AlertDialog.
        settle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        AlertDialog dialog = (AlertDialog) d;
        assertEquals(action, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
