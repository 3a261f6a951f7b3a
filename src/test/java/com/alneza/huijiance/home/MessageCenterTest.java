/*
 * Opens MessageCenterActivity directly after logging in as one of two stub users and inspects its
 * two message tabs. The helpers open, tab and rows find a tab's RecyclerView through the
 * "key_type" argument of its fragment and read the adapter's data list. Clicking a business row
 * starts a screen chosen by the message and changes its status. The first test checks that status
 * by building a fresh center, which reloads the lists.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.MsgResponse;
import com.alneza.huijiance.ui.mine.CouponListActivity;
import com.alneza.huijiance.ui.mine.MessageCenterActivity;
import com.alneza.huijiance.ui.order.MyOrderListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** MessageCenterActivity as the bell of the home tab opens it, with its two MessageFragment tabs. */
public class MessageCenterTest extends HomeBase {

    private MessageCenterActivity open() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        settle(500);
        return center;
    }

    /** The list of the tab of the given type (1 business, 2 system). */
    private static RecyclerView tab(MessageCenterActivity center, int type) {
        // Walks every fragment the activity's manager holds. Fragments without arguments are
        // skipped, so getInt is never called on a null bundle.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("key_type") == type) {
                return f.requireView().findViewById(R.id.rv_message_fr);
            }
        }
        // Fails the test, naming the type, when no fragment carries that key_type value.
        throw new AssertionError("no tab " + type);
    }

    /**
     * The cast is unchecked because generics are erased. It works only while the list's adapter is
     * a BaseQuickAdapter whose items are MsgResponse.
     */
    @SuppressWarnings("unchecked")
    private static List<MsgResponse> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<MsgResponse, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void businessMessagesOpenOrdersOrCouponsAndAreRead() {
        logIn("13800000001", "123456");
        MessageCenterActivity center = open();
        RecyclerView business = tab(center, 1);
        List<MsgResponse> list = rows(business);
        assertEquals(2, list.size());
        assertEquals("支付成功", list.get(0).getMsgTitle());
        // For this user the system tab holds one message, separate from the two business ones.
        assertEquals(1, rows(tab(center, 2)).size());

        clickRow(business, 0); // busMsgType 1
        // A type 1 business message leads to the order list.
        assertEquals(MyOrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickRow(business, 1); // busMsgType 3
        // A type 3 business message leads to the coupon list.
        assertEquals(CouponListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Waits so the status changes from both clicks finish before a new center is opened.
        settle(300);

        // A new center loads the lists again. Every business message should now have status "3",
        // the value the test takes to mean read.
        for (MsgResponse m : rows(tab(open(), 1))) assertEquals("3", m.getMsgStatus());
    }

    @Test
    public void noBusinessMessagesShowsTheEmptyView() {
        logIn("13800000002", "abc12345");
        MessageCenterActivity center = open();
        RecyclerView business = tab(center, 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) business.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        // With no rows the adapter must have an empty view set, rather than showing a blank list.
        assertTrue(adapter.hasEmptyView());
        assertEquals(1, rows(tab(center, 2)).size());
    }
}
