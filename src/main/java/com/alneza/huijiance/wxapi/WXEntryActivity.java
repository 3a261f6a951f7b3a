/*
 * Receives the WeChat SDK's callbacks after a share or login request and closes itself when the
 * user cancels, denies or completes a share. The IWXAPI is built in onCreate and passed each
 * delivering intent through handleIntent, which calls back into onResp; onDestroy detaches it.
 */
package com.alneza.huijiance.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Compared with the response type so that only share responses count as a successful share.
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(WXEntryActivity.class.getSimpleName());
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that
        // started the activity.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("lazy_share", baseResp.errStr + "\t" + baseResp.errCode);
        // An ERR_OK for a non-share type and any other error code only log, leaving the activity
        // open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                wxShareCancel();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) {
                    wxShareSuccess();
                }
                break;
            default:
                Log.e("lazy_share", baseResp.errStr);
                break;
        }
    }

    /**
     * 取消分享
     */
    private void wxShareCancel() {
        // The second finish runs only if the first did not mark the activity as finishing.
        finish();
        if (!isFinishing()) {
            finish();
        }
    }


    /**
     * 分享成功
     */
    private void wxShareSuccess() {
        finish();
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because detach releases the SDK link once; nulling the field prevents reuse
        // afterwards.
        if (mWxApi != null) {
            mWxApi.detach();
            mWxApi = null;
        }
    }
}
