/*
 * Tests that the order search screen, opened with a plain intent as the home tab opens it, shows
 * the title "搜索" and finishes when cancel is tapped.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.order.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The order search screen as the home tab's search opens it. */
public class OrderSearchTest extends AppTest {

    @Test
    public void opensWithItsTitleAndCancelCloses() {
        logIn("13800000001", "123456");
        OrderSearchActivity a = Robolectric.buildActivity(OrderSearchActivity.class,
                new Intent(app, OrderSearchActivity.class)).setup().get();
        assertEquals("搜索", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // Tapping cancel finishes the screen, and no other check is made here.
        a.findViewById(R.id.tv_cancel_search).performClick();
        assertTrue(a.isFinishing());
    }
}
