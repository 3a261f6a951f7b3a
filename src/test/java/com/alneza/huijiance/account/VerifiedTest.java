/*
 * Tests VerifiedActivity built with no extras, for an unverified user logged in by code and for an
 * already verified user. open and fill both settle after their work, because the submit button
 * only follows the fields after a delay. A passed check finishes the screen with RESULT_OK and
 * starts the result screen with the authentication type. The stored record is read back through
 * call, so the test checks what the server saved, not only what the screen shows. Refusals are
 * checked in order: empty field, missing agreement, then a bad ID.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The real-name check, opened as the Me tab, recharge and order screens open it (no extras). */
public class VerifiedTest extends AccountBase {

    private VerifiedActivity open() {
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        settle(300);
        return a;
    }

    private static void fill(Activity a, String name, String id) {
        ((EditText) a.findViewById(R.id.et_username)).setText(name);
        ((EditText) a.findViewById(R.id.et_id_card)).setText(id);
        settle(400); // the button follows the fields after 200 ms
    }

    @Test
    public void unverifiedUserIsVerifiedAndSeesTheResult() {
        logIn("13800000003", null);
        VerifiedActivity a = open();
        // For an unverified user the submit button shows and the show/hide icon is hidden; for a
        // verified user the test below expects the reverse.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_go_verified).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_change_id_cart_status).getVisibility());
        fill(a, "王五", "110101199003074477");
        // The agreement must be ticked before submitting, or a toast refuses the check, as the
        // third test shows.
        click(a, R.id.ll_agree_protocol);
        click(a, R.id.btn_go_verified);
        // Gives the verification request time to finish before the started screen is read.
        settle(500);

        Intent next = nextStarted();
        assertEquals(ResultSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ResultSuccessActivity.RESULT_TYPE_AUTHENTICATE, next.getIntExtra("data", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Reads what the server stored for this user, so the test proves the submitted values were
        // saved.
        JsonObject info = call("user/getVerifiedInfo", null).getAsJsonObject();
        assertEquals("王五", info.get("name").getAsString());
        assertEquals("110101199003074477", info.get("idNo").getAsString());
    }

    @Test
    public void verifiedUserSeesTheMaskedIdFromTheServer() {
        logIn("13800000001", "123456");
        VerifiedActivity a = open();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btn_go_verified).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_change_id_cart_status).getVisibility());
        assertEquals("张三", text(a, R.id.et_username));
        // The masked form keeps the first three and last four digits of the full ID shown further
        // down.
        assertEquals("610***********1231", text(a, R.id.et_id_card));
        // A verified ID cannot be focused, so it cannot be edited.
        assertFalse(a.findViewById(R.id.et_id_card).isFocusable());
        // The icon switches between the full and the masked ID, each time it is tapped.
        click(a, R.id.iv_change_id_cart_status);
        assertEquals("610102199001011231", text(a, R.id.et_id_card));
        click(a, R.id.iv_change_id_cart_status);
        assertEquals("610***********1231", text(a, R.id.et_id_card));
    }

    @Test
    public void emptyFieldNoAgreementOrBadIdIsRefused() {
        logIn("13800000003", null);
        VerifiedActivity a = open();
        View go = a.findViewById(R.id.btn_go_verified);
        // The button stays unclickable until both fields hold text.
        assertFalse(go.isClickable());
        fill(a, "王五", "");
        assertFalse(go.isClickable());
        // This ID differs from the accepted one only in its last digit; it makes the button
        // clickable, but it is refused only on submit.
        fill(a, "王五", "110101199003074476");
        assertTrue(go.isClickable());

        // The agreement is checked before the ID, so the agreement toast comes first.
        go.performClick();
        assertEquals("请您阅读并同意相关协议后在进行实名认证", toast());
        click(a, R.id.ll_agree_protocol);
        go.performClick();
        assertEquals("身份证号码不正确,请检查后重新认证!", toast());
        settle(300);
        // A refused ID starts no screen and leaves this one open.
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
    }
}
