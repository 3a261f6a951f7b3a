/*
 * Base class for the order-entry tests. It opens the order screen with the extras the package list
 * passes, replies to whatever screen the order screen started last, reads the latest dialog's
 * message, and builds a ClientService for checks made directly against the server. Subclasses call
 * logIn before startInput.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.di.NetWorkModule;
import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.ui.order.InputOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the order-entry tests share: the order screen started as the package list does. */
abstract class OrderEntryBase extends AppTest {

    /**
     * The app's network module instance, whose provider methods client() uses.
     */
    private static final NetWorkModule NET = NetWorkModule.INSTANCE;

    protected static ClientService client() {
        // Each call builds a new OkHttp client, Retrofit instance and service by calling the
        // module's providers in order.
        return NET.provideClientService(NET.provideRetrofit(NET.provideOkHttpClient()));
    }

    /** The extras that SetMealFragment.startOrder hands over after getDiscount2. */
    protected InputOrderActivity startInput(String setmealId, int type, String price, String discount) {
        Intent intent = new Intent(app, InputOrderActivity.class)
                .putExtra("setmealDesc", "desc")
                .putExtra("setmealName", "name")
                .putExtra("setmealId", setmealId)
                .putExtra("price", price)
                .putExtra("type", type)
                .putExtra("tips", "")
                .putExtra("discount", discount);
        // The screen is built with these fixed name, description and tips extras, so only the
        // package id, type, price and discount vary between tests. It settles 500 ms before
        // returning.
        InputOrderActivity activity = Robolectric.buildActivity(InputOrderActivity.class, intent).setup().get();
        settle(500);
        return activity;
    }

    /** Answers the screen that the activity started last with the given result. */
    protected static Intent answer(Activity a, int resultCode, Intent data) {
        Intent started = shadowOf(a).getNextStartedActivity();
        // Fails at once if no screen was started, rather than delivering a result to nothing.
        assertNotNull(started);
        shadowOf(a).receiveResult(started, resultCode, data);
        // Settles 800 ms so work started by the result, such as server calls, can finish before
        // the caller makes its assertions.
        settle(800);
        return started;
    }

    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // Reads the text of the standard android.R.id.message view, so the latest dialog must have
        // one.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
