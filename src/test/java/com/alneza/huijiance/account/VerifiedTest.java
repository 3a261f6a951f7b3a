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

/** Real-name check (VerifiedActivity) and the success screen it and the other flows open. */
public class VerifiedTest extends AccountBase {

    private VerifiedActivity fill(String name, String id) {
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        settle(200);
        type(a, R.id.et_username, name);
        type(a, R.id.et_id_card, id);
        settle(400);
        settle(400);
        return a;
    }

    @Test
    public void verifyingOpensTheSuccessScreen() {
        login("13800000003", null);
        VerifiedActivity a = fill("王五", "110105199003071239");
        assertTrue(a.findViewById(R.id.btn_go_verified).isClickable());
        click(a, R.id.btn_go_verified);
        assertEquals("请您阅读并同意相关协议后在进行实名认证", toast());
        click(a, R.id.ll_agree_protocol);
        click(a, R.id.btn_go_verified);
        settle(500);
        Intent next = nextStarted();
        assertEquals(ResultSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("data", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        ResultSuccessActivity done = Robolectric.buildActivity(ResultSuccessActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, done.findViewById(R.id.group_authenticate).getVisibility());
        click(done, R.id.btn_confirm);
        assertTrue(done.isFinishing());

        // The server now holds the check: a second visit shows it read-only and masked.
        login("13800000003", null);
        VerifiedActivity again = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        settle(500);
        assertEquals("110***********1239", text(again, R.id.et_id_card));
    }

    @Test
    public void anInvalidIdIsRefusedBeforeTheServer() {
        login("13800000003", null);
        VerifiedActivity a = fill("王五", "110105199003071230");
        click(a, R.id.ll_agree_protocol);
        click(a, R.id.btn_go_verified);
        settle(300);
        assertEquals("身份证号码不正确,请检查后重新认证!", toast());
        assertFalse(a.isFinishing());
        assertEquals(0, storedUser().getAuthFlag());
    }

    @Test
    public void aVerifiedUserSeesTheMaskedIdAndCanReveal() {
        login("13800000001", "123456");
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        settle(500);
        assertEquals("张三", text(a, R.id.et_username));
        assertEquals("610***********1231", text(a, R.id.et_id_card));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_change_id_cart_status).getVisibility());
        click(a, R.id.iv_change_id_cart_status);
        assertEquals("610102199001011231", text(a, R.id.et_id_card));
        assertFalse(a.findViewById(R.id.et_id_card).isFocusable());
    }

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

    @Test
    public void contractResultOpensTheDownloadLink() {
        login("13800000001", "123456");
        Intent i = new Intent(app, ResultSuccessActivity.class).putExtra("data", 3)
                .putExtra("param_data", "RO20240510000001");
        ResultSuccessActivity a = Robolectric.buildActivity(ResultSuccessActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_sign_contract).getVisibility());
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.browser", "org.browser.Main"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("http");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.browser", "org.browser.Main"), filter);
        click(a, R.id.btn_confirm_sign_contract);
        settle(500);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri url = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertTrue(url.toString(), url.getPath().endsWith("contract/RO20240510000001.html"));
    }
}
