/*
 * Stand-in for the Alipay SDK's PayTask (the real one hands the order to the Alipay app or its
 * H5 cashier, neither of which exists here). payV2 answers as a user who cancels: resultStatus
 * "6001". Only a test's own call can make one payment go through: answerNextWith("9000")
 * makes the next payV2 answer with that status (then it is back to cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_SUCCESS = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static String nextStatus;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) { this.activity = activity; }

    /** Test seam: the status the next payV2 answers with. */
    public static synchronized void answerNextWith(String resultStatus) { nextStatus = resultStatus; }

    /** The order string of the last payV2 call, for tests. */
    public static synchronized String getLastOrderInfo() { return lastOrderInfo; }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = nextStatus != null ? nextStatus : STATUS_CANCELLED;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", STATUS_SUCCESS.equals(status) ? "" : "用户取消");
        result.put("result", STATUS_SUCCESS.equals(status) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        return result;
    }
}
