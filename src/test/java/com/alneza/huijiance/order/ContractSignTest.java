/*
 * Covers the contract flow for one unsigned order. The preview screen puts the contract HTML into
 * a WebView and keeps its next button disabled until the agreement view is tapped. The sign screen
 * checks the typed ID number, confirms through a tagged dialog and signs on the server. Leaving or
 * rotating closes the dialogs. Each test logs in first through the @Before method. Order id, VIN,
 * end date and car model reach the screens through their companion newIntent factories, and the
 * tests check that the same values travel on as the next screen's extras.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity;
import com.alneza.huijiance.ui.order.SignContractActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Contract preview and signing of the finished, unsigned offline order RO20240510000001. */
public class ContractSignTest extends AppTest {
    private static final String ORDER = "RO20240510000001";
    private static final String VIN = "LSVAM4187M2123456";

    @Before
    public void login() {
        logIn("13800000001", "123456");
    }

    /**
     * Opens the sign screen with the fixed order, VIN, end-of-sign date and model; the date is
     * checked later in the exit prompt's text.
     */
    private SignContractActivity openSign() {
        return Robolectric.buildActivity(SignContractActivity.class,
                SignContractActivity.Companion.newIntent(app, ORDER, VIN, "2024-05-18", "大众 朗逸")).setup().get();
    }

    /**
     * Casts to FragmentActivity because callers pass a plain Activity, such as the one rotate
     * returns; the result is null when no fragment has the tag, which the rotation tests rely on.
     */
    private static DialogFragment dialog(Activity a, String tag) {
        return (DialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void previewShowsTheContractAndAgreeingEnablesNext() {
        // The empty title and false flag are the unsigned-preview case; the last test passes a
        // title and true for a signed contract, and only there is the download button used.
        PreviewSignContractActivity a = Robolectric.buildActivity(PreviewSignContractActivity.class,
                PreviewSignContractActivity.Companion.newIntent(app, ORDER, VIN, "2024-05-18", "大众 朗逸", "", false))
                .setup().get();
        settle(500);
        WebView web = a.findViewById(R.id.web_view);
        // The HTML is read from the WebView shadow's last loadDataWithBaseURL call, so the page is
        // expected to be loaded from a string, not from a URL.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("车辆检测服务合同") && html.contains(ORDER));

        // For the unsigned contract, next starts unclickable and the download button is not shown.
        assertFalse(a.findViewById(R.id.btn_next).isClickable());
        assertFalse(a.findViewById(R.id.btn_download_contract).isShown());
        a.findViewById(R.id.v_agree_protocol).performClick();
        assertTrue(a.findViewById(R.id.btn_next).isClickable());
        a.findViewById(R.id.btn_next).performClick();
        Intent next = nextStarted();
        assertEquals(SignContractActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ORDER, next.getStringExtra("data"));
        assertEquals(VIN, next.getStringExtra("vin"));
        assertEquals("2024-05-18", next.getStringExtra("endSignDate"));
        assertEquals("大众 朗逸", next.getStringExtra("carModel"));
    }

    @Test
    public void signingChecksTheIdNumberThenSignsOnTheServer() {
        SignContractActivity a = openSign();
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id_card)).setText("61010219900101123");
        // This ID value has 17 digits, one fewer than the value used below; it is rejected with a
        // toast, and no confirm dialog opens.
        a.findViewById(R.id.btn_confirm_sign).performClick();
        settle(50);
        assertEquals("身份证号码不正确,请检查后重新签约!", toast());
        assertNull(dialog(a, "sign_contract_dialog"));

        ((EditText) a.findViewById(R.id.et_id_card)).setText("610102199001011231");
        a.findViewById(R.id.btn_confirm_sign).performClick();
        settle(50);
        DialogFragment confirm = dialog(a, "sign_contract_dialog");
        assertEquals(ORDER, ((TextView) confirm.requireView().findViewById(R.id.tv_order_id)).getText().toString());
        // After confirming, the result is read back from the server's order detail rather than
        // from the screen.
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        settle(600);

        // call queries the order detail endpoint directly; signStatus is expected to be 1 and
        // partyName to hold the name typed above.
        JsonObject order = call("reserveOrder/getReserveOrderDetail?reserveOrderId=" + ORDER, null).getAsJsonObject();
        assertEquals(1, order.get("signStatus").getAsInt());
        assertEquals("张三", order.get("partyName").getAsString());
        Intent success = nextStarted();
        assertEquals(ResultSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen gets 3 in its int "data" extra and the order id in "param_data",
        // while the sign screen itself finishes with RESULT_OK.
        assertEquals(3, success.getIntExtra("data", -1));
        assertEquals(ORDER, success.getStringExtra("param_data"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void turningTheScreenClosesTheConfirmAndExitDialogs() {
        SignContractActivity a = openSign();
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id_card)).setText("610102199001011231");
        a.findViewById(R.id.btn_confirm_sign).performClick();
        settle(50);
        // Rotation recreates the screen, and the confirm dialog opened before it must be absent in
        // the new instance; the exit prompt opened afterwards must likewise not survive a second
        // rotation.
        Activity b = rotate(a);
        assertNull(dialog(b, "sign_contract_dialog"));
        b.onBackPressed();
        settle(50);
        assertNull(dialog(rotate(b), "common_dialogue_tip"));
    }

    @Test
    public void leavingTheSignScreenAsksFirst() {
        SignContractActivity a = openSign();
        // Back does not leave at once: it opens a prompt whose text includes the end-of-sign date
        // from the intent, and only that prompt's confirm button finishes the screen with
        // RESULT_CANCELED.
        a.onBackPressed();
        settle(50);
        DialogFragment ask = dialog(a, "common_dialogue_tip");
        assertTrue(((TextView) ask.requireView().findViewById(R.id.tv_tip)).getText().toString().contains("2024-05-18"));
        assertFalse(a.isFinishing());
        ask.requireView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signedContractIsViewedAndDownloadedThroughThePresignedLink() throws Exception {
        // A browser activity with an http VIEW filter is registered on the shadow package manager
        // so the download's VIEW intent has a target to resolve to.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        PreviewSignContractActivity a = Robolectric.buildActivity(PreviewSignContractActivity.class,
                PreviewSignContractActivity.Companion.newIntent(app, "RO20240715000003", "", "", "", "查看合同", true))
                .setup().get();
        settle(500);
        assertEquals("查看合同", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.btn_download_contract).performClick();
        settle(500);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a VIEW intent whose URL is the contract page carrying an Expires query
        // parameter, the presigned link.
        assertTrue(view.getDataString().contains("contract/RO20240715000003.html?Expires="));
    }
}
