/*
 * Tests RechargeActivity with preset and typed amounts and with both payment methods.
 * StubServer.lastRechargeOrderNo shows whether an order was created, and is null when every
 * attempt was refused. PayTask's getLastOrderInfo exposes the order string handed to Alipay, and
 * answerNextWith sets the status its next payment returns. A paid recharge stores the amount in
 * MMKV and starts the result screen, which is then built from that same intent to check its text.
 * An unverified user is stopped by a dialog before any order is created.
 */
package com.alneza.huijiance.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.bill.BillActivity;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test logs in first, because the screen shows the account's balance and name.
 */
public class RechargeTest extends AppTest {

    /** Opened as the "me" tab and the 501 tip open it: a plain intent. */
    private RechargeActivity open() {
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class)).setup().get();
        settle(500);
        return a;
    }

    @Test
    public void presetAmountWithWeChatOrdersThenFindsNoWeChat() {
        logIn("13800000001", "123456");
        RechargeActivity a = open();
        RecyclerView amounts = a.findViewById(R.id.rv_recharge);
        // Six preset amounts.
        assertEquals(6, amounts.getAdapter().getItemCount());
        assertEquals("5000.00", text(a, R.id.tv_blance));
        assertEquals("账户:张三", text(a, R.id.tv_account));

        // Row 1 is the 200 preset; picking it copies the amount into the summary.
        clickRow(amounts, 1);
        assertEquals("200", text(a, R.id.tv_recharge_amount));
        clickRow(a.findViewById(R.id.rv_payment_method), 0);
        a.findViewById(R.id.btn_recharge).performClick();
        settle(500);
        // The server order exists even though the payment cannot go on, so the order is created
        // before the client check.
        assertNotNull(StubServer.lastRechargeOrderNo());
        assertEquals("您还未安装微信客户端", toast());
        // A failed payment start leaves the screen open.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tv_bill).performClick();
        assertEquals(BillActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void customAmountWithAlipayUnpaidThenPaid() {
        logIn("13800000001", "123456");
        RechargeActivity a = open();
        ((EditText) a.findViewById(R.id.et_recharge_amount)).setText("12.5");
        // The typed amount is mirrored as typed, not formatted.
        assertEquals("12.5", text(a, R.id.tv_recharge_amount));
        clickRow(a.findViewById(R.id.rv_payment_method), 1);

        a.findViewById(R.id.btn_recharge).performClick();
        settle(500);
        String order = StubServer.lastRechargeOrderNo();
        assertTrue(PayTask.getLastOrderInfo().contains(order));
        // The order string carries the amount with two decimals: 12.5 becomes "12.50".
        assertTrue(PayTask.getLastOrderInfo().contains("12.50"));
        // The first attempt is not reported as paid, so nothing starts and the screen stays open.
        assertNull(nextStarted());
        assertFalse(a.isFinishing());

        // The status set here leads to the paid path checked below.
        PayTask.answerNextWith("9000");
        a.findViewById(R.id.btn_recharge).performClick();
        settle(500);
        Intent result = nextStarted();
        assertEquals(ResultSuccessActivity.class.getName(), result.getComponent().getClassName());
        // Type 1 makes the result screen show the recharge sentence checked at the end.
        assertEquals(1, result.getIntExtra("data", -1));
        // The result screen reads this stored amount to build its text.
        assertEquals("12.5", HuijianceApp.Companion.getMmkv().decodeString("recharge_amount"));
        assertTrue(a.isFinishing());
        ResultSuccessActivity shown = Robolectric.buildActivity(ResultSuccessActivity.class, result).setup().get();
        assertEquals("您已成功充值12.5元",
                ((TextView) shown.findViewById(R.id.tv_recharge_amount)).getText().toString());
    }

    @Test
    public void refusesNoAmountZeroNoMethodAndCapsTheCustomAmount() {
        logIn("13800000001", "123456");
        RechargeActivity a = open();
        EditText custom = a.findViewById(R.id.et_recharge_amount);
        a.findViewById(R.id.btn_recharge).performClick();
        // Nothing chosen yet.
        assertEquals("请选择需要充值的金额", toast());

        custom.setText("12.34");
        // An input filter allows at most two decimals, so the third one is dropped.
        custom.getText().append("5"); // a third decimal is filtered out
        assertEquals("12.34", custom.getText().toString());
        custom.setText("");
        a.findViewById(R.id.btn_recharge).performClick();
        // An empty custom amount counts as zero.
        assertEquals("充值金额必须大于0", toast());

        custom.setText("90000");
        // Typed amounts are capped at 80000, and the summary shows the parsed number as "80000.0",
        // unlike the "12.5" above.
        assertEquals("80000", custom.getText().toString());
        assertEquals("80000.0", text(a, R.id.tv_recharge_amount));
        a.findViewById(R.id.btn_recharge).performClick();
        assertEquals("请选择一种支付方式", toast());
        // None of the refused taps created an order.
        assertNull(StubServer.lastRechargeOrderNo());
    }

    @Test
    public void unverifiedUserIsSentToVerificationThroughTheDialog() {
        // A code login of a user who is not verified.
        logIn("13800000003", null);
        RechargeActivity a = open();
        clickRow(a.findViewById(R.id.rv_recharge), 0);
        clickRow(a.findViewById(R.id.rv_payment_method), 0);
        a.findViewById(R.id.btn_recharge).performClick();
        settle(500);
        // Verification is checked before the order, so none is made.
        assertNull(StubServer.lastRechargeOrderNo());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's positive button starts the verification screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals(VerifiedActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
