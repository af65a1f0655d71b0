/* Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves: Alipay is not on this device, so no payment is made. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's pay call. Without Alipay every order ends as the user cancelling it: resultStatus
 * "6001", nothing paid.
 */
public class PayTask {

    public static final String RESULT_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_CANCELLED + "};memo={用户中途取消};result={}";
    }

    public String getVersion() {
        return "15.0.0";
    }
}
