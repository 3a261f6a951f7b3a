/*
 * Opens the order list after logging in, then drives its tabs, search, date filter and row buttons
 * against the seeded orders. ids gives the order ids in adapter order. rowButton scrolls a row
 * into view so its holder exists. assertShown polls until a server-driven reload matches, since
 * tab and search changes reload asynchronously.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.OrderCancelEntity;
import com.alneza.huijiance.data.Record;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.online.OnlineDetectActivity;
import com.alneza.huijiance.ui.order.MyOrderCancelActivity;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity;
import com.alneza.huijiance.ui.order.MyOrderListActivity;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

/** The "my orders" list as the "me" tab opens it, for user 13800000001 and its four seeded orders. */
public class MyOrderListTest extends AppTest {
    /**
     * Both fields are set afresh by open before every test.
     */
    private MyOrderListActivity activity;
    private RecyclerView rv;

    @Before
    public void open() {
        logIn("13800000001", "123456");
        activity = Robolectric.buildActivity(MyOrderListActivity.class,
                new Intent(app, MyOrderListActivity.class)).setup().get();
        rv = activity.findViewById(R.id.rv);
        // The 400 ms wait lets the first page of orders arrive.
        settle(400);
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<Record, ?> adapter() {
        return (BaseQuickAdapter<Record, ?>) rv.getAdapter();
    }

    private List<String> ids() {
        return adapter().getData().stream().map(Record::getReserveOrderId).collect(Collectors.toList());
    }

    private View rowButton(String orderId, int buttonId) {
        // RecyclerView only has holders for laid-out rows, so the row is scrolled into view and
        // given 50 ms before its holder is looked up.
        int pos = ids().indexOf(orderId);
        rv.scrollToPosition(pos);
        settle(50);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(buttonId);
    }

    @Test
    public void tabsAndSearchAskTheServerForTheirOrders() {
        // The first load lists all four orders, newest id first.
        assertEquals(List.of("RO20241120000004", "RO20240715000003", "RO20240601000002", "RO20240510000001"), ids());
        TabLayout tabs = activity.findViewById(R.id.tl_option);
        tabs.getTabAt(1).select(); // 进行中
        assertShown("RO20241120000004", "RO20240601000002");
        tabs.getTabAt(2).select(); // 已完成
        assertShown("RO20240715000003", "RO20240510000001");

        tabs.getTabAt(0).select();
        assertShown("RO20241120000004", "RO20240715000003", "RO20240601000002", "RO20240510000001");
        EditText search = activity.findViewById(R.id.et_search_content);
        search.setText("LHGCV");
        // Sending IME_ACTION_SEARCH runs the search as the keyboard's search key would. The text
        // matches only one order.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShown("RO20241120000004");
    }

    /** The list once the server's answer has come (up to 3 s). */
    private void assertShown(String... orderIds) {
        // This waits up to 30 × 100 ms for the list to equal the expected ids, then asserts, so a
        // slow reload fails with the last list shown.
        for (int i = 0; i < 30 && !ids().equals(List.of(orderIds)); i++) settle(100);
        assertEquals(List.of(orderIds), ids());
    }

    @Test
    public void dateFilterOfTheLastWeekLeavesTheSeededOrdersOutAndShowsTheEmptyView() {
        // tv_cancel is the filter button. Clicking it opens "date_filter_dialog".
        TextView filter = activity.findViewById(R.id.tv_cancel);
        filter.performClick();
        settle(100);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_filter_dialog");
        dialog.requireView().findViewById(R.id.btn_a_week).performClick();
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        settle(400);
        // The last-week range excludes every seeded order, so the list is empty and the adapter
        // shows its empty view.
        assertTrue(ids().isEmpty());
        assertTrue(adapter().hasEmptyView());
        assertEquals("已筛选", filter.getText().toString());
    }

    @Test
    public void resetAndConfirmClearTheDateFilter() {
        TextView filter = activity.findViewById(R.id.tv_cancel);
        // The first pass applies the one-week range. The second reopens the dialog and resets it.
        // Both passes confirm.
        for (int button : new int[] {R.id.btn_a_week, R.id.btn_reset}) {
            filter.performClick();
            settle(100);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_filter_dialog");
            dialog.requireView().findViewById(button).performClick();
            dialog.requireView().findViewById(R.id.btn_confirm).performClick();
            settle(400);
        }
        assertEquals("筛选", filter.getText().toString());
        assertShown("RO20241120000004", "RO20240715000003", "RO20240601000002", "RO20240510000001");
    }

    /** A row that showed a finished order shows the pending info when it is bound to a pending one. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReusedRowShowsThePendingStateOfItsNewOrder() {
        // A recycled row keeps the visibility its last binding set. Rebinding this holder to the
        // pending order's position checks that the adapter sets both status groups on every bind.
        View row = rowButton("RO20240510000001", R.id.group_complete_status);
        assertEquals(View.VISIBLE, row.getVisibility());
        BaseViewHolder holder = (BaseViewHolder) rv.findContainingViewHolder(row);
        ((BaseQuickAdapter<Record, BaseViewHolder>) rv.getAdapter()).onBindViewHolder(holder, ids().indexOf("RO20241120000004"));
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.VISIBLE, holder.getView(R.id.group_not_complete_status).getVisibility());
    }

    @Test
    public void rowButtonsOpenTheirScreensWithTheOrder() {
        // finished offline order, contract not signed yet
        rowButton("RO20240510000001", R.id.btn_sign_contract).performClick();
        Intent sign = nextStarted();
        assertEquals(PreviewSignContractActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("RO20240510000001", sign.getStringExtra("data"));
        assertEquals("LSVAM4187M2123456", sign.getStringExtra("vin"));
        assertEquals("2024-05-18", sign.getStringExtra("endSignDate"));
        assertTrue(sign.getStringExtra("carModel").length() > 0);

        rowButton("RO20240510000001", R.id.btn_preview_report_item_my_order_list).performClick();
        // The report intent only appears after a wait, unlike the other buttons in this test. Its
        // url ends with the order's report page.
        settle(400);
        Intent report = nextStarted();
        assertEquals(BrowserActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("mUrl").endsWith("report/RO20240510000001.html"));

        rowButton("RO20240510000001", R.id.btn_package_details_item_my_order_list).performClick();
        // The package page url ends with the order's package id.
        assertTrue(nextStarted().getStringExtra("mUrl").endsWith("setmeal/3.html"));

        rowButton("RO20240510000001", R.id.btn_order_details_item_my_order_list).performClick();
        Intent details = nextStarted();
        assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("RO20240510000001", details.getStringExtra("order_id"));

        // finished warranty, contract signed
        rowButton("RO20240715000003", R.id.btn_preview_contract).performClick();
        Intent view = nextStarted();
        assertEquals("RO20240715000003", view.getStringExtra("data"));
        assertTrue(view.getBooleanExtra("isHasDownload", false));
        assertEquals("查看合同", view.getStringExtra("title"));

        // online order whose photos were rejected
        View collect = rowButton("RO20240601000002", R.id.btn_collect_photo_item_my_order_list);
        assertEquals(View.VISIBLE, collect.getVisibility());
        collect.performClick();
        Intent online = nextStarted();
        assertEquals(OnlineDetectActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("RO20240601000002", online.getStringExtra("reserveOrderId"));
        assertEquals("1", online.getStringExtra("setmealId"));
        assertTrue(online.getBooleanExtra("isRefuse", false));

        // The adapter registers the cancel button but no row status makes it visible.
        rowButton("RO20241120000004", R.id.btn_order_cancel_item_my_order_list).performClick();
        // The cancel screen receives an OrderCancelEntity carrying the order id and the paid
        // amount as text.
        Intent cancel = nextStarted();
        assertEquals(MyOrderCancelActivity.class.getName(), cancel.getComponent().getClassName());
        OrderCancelEntity entity = cancel.getParcelableExtra("data");
        assertEquals("RO20241120000004", entity.getOrderId());
        assertEquals("249.00", entity.getPayAmount());
    }
}
