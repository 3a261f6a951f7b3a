/*
 * Feeds tapped notifications to PushMessageReceiver.onNotifyMessageOpened with JSON extras, and
 * checks which screen it starts. The goWhere field picks the target and busId carries the order
 * id. The targets tested are 3, 5, 8 and 1, plus 4, which opens nothing. When no activity is
 * alive, the same tap opens SplashActivity instead.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.service.PushMessageReceiver;
import com.alneza.huijiance.ui.main.EmptyActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.SplashActivity;
import com.alneza.huijiance.ui.mine.CouponListActivity;
import com.alneza.huijiance.ui.online.OnlineDetectActivity;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.NotificationMessage;

public class PushTest extends AppTest {

    /** Hands the receiver a tapped notification as JPush would, with an activity on screen. */
    private Intent tap(String extras) {
        // Setting up an activity first gives the receiver a live screen. Without one it routes to
        // the splash screen, as the second test shows.
        Robolectric.buildActivity(EmptyActivity.class).setup();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        // The result is null when the receiver started nothing.
        return nextStarted();
    }

    /** Each target (goWhere) of a tapped notification opens its screen; an unknown one opens nothing. */
    @Test
    public void tappedNotificationOpensItsTarget() {
        // goWhere 3 opens the online inspection screen in rejected mode. busId becomes
        // reserveOrderId.
        Intent next = tap("{\"userId\":\"10001\",\"msgType\":1,\"goWhere\":3,\"busId\":\"R100\"}");
        assertEquals(OnlineDetectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R100", next.getStringExtra("reserveOrderId"));
        assertTrue(next.getBooleanExtra("isRefuse", false));

        // goWhere 5 opens the order details, with busId as order_id.
        next = tap("{\"userId\":\"10001\",\"msgType\":1,\"goWhere\":5,\"busId\":\"R100\"}");
        assertEquals(MyOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R100", next.getStringExtra("order_id"));

        // goWhere 8 needs no busId.
        next = tap("{\"userId\":\"10001\",\"msgType\":1,\"goWhere\":8}");
        assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());

        // goWhere 4 starts no activity.
        assertNull(tap("{\"userId\":\"10001\",\"msgType\":1,\"goWhere\":4}"));

        // A msgType 2 tap with goWhere 1 brings the main screen back with CLEAR_TOP. It also
        // records in MMKV that the app was reached from a notification.
        next = tap("{\"userId\":\"10001\",\"msgType\":2,\"goWhere\":1}");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(HuijianceApp.Companion.getMmkv().decodeBool("from_notification", false));
    }

    @Test
    public void aTapWithNoScreenAliveOpensTheApp() {
        // This test builds no activity, so no screen is alive when the tap arrives.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"userId\":\"10001\",\"msgType\":1,\"goWhere\":5,\"busId\":\"R100\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
