package com.alneza.huijiance.balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Logs in through the app's login screen (it stores the token and user_info), then closes it. */
abstract class BalanceBase extends AppTest {

    protected void login(String phone, String password) {
        ActivityController<LoginNewActivity> c = Robolectric.buildActivity(LoginNewActivity.class).setup();
        LoginNewActivity login = c.get();
        String type = "password";
        if (password == null) { // SMS-code login, the only one of a user without a password
            ((EditText) login.findViewById(R.id.edit_username)).setText(phone);
            ((CheckBox) login.findViewById(R.id.cb_view_protocol)).setChecked(true);
            login.findViewById(R.id.tv_get_verify).performClick();
            settle(300);
            password = StubServer.lastSmsCode(phone);
            type = "captcha";
        }
        login.login(phone, password, type);
        settle(500);
        nextStarted();
        c.pause().stop().destroy();
    }

    /** Taps the row at position as a person would (laying the list out first if needed). */
    protected static void clickRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        h.itemView.performClick();
        settle(100);
    }
}
