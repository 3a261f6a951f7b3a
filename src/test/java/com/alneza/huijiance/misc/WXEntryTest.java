/*
 * Checks whether WXEntryActivity finishes after a WeChat response. A share finishes it when it
 * succeeds or is cancelled, and so does a denied login. A successful login response and a failed
 * share leave it open.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WXEntryTest extends AppTest {

    /**
     * Builds a fresh activity for each response and sets the error code before the response is
     * passed to onResp.
     */
    private WXEntryActivity answer(BaseResp resp, int errCode) {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        resp.errCode = errCode;
        a.onResp(resp);
        return a;
    }

    @Test
    public void sharedOrCancelledShareCloses() {
        assertTrue(answer(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_OK).isFinishing());
        assertTrue(answer(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertTrue(answer(new SendAuth.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED).isFinishing());
    }

    @Test
    public void otherAnswersLeaveItOpen() {
        assertFalse(answer(new SendAuth.Resp(), BaseResp.ErrCode.ERR_OK).isFinishing());
        assertFalse(answer(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_SENT_FAILED).isFinishing());
    }
}
