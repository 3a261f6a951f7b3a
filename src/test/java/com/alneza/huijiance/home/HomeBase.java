package com.alneza.huijiance.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Logs in through the app's login screen and opens MainActivity with the intent it starts. */
abstract class HomeBase extends AppTest {

    /** Password login (13800000001 / 123456), then the MainActivity that the login starts. */
    protected ActivityController<MainActivity> loginAndOpenMain() {
        // MainActivity is built from the Intent the login screen starts, so extras such as
        // hasPassword reach it as they would in the app.
        return openMain(logIn("13800000001", "123456"));
    }

    /** SMS-code login of a user without a password: the code is asked for on the login screen. */
    protected ActivityController<MainActivity> smsLoginAndOpenMain(String phone) {
        return openMain(logIn(phone, null));
    }

    private ActivityController<MainActivity> openMain(Intent main) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Lets 500 ms pass so the main screen's first loads are in before tests read its views.
        settle(500);
        return c;
    }

    /** As clickRow, tapping the row's child view with the given id. */
    protected static void clickRowChild(RecyclerView rv, int position, int childId) {
        row(rv, position).findViewById(childId).performClick();
    }

    /** The tab fragment now shown in nav_host_fragment. */
    protected static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // All tabs sit in nav_host_fragment and are switched by hiding, so the one not hidden
            // is the one shown. Returns null if every tab is hidden.
            if (f.getId() == R.id.nav_host_fragment && !f.isHidden()) return f;
        }
        return null;
    }
}
