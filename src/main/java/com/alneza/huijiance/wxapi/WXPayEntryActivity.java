/*
 * Receives the WeChat Pay result from the SDK and turns it into app feedback. Each intent reaching
 * the activity goes through handleIntent, which calls onResp; the IWXAPI is rebuilt in onNewIntent
 * if it is missing. Only pay responses act: cancel and failure show a toast, success closes the
 * recharge screen and opens the recharge result screen, and in every case the activity then
 * finishes.
 */
package com.alneza.huijiance.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI mWxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("lazy_wx", WXPayEntryActivity.class.getSimpleName());
		mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		mWxApi.registerApp("YOUR_WECHAT_APP_ID");
		mWxApi.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mWxApi == null){
            mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            mWxApi.registerApp("YOUR_WECHAT_APP_ID");
            mWxApi.handleIntent(getIntent(), this);
        }
        mWxApi.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        // Responses of other types are ignored, and the activity is not finished for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // Raw codes match BaseResp.ErrCode: -2 is ERR_USER_CANCEL and 0 is ERR_OK.
                case -2:
                    ToastUtils.showShort("取消支付");
                    break;
                case 0:
                    // Closes the recharge screen first so it is not left beneath the result
                    // screen.
                    ActivityUtils.finishActivity(RechargeActivity.class);
                    ResultSuccessActivity.Companion.startAc(this, ResultSuccessActivity.RESULT_TYPE_RECHARGE, "");
                    break;
                default:
                    ToastUtils.showShort("支付失败");
                    break;
            }
		    finish();
        }
	}
}
