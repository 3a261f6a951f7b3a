/*
 * Checks the coupon list tabs and the use-coupon path. The first tab lists usable coupons and the
 * second lists used ones. Tapping the option button on the first coupon opens a tagged dialog of
 * the packages it fits. Picking a package starts InputOrderActivity with that package's id, type,
 * name, price and discount, plus an isFromCoupon flag. Both tests force a layout pass first, so
 * row view holders exist to be clicked, and the second test checks that the package dialog is gone
 * after rotation.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.CouponListActivity;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Coupons by status; "use" picks one of the coupon's packages and opens the order screen. */
public class CouponUseTest extends OrderEntryBase {

    @Test
    public void usingACouponOfTwoPackagesOrdersThePickedOne() throws Exception {
        logIn("13800000001", "123456");
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        settle(800);
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount()); // coupons 1 and 2 can be used
        TabLayout tabs = a.findViewById(R.id.tl_option);
        tabs.getTabAt(1).select();
        settle(800);
        assertEquals(1, rv.getAdapter().getItemCount()); // coupon 3 was used
        tabs.getTabAt(0).select();
        settle(800);
        // coupon 1 fits packages 1 and 3
        layout(rv);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, hence the
        // layout call just before.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option).performClick();
        settle(800);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("coupon_set_meal_dialog");
        RecyclerView meals = dialog.getView().findViewById(R.id.rv);
        assertEquals(2, meals.getAdapter().getItemCount());
        // Row 1 is the second package, package 3, so the extras below must describe that package
        // rather than package 1.
        clickRow(meals, 1);
        settle(500);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InputOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("setmealId"));
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("线下检测（线下标准检测）", next.getStringExtra("setmealName"));
        // Price and discount travel as strings formatted with two decimals, not as numbers.
        assertEquals("249.00", next.getStringExtra("price"));
        assertEquals("50.00", next.getStringExtra("discount"));
        assertTrue(next.getBooleanExtra("isFromCoupon", false));
    }

    @Test
    public void turningTheScreenClosesThePackageList() throws Exception {
        logIn("13800000001", "123456");
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        settle(800);
        RecyclerView rv = a.findViewById(R.id.rv);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option).performClick();
        settle(800);
        assertNull(rotate(a).getSupportFragmentManager().findFragmentByTag("coupon_set_meal_dialog"));
    }

    /**
     * Measures and lays out the whole view tree at a fixed 1080 by 4000 size with EXACTLY specs,
     * so the RecyclerView binds its rows without a real window pass.
     */
    private static void layout(RecyclerView rv) {
        android.view.View root = rv.getRootView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }
}
