/*
 * Tests the home tab of MainActivity after a password login or a code login. The first test checks
 * the header state and that each shortcut starts the expected screen with its extras. It then
 * orders the first package shown, which asks for its discount before the order screen opens, and
 * shows that the input-order card switches tabs. The second test takes a user with no nickname and
 * no password through the identity dialog, then the password dialog. It proves the password was
 * saved by logging in with it.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.SetMealClientEntity;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.SellCarActivity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment;
import com.alneza.huijiance.ui.mine.MessageCenterActivity;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.alneza.huijiance.ui.order.OrderSearchActivity;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.etop.activity.ScanVinActivity;

import org.junit.Test;

import java.util.List;

/** The home tab (ClientHome2Fragment) of MainActivity. */
public class HomeTabTest extends HomeBase {

    /**
     * The started intent's target class name, for comparing with the expected screen.
     */
    private static String started(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void homeShowsDataAndOpensItsScreens() {
        MainActivity main = loginAndOpenMain().get();
        // A user who has a password is not asked to set one.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("set_new_pwd_dialog")); // has a password
        Fragment home = shownTab(main);
        View v = home.requireView();
        // The unread dot shows when there are unread messages; the second test's user has none,
        // and it is hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_not_read).getVisibility()); // 2 unread
        assertEquals(View.VISIBLE, v.findViewById(R.id.group_latest).getVisibility());
        assertFalse(((TextView) v.findViewById(R.id.tv_set_meal_title_latest)).getText().toString().isEmpty());

        v.findViewById(R.id.iv_notification).performClick();
        assertEquals(MessageCenterActivity.class.getName(), started(nextStarted()));
        v.findViewById(R.id.et_search).performClick();
        assertEquals(OrderSearchActivity.class.getName(), started(nextStarted()));
        v.findViewById(R.id.iv_customer).performClick();
        Intent browser = nextStarted();
        assertEquals(BrowserActivity.class.getName(), started(browser));
        assertEquals("https://m.carcheck.example/qa/", browser.getStringExtra("mUrl"));
        v.findViewById(R.id.iv_scan).performClick();
        assertEquals(ScanVinActivity.class.getName(), started(nextStarted()));
        v.findViewById(R.id.cv_sell_car).performClick();
        Intent sell = nextStarted();
        assertEquals(SellCarActivity.class.getName(), started(sell));
        assertEquals("我要卖车", sell.getStringExtra("data"));

        // order the first package shown: getDiscount2 then the order screen with its extras
        RecyclerView rv = v.findViewById(R.id.rv);
        // The adapter's data mixes row types and leaves out header views.
        BaseBinderAdapter adapter = (BaseBinderAdapter) rv.getAdapter();
        List<Object> rows = adapter.getData();
        int pos = -1;
        // Finds the first package row; pos stays -1 if there is none.
        for (int i = 0; i < rows.size() && pos < 0; i++) if (rows.get(i) instanceof SetMealClientEntity) pos = i;
        assertTrue("a package is shown", pos >= 0);
        SetMealClientEntity meal = (SetMealClientEntity) rows.get(pos);
        // Adapter positions count header views before the data: a package at data index 2 below 1
        // header is at position 3.
        int at = pos + adapter.getHeaderLayoutCount();
        clickRowChild(rv, at, R.id.tv_submit);
        // The tap asks for the discount first, so the order screen is started only after that
        // reply.
        settle(500);
        Intent order = nextStarted();
        assertEquals(InputOrderActivity.class.getName(), started(order));
        assertEquals("1", order.getStringExtra("setmealId"));
        assertEquals(meal.getSetMealName(), order.getStringExtra("setmealName"));
        // 99 less the 10 discount and the 20 coupon gives 69; the discount extra is 10 + 20 = 30.
        assertEquals("69.00", order.getStringExtra("price")); // 99 less 10 and the 20 coupon
        assertEquals("30.00", order.getStringExtra("discount"));

        v.findViewById(R.id.cv_input_order).performClick();
        settle(300);
        // This card switches MainActivity to the packages tab instead of starting a screen.
        assertTrue(shownTab(main) instanceof SetMealFragment);
    }

    /** After a code login, a user without a nickname or password is asked for both. */
    @Test
    public void userWithoutNicknameOrPasswordSetsBothAndHasNoUnreadDot() {
        MainActivity main = smsLoginAndOpenMain("13800000003").get();
        View v = shownTab(main).requireView();
        assertEquals(View.GONE, v.findViewById(R.id.iv_not_read).getVisibility()); // 0 unread

        // Found by its tag; a user without a nickname is shown the identity dialog.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("set_user_identity");
        assertNotNull(dialog);
        View d = dialog.requireView();
        d.findViewById(R.id.iv_1).performClick(); // personal
        ((EditText) d.findViewById(R.id.et_name)).setText("王五");
        d.findViewById(R.id.btn_confirm).performClick();
        // Waits for the save, after which the dialog is dismissed.
        settle(800);
        assertFalse(dialog.isAdded());
        // The new nickname is stored in MMKV under user_info.
        UserInfoResponse user = HuijianceApp.Companion.getMmkv().decodeParcelable("user_info", UserInfoResponse.class);
        assertEquals("王五", user.getNickName());

        // The password dialog is also present for a user without a password.
        DialogFragment pwd = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("set_new_pwd_dialog");
        assertNotNull(pwd);
        View p = pwd.requireView();
        ((EditText) p.findViewById(R.id.et_pwd)).setText("newpass88");
        ((EditText) p.findViewById(R.id.et_confirm_pwd)).setText("newpass88");
        p.findViewById(R.id.btn_confirm).performClick();
        settle(800);
        assertFalse(pwd.isAdded());
        // A fresh login with the new password succeeds, proving the server stored it; "1" marks
        // that the user now has a password.
        Intent again = logIn("13800000003", "newpass88");
        assertNotNull(again);
        assertEquals("1", again.getStringExtra("hasPassword"));
    }
}
