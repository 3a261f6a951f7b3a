/*
 * Smoke tests that build screens with Robolectric and check that they show the expected text,
 * fragments or extras. The helper shows walks a view tree looking for a TextView whose whole text
 * matches. assertShows applies it to an activity's decor view after checking that the activity has
 * not finished itself. Tests that need a session call logIn first. The intents that one screen
 * starts are read in order with nextStarted, then used to build the next screen.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.SetMealClientEntity;
import com.alneza.huijiance.ui.BrowserPictureActivity;
import com.alneza.huijiance.ui.integral.IntegralActivity;
import com.alneza.huijiance.ui.main.EmptyActivity;
import com.alneza.huijiance.ui.main.LoginActivity;
import com.alneza.huijiance.ui.main.Main2Activity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.fragment.CarSourceFragment;
import com.alneza.huijiance.ui.main.fragment.ClientHomeFragment;
import com.alneza.huijiance.ui.mine.InvitationCodeActivity;
import com.alneza.huijiance.ui.mine.InvitationListActivity;
import com.chad.library.adapter.base.BaseBinderAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The older screens that the live path no longer reaches, and those that only the mine tab's rows start, show what they should. */
public class OlderScreensTest extends AppTest {

    /**
     * This is a depth-first walk that matches the whole text, not a substring. contentEquals
     * compares characters, so styled text still matches. Visibility is not checked, so hidden
     * views count too.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Checking isFinishing first means a screen that closes itself during setup fails, even when
     * its layout holds the text.
     */
    private static void assertShows(Activity a, String text) {
        assertFalse(a.isFinishing());
        assertTrue(text, shows(a.getWindow().getDecorView(), text));
    }

    @Test
    public void loginActivityLogsInToTheMainScreen() {
        // The login needs the settle afterwards, because the MainActivity intent and the stored
        // token only appear once the request answers.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_username)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_password)).setText("123456");
        click(a, R.id.btn_login);
        settle(500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(HuijianceApp.Companion.getMmkv().decodeString("token"));
    }

    @Test
    public void main2ActivityOpensOnTheCarSources() {
        // not made visible: its car source rows load pictures from outside hosts
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).create().start().resume().get();
        // This wait lets the navigation host put its start fragment in place before the lookup.
        settle(300);
        Fragment shown = a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown instanceof CarSourceFragment);
        assertNotNull(shown.getView().findViewById(R.id.tv_all_car_source));
        // The pager opens on its second page, at index 1, not the first.
        assertEquals(1, ((ViewPager2) shown.getView().findViewById(R.id.fl_car_source)).getCurrentItem());
    }

    @Test
    public void carSourceRowsTakeTheFontAsset() {
        // The adapter is bound directly to a holder that is never attached to a window. The host
        // activity only supplies a context and its assets.
        com.alneza.huijiance.ui.adapter.CarSourceListAdapter adapter = new com.alneza.huijiance.ui.adapter.CarSourceListAdapter();
        adapter.setNewInstance(new java.util.ArrayList<>(Arrays.asList("cover")));
        FragmentActivity host = Robolectric.buildActivity(EmptyActivity.class).create().get();
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder((com.chad.library.adapter.base.viewholder.BaseViewHolder) holder, 0);
        TextView price = holder.itemView.findViewById(R.id.tv_price);
        // The price text comes from the row's own binding, since the only data item is the string
        // "cover".
        assertEquals("17.60", price.getText().toString());
        // The row's price typeface must equal one built from the same asset path.
        assertEquals(Typeface.createFromAsset(host.getAssets(), "font/BEBAS.TTF"), price.getTypeface());
    }

    @Test
    public void clientHomeFragmentShowsTheTipsAndPackagesInTheMainScreen() {
        logIn("13800000001", "123456");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // The fragment needs a container with an id inside the activity's window, so a 100 by 100
        // frame with a generated id is added to it.
        FrameLayout box = new FrameLayout(a);
        box.setId(View.generateViewId());
        a.addContentView(box, new ViewGroup.LayoutParams(100, 100));
        ClientHomeFragment home = new ClientHomeFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the wait for
        // its data.
        a.getSupportFragmentManager().beginTransaction().add(box.getId(), home).commitNow();
        settle(500);
        BaseBinderAdapter adapter = (BaseBinderAdapter) ((RecyclerView) home.requireView().findViewById(R.id.rv)).getAdapter();
        assertTrue(shows(adapter.getHeaderLayout(), "新用户注册即送20元检测优惠券"));
        // Index 1 of the adapter data must be the package with this name.
        assertEquals("线上基础检测", ((SetMealClientEntity) adapter.getData().get(1)).getSetMealName());
    }

    @Test
    public void emptyActivityShowsItsTip() {
        // The Integral screen is only the context that startAc launches from. The title and tip
        // travel as extras in the intent it starts.
        EmptyActivity.Companion.startAc(Robolectric.buildActivity(IntegralActivity.class).setup().get(), "积分商城", "敬请期待");
        EmptyActivity a = Robolectric.buildActivity(EmptyActivity.class, nextStarted()).setup().get();
        assertShows(a, "敬请期待");
        assertShows(a, "积分商城");
    }

    /** The mine tab's 积分 and 邀请码 rows start them. */
    @Test
    public void mineTabRowsOpenTheIntegralAndInvitationScreens() {
        logIn("13800000001", "123456");
        // The same MainActivity stays in use for both rows, so each nextStarted returns the intent
        // from the click just before it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine_main);
        click(main, R.id.tv_my_integral);
        assertShows(Robolectric.buildActivity(IntegralActivity.class, nextStarted()).setup().get(), "积分");
        click(main, R.id.tv_my_invite);
        assertShows(Robolectric.buildActivity(InvitationCodeActivity.class, nextStarted()).setup().get(),
                app.getString(R.string.my_invitation_code));
    }

    @Test
    public void invitationListScreenOpens() {
        // The screen is built without extras and must still show its title string.
        assertShows(Robolectric.buildActivity(InvitationListActivity.class).setup().get(),
                app.getString(R.string.my_invitation));
    }

    @Test
    public void browserPictureActivityCountsItsPictures() {
        BrowserPictureActivity a = Robolectric.buildActivity(BrowserPictureActivity.class,
                BrowserPictureActivity.Companion.newIntent(app, "检测照片", new java.util.ArrayList<>(Arrays.asList("a.png", "b.png"))))
                .create().start().resume().get();
        // The counter reads position 1 of 2, because the first of the two pictures is shown.
        assertShows(a, "1/2");
        assertShows(a, "检测照片");
    }
}
