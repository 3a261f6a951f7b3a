package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The success screen that recharge, verification and contract signing open. */
public class ResultSuccessTest extends AccountBase {

    @Test
    public void rechargeResultShowsTheStoredAmount() {
        mmkv().encode("recharge_amount", "300");
        Intent i = new Intent(app, ResultSuccessActivity.class).putExtra("data", 1);
        ResultSuccessActivity a = Robolectric.buildActivity(ResultSuccessActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_recharge).getVisibility());
        assertEquals("您已成功充值300元", text(a, R.id.tv_recharge_amount));
        click(a, R.id.tv_complete);
        assertTrue(a.isFinishing());
    }

}
