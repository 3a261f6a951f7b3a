/*
 * Robolectric tests of PaymentResultActivity's buttons. Each test builds the activity for one type
 * (1, 2 or 3) and clicks a view by id with the inherited click helper. It then checks the shadow's
 * next started activity, the result code and whether the activity finishes. Types 1 and 2 must
 * open OnlineDetectActivity or MyOrderListActivity with RESULT_OK, and type 3's continue button
 * must finish with a custom code.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.PaymentResultActivity;
import com.alneza.huijiance.ui.online.OnlineDetectActivity;
import com.alneza.huijiance.ui.order.MyOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The payment result screen's three buttons. */
public class PaymentResultButtonsTest extends OrderEntryBase {

    /**
     * Goes through the companion factory with the fixed arguments "1" and "RO1", and setup() takes
     * the activity through create, start and resume before a test touches its views.
     */
    private PaymentResultActivity start(int type) {
        Intent intent = PaymentResultActivity.Companion.newInstance(app, type, "1", "RO1");
        return Robolectric.buildActivity(PaymentResultActivity.class, intent).setup().get();
    }

    @Test
    public void onlineOrderGoesOnToThePhotos() {
        PaymentResultActivity a = start(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_online_permission).getVisibility());
        click(a, R.id.view_1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineDetectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void previewOrderOpensTheOrderList() {
        PaymentResultActivity a = start(2);
        assertEquals(a.getString(R.string.tip_offline_payment_success), text(a, R.id.tv_payment_success_desc));
        assertEquals(View.GONE, a.findViewById(R.id.view_1).getVisibility());
        click(a, R.id.btn_preview_order);
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void continueAsksForANewEntry() {
        PaymentResultActivity a = start(3);
        click(a, R.id.btn_continue_input_order);
        // -100 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so it differs from the result
        // the other two buttons set.
        assertEquals(-100, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
