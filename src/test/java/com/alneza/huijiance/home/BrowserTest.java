/*
 * Opens BrowserActivity with intents built by BrowserActivity.newIntent, the way its callers build
 * them. An empty URL must finish the activity. With the fourth and fifth arguments false and true,
 * an agree button appears that unlocks after a countdown and returns RESULT_OK. With true and
 * false, the report bar offers a QR code screen, a share dialog, feedback and dialing. The page
 * never loads in these tests, so its progress is fed by calling the WebChromeClient's
 * onProgressChanged directly.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.mine.FeedbackActivity;
import com.alneza.huijiance.ui.order.OrderQRCodeActivity;
import com.alneza.huijiance.widget.X5WebView;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** BrowserActivity opened with the intents its callers build through BrowserActivity.newIntent. */
public class BrowserTest extends HomeBase {

    private BrowserActivity open(Intent intent) {
        // setup runs the activity through create, start and resume, so anything the activity does
        // on creation has run before the checks.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void emptyUrlClosesTheBrowser() {
        BrowserActivity browser = open(BrowserActivity.Companion.newIntent(app, "标题", "", false, false,
                "", "", "", -1, "", "", "", ""));
        // isFinishing is already true right after setup, so the empty URL ends the activity during
        // creation.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void protocolPageAnswersOkAfterTheCountdown() {
        // as InputOrderActivity's ProtocolCheckClickListener asks for the service contract
        BrowserActivity browser = open(BrowserActivity.Companion.newIntent(app, "汇检测检测服务合同",
                "https://m.inspection.example/check/serviceContract", false, true, "", "", "", -1, "", "", "", ""));
        assertEquals("汇检测检测服务合同", ((android.widget.TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        X5WebView web = browser.findViewById(R.id.wb_x5);
        assertEquals("https://m.inspection.example/check/serviceContract", web.getUrl());
        web.getWebChromeClient().onProgressChanged(web, 40);
        // The progress value reaches the loading bar unchanged: 40 in, 40 shown.
        assertEquals(40, browser.getMPageLoadingProgressBar().getProgress());
        web.getWebChromeClient().onProgressChanged(web, 100);

        MaterialButton agree = browser.findViewById(R.id.btn_agree_protocol);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertFalse(agree.isEnabled());
        // The button stays disabled just after load and is enabled once the main looper has run
        // 5.2 s, with its label set to the final text.
        settle(5200);
        assertTrue(agree.isEnabled());
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        // Agreeing returns RESULT_OK to the caller and closes the page.
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void reportPageShowsItsBarShareAndScriptBridge() {
        // as MyOrderDetailsActivity opens a finished order's report
        BrowserActivity browser = open(BrowserActivity.Companion.newIntent(app, "预览报告",
                "https://m.inspection.example/report?id=1", true, false, "DO1", "D", "", 2, "朗逸",
                "2024-05-11 09:30:00", "", "https://m.inspection.example/qr/1"));
        X5WebView web = browser.findViewById(R.id.wb_x5);
        web.getWebChromeClient().onProgressChanged(web, 100);
        // With this intent the preview bar is shown and the certificate download is hidden.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.fl_preview_report).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.ll_download_certificate).getVisibility());
        browser.findViewById(R.id.ll_preview_qr_code).performClick();
        Intent qr = nextStarted();
        assertEquals(OrderQRCodeActivity.class.getName(), qr.getComponent().getClassName());

        browser.findViewById(R.id.iv_share).performClick();
        settle(100);
        DialogFragment share = (DialogFragment) browser.getSupportFragmentManager().findFragmentByTag("share_dialog");
        assertNotNull(share);
        share.requireView().findViewById(R.id.tv_wechat).performClick();
        assertNull("no WeChat app here: nothing is sent", nextStarted());

        // feedBack and callCustomerService are called directly, as the page's script bridge would
        // call them.
        browser.feedBack();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        browser.callCustomerService();
        Intent dial = nextStarted();
        // Dialing opens ACTION_DIAL with a tel: URI, so the dialer shows the number and no call is
        // placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01234567890", dial.getDataString());
    }

    @Test
    public void orderListReportSharesTheLoadedOrdersReport() {
        // The login stores the token that the order-details request made on share has to send.
        logIn("13800000001", "123456");
        // as MyOrderListActivity opens a report (type 1): the order's details are asked for on share
        BrowserActivity browser = open(BrowserActivity.Companion.newIntent(app, "报告",
                "https://m.inspection.example/report?id=1", true, false, "RO20240510000001", "", "", 1, "",
                "", "", ""));
        browser.findViewById(R.id.iv_share).performClick();
        // For this intent the share tap fetches the order details first. The dialog appears only
        // after that answer, and the loaded details carry a report page URL.
        settle(500);
        assertNotNull(browser.getSupportFragmentManager().findFragmentByTag("share_dialog"));
        assertFalse(browser.getMOrderDetailsBean().getReportH5Url().isEmpty());
        // The share dialog does not come back after the screen is rebuilt.
        assertNull(rotate(browser).getSupportFragmentManager().findFragmentByTag("share_dialog"));
    }
}
