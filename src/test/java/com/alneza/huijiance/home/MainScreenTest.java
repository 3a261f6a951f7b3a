/*
 * Tests MainActivity's tab switching, the notification flag and the first back press. Tabs are
 * fragments in nav_host_fragment that are kept and hidden rather than replaced, so shownTab picks
 * the one not hidden. The notification flag is read from MMKV when the activity resumes, so the
 * test sets it and then pauses and resumes the activity.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment;
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test starts from a password login and the MainActivity it opens.
 */
public class MainScreenTest extends HomeBase {

    @Test
    public void tabsShowHomePackagesAndMine() {
        MainActivity main = loginAndOpenMain().get();
        assertTrue(shownTab(main) instanceof ClientHome2Fragment);

        // This view selects the packages tab.
        main.findViewById(R.id.view_workspace_main).performClick();
        settle(300);
        assertTrue(shownTab(main) instanceof SetMealFragment);

        main.findViewById(R.id.rb_mine_main).performClick();
        settle(300);
        assertTrue(shownTab(main) instanceof ClientMeFragment);
        // After all three tabs are visited, exactly three tab fragments exist, so tabs are added
        // once and then shown or hidden.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.nav_host_fragment).count());

        main.findViewById(R.id.rb_home_main).performClick();
        settle(300);
        assertTrue(shownTab(main) instanceof ClientHome2Fragment);
    }

    @Test
    public void notificationFlagOpensMineOnceAndBackWarnsFirst() {
        ActivityController<MainActivity> c = loginAndOpenMain();
        HuijianceApp.Companion.getMmkv().encode("from_notification", true);
        // The flag is set after opening, so pause and resume make the activity read it again.
        c.pause().resume();
        settle(300);
        assertTrue(shownTab(c.get()) instanceof ClientMeFragment);
        // The flag is cleared after use, so Mine opens only once; the default of true means a
        // false read was written by the app.
        assertFalse(HuijianceApp.Companion.getMmkv().decodeBool("from_notification", true));

        settle(2500); // the device clock starts near 0 here: the first press must be 2 s past it
        c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only warns and does not finish.
        assertFalse(c.get().isFinishing());
    }
}
