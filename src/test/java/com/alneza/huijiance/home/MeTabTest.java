/*
 * Checks the mine tab of the main screen for a logged-in stub user. It switches to the tab, reads
 * the user's name, phone, verification tag, balance and unread dot from the fragment's view, then
 * clicks each entry in turn and compares the activity it starts. It uses the inherited helpers
 * loginAndOpenMain, settle, shownTab and nextStarted. Each click is paired with exactly one
 * nextStarted call, so every entry must start one activity.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.integral.IntegralActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment;
import com.alneza.huijiance.ui.mine.CouponListActivity;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.alneza.huijiance.ui.mine.FeedbackActivity;
import com.alneza.huijiance.ui.mine.InvitationCodeActivity;
import com.alneza.huijiance.ui.mine.MessageCenterActivity;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.SetupActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;
import com.alneza.huijiance.ui.order.MyOrderListActivity;

import org.junit.Test;

/** The mine tab (ClientMeFragment) of MainActivity. */
public class MeTabTest extends HomeBase {

    @Test
    public void mineShowsTheUserAndOpensEachScreenOfItsBinding() {
        MainActivity main = loginAndOpenMain().get();
        // Clicking the radio button is how the main screen switches tabs; the wait before reading
        // views gives the switch time to finish.
        main.findViewById(R.id.rb_mine_main).performClick();
        settle(500);
        assertTrue(shownTab(main) instanceof ClientMeFragment);
        View v = shownTab(main).requireView();
        assertEquals("张三", ((TextView) v.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("13800000001", ((TextView) v.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("已认证", ((TextView) v.findViewById(R.id.tv_tag)).getText().toString());
        // Only the leading "5000" is checked, so any decimals or suffix the balance text carries
        // after it don't affect the test.
        assertTrue(((TextView) v.findViewById(R.id.tv_amount_available)).getText().toString().startsWith("5000"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_not_read_me).getVisibility());

        // Pairs of view id and the activity a click on that view should start. Some targets
        // repeat, so different entries may open the same screen: the edit-info view and the
        // avatar, and the order and preview-order entries.
        Object[][] views = {
                {R.id.view_edit_personal_info, EditPersonalInfoActivity.class},
                {R.id.iv_user_avatar, EditPersonalInfoActivity.class},
                {R.id.tv_tag, VerifiedActivity.class},
                {R.id.btn_recharge, RechargeActivity.class},
                {R.id.tv_my_order, MyOrderListActivity.class},
                {R.id.tv_preview_order, MyOrderListActivity.class},
                {R.id.tv_coupon, CouponListActivity.class},
                {R.id.tv_my_message, MessageCenterActivity.class},
                {R.id.tv_my_favorites, CommonlyUsedAddressListActivity.class},
                {R.id.tv_my_integral, IntegralActivity.class},
                {R.id.tv_my_invite, InvitationCodeActivity.class},
                {R.id.tv_feedback, FeedbackActivity.class},
                {R.id.tv_set, SetupActivity.class},
        };
        // Rows are clicked in table order. The target is compared by class name, taken from the
        // component of the next started intent.
        for (Object[] row : views) {
            v.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }
}
