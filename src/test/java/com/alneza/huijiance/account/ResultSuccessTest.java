/*
 * Opens ResultSuccessActivity directly, with the "data" extra choosing its mode: 1 for recharge, 2
 * for verification, 3 for contract signing. Each test checks which view group shows and what the
 * buttons do. Recharge mode reads its amount from MMKV. Contract mode takes an order number from
 * "param_data" and asks the server for a download link, which it opens through a chooser only when
 * some activity can view http links.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The success screen that recharge, verification and contract signing open. */
public class ResultSuccessTest extends AccountBase {

    @Test
    public void rechargeResultShowsTheStoredAmount() {
        // The amount comes from the MMKV key recharge_amount, not from an extra; the stored string
        // appears inside the shown sentence.
        mmkv().encode("recharge_amount", "300");
        Intent i = new Intent(app, ResultSuccessActivity.class).putExtra("data", 1);
        ResultSuccessActivity a = Robolectric.buildActivity(ResultSuccessActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_recharge).getVisibility());
        assertEquals("您已成功充值300元", text(a, R.id.tv_recharge_amount));
        click(a, R.id.tv_complete);
        assertTrue(a.isFinishing());
    }

    @Test
    public void verifiedResultShowsItsGroupAndCloses() {
        // The empty param_data is enough for mode 2.
        Intent i = new Intent(app, ResultSuccessActivity.class).putExtra("data", 2).putExtra("param_data", "");
        ResultSuccessActivity a = Robolectric.buildActivity(ResultSuccessActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_authenticate).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.group_recharge).getVisibility());
        // In mode 2, the verification confirm button and tv_1 show, while the contract-signing
        // button stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_confirm_sign_contract).getVisibility());
        click(a, R.id.btn_confirm);
        assertTrue(a.isFinishing());
    }

    /** Type 3, as contract signing opens it: the download link asked from the server opens in a browser. */
    @Test
    public void contractResultOpensTheDownloadLinkOrSaysNoBrowser() {
        // A login is needed because the link request carries the stored token.
        logIn("13800000001", "123456");
        Intent i = new Intent(app, ResultSuccessActivity.class).putExtra("data", 3)
                .putExtra("param_data", "RO20240715000003");
        ResultSuccessActivity a = Robolectric.buildActivity(ResultSuccessActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_sign_contract).getVisibility());
        // With no activity able to view http links yet, the screen only shows a toast and starts
        // nothing.
        click(a, R.id.btn_confirm_sign_contract);
        settle(500);
        assertEquals("链接错误或没有可用的浏览器", toast());
        assertNull(nextStarted());

        // Registers an activity with a filter for ACTION_VIEW, the default category and the http
        // scheme, so the package manager can now resolve the link.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        click(a, R.id.btn_confirm_sign_contract);
        settle(500);
        // The screen wraps the view intent in a chooser; the link sits in the chooser's
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // The query string is cut off before comparing; the link must point under oss/contract/ at
        // the file named by the order number.
        assertEquals(StubServer.start() + "oss/contract/RO20240715000003.html", link.toString().replaceAll("\\?.*", ""));
        // The server holds an object under that name.
        assertNotNull(StubServer.object("contract/RO20240715000003.html"));
        // Opening the link leaves the screen open; only cancel finishes it.
        assertFalse(a.isFinishing());
        click(a, R.id.btn_cancel);
        assertTrue(a.isFinishing());
    }
}
