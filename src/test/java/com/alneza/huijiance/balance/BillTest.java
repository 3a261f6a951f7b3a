/*
 * Tests BillActivity, opened through the bill link on the recharge screen, against seeded trades
 * on six different days. The adapter's data puts a header entity before each day's trades, so
 * every count below includes headers: one trade gives 2 rows. The filters are driven one after
 * another on the same screen: car model through the picker result, trade type through a popup,
 * order number through the keyboard search action, and date range through a dialog. Each filter
 * reloads the list, which is read after a settle. layOut is needed before any view holder can be
 * looked up.
 */
package com.alneza.huijiance.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.BillEntity;
import com.alneza.huijiance.data.CarSeriesData;
import com.alneza.huijiance.ui.CarTypeSelectActivity;
import com.alneza.huijiance.ui.adapter.BillAdapter;
import com.alneza.huijiance.ui.bill.BillActivity;
import com.alneza.huijiance.ui.mine.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Logs in with an account that has bills, then checks grouping and each filter.
 */
public class BillTest extends AppTest {

    /** Opened as the recharge screen's bill link opens it. */
    private BillActivity open() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, new Intent()).setup().get();
        settle(300);
        recharge.findViewById(R.id.tv_bill).performClick();
        // The intent the bill link started, so the bill screen gets exactly the extras the app
        // passes it.
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, nextStarted()).setup().get();
        settle(500);
        return bill;
    }

    private static List<BillEntity> rows(BillActivity a) {
        // getData holds only entities, without the empty view, which is why the list can be empty
        // while the item count is 1.
        return ((BillAdapter) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData();
    }

    @Test
    public void billsShowADayHeaderThenItsTrades() {
        logIn("13800000001", "123456");
        BillActivity a = open();
        List<BillEntity> rows = rows(a);
        // One trade on each of six days gives 6 headers plus 6 trades, or 12 rows.
        assertEquals(12, rows.size()); // six trades on six days
        // Rows run newest first: row 0 is the latest day's header, and the last row is the oldest
        // trade.
        BillEntity header = rows.get(0);
        assertTrue(header.isHeader());
        assertEquals("2024-11-20", header.getYears());
        // A header carries that day's expenditure total.
        assertEquals("249.00", header.getExpenditure());
        BillEntity trade = rows.get(1);
        assertFalse(trade.isHeader());
        assertEquals("RO20241120000004", trade.getOrderID());
        assertTrue(trade.isExpenditure());
        BillEntity recharge = rows.get(rows.size() - 1);
        assertEquals("CZ20240501000001", recharge.getOrderID());
        assertFalse(recharge.isExpenditure());

        RecyclerView rv = a.findViewById(R.id.rv);
        // Without measuring and laying out, findViewHolderForAdapterPosition returns null.
        layOut(rv);
        assertEquals("2024-11-20", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_years_item_bill_header)).getText().toString());
        assertEquals("交易单号: RO20241120000004", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_order_id_item_bill)).getText().toString());
    }

    @Test
    public void filtersByCarModelTradeTypeSearchAndDate() {
        logIn("13800000001", "123456");
        BillActivity a = open();

        a.findViewById(R.id.rb_car_model).performClick();
        Intent pick = nextStarted();
        assertEquals(CarTypeSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The car picker is asked to leave out its car type level, since the false default would
        // fail this check.
        assertFalse(pick.getBooleanExtra("is_show_car_type", true));
        // The chosen series is handed back directly, without running the picker screen.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new CarSeriesData("朗逸", "S001")));
        settle(500);
        // One matching trade gives its header plus itself, so the trade is at index 1.
        assertEquals(2, rows(a).size());
        assertEquals("RO20240510000001", rows(a).get(1).getOrderID());
        RecyclerView chips = a.findViewById(R.id.rv_select_filter_condition);
        layOut(chips);
        // Removing the only chip clears the car filter, and all 12 rows come back.
        chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_remove).performClick();
        settle(500);
        assertEquals(12, rows(a).size());

        a.findViewById(R.id.rb_transaction_type).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView groups = popup.getContentView().findViewById(R.id.rv_popup_search_order_filter_condition);
        layOut(groups);
        // The first group's inner list holds the trade types.
        RecyclerView types = groups.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_item_filter_condition_group);
        clickRow(types, 0); // 充值
        settle(500);
        // Two recharge trades with their headers give 4 rows, none of them spending.
        assertEquals(4, rows(a).size());
        for (BillEntity e : rows(a)) assertFalse(e.isExpenditure());

        EditText search = a.findViewById(R.id.et_search);
        search.setText("CZ20240710");
        // The search runs on the keyboard's search action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(500);
        // One matching trade plus its header.
        assertEquals(2, rows(a).size());
        assertEquals("CZ20240710000002", rows(a).get(1).getOrderID());

        // The seed's trades are from 2024: none falls in the last week, and the empty view shows.
        search.setText("");
        a.findViewById(R.id.rb_select_year).performClick();
        settle(100);
        DialogFragment dates = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("date_filter_dialog");
        // The dialog's buttons are reached through the root view of its content.
        View sheet = dates.getDialog().findViewById(R.id.btn_a_week).getRootView();
        sheet.findViewById(R.id.btn_a_week).performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        settle(500);
        assertTrue(rows(a).isEmpty());
        // With no rows, the adapter reports one item: the empty view.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount()); // the empty view
    }

    /** Lays a list out so that its rows exist. */
    private static void layOut(RecyclerView rv) {
        // Width exactly 1080 and height up to 4000, so the rows can be measured and bound; layout
        // then uses the measured height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }
}
