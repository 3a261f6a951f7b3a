/*
 * Tests how WXPayEntryActivity handles the pay result: answer builds the activity, calls onResp
 * with a PayResp carrying the given error code, and checks that the activity finishes whatever the
 * code is. A code of 0 starts the result screen with the recharge type and closes an open
 * RechargeActivity. The codes -2 and -1 only show a toast.
 */
package com.alneza.huijiance.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The pay result that WeChat hands to WXPayEntryActivity, handed to it here. */
public class WXPayEntryTest extends AppTest {

    /**
     * Asserts finishing for every code, so each case must close the entry screen.
     */
    private static WXPayEntryActivity answer(int errCode) {
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        a.onResp(resp);
        settle(50);
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void paidClosesRechargeAndShowsTheRechargeResult() {
        logIn("13800000001", "123456");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent()).setup().get();
        settle(300);
        // Takes the intent started while the recharge screen was set up, so the next nextStarted
        // reads what the pay result starts.
        nextStarted();
        answer(0);
        Intent next = nextStarted();
        assertEquals(ResultSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ResultSuccessActivity.RESULT_TYPE_RECHARGE, next.getIntExtra("data", -1));
        // The recharge screen is closed from the pay entry, though the entry screen was never
        // started by it.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void cancelledOrFailedOnlySaysSo() {
        // No login is needed for these cases.
        answer(-2);
        assertEquals("取消支付", toast());
        answer(-1);
        assertEquals("支付失败", toast());
        // Neither code starts any screen.
        assertNull(nextStarted());
    }
}
