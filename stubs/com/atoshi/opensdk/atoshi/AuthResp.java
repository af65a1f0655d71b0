// Stand-in for the Atoshi open SDK's AuthResp (com.atoshi.opensdk.atoshi.AuthResp), the answering
// side of "sign in with Atoshi": another app starts the screen with its client id, response type,
// state and scope as extras; AuthResp reads them, tells the screen (parsedExtra), and hands the
// authorisation code, or the failure, back to the asking app as the screen's result. A code ends
// the screen; a failure leaves the screen to finish itself.
package com.atoshi.opensdk.atoshi;

import android.app.Activity;
import android.content.Intent;

public class AuthResp {

    public static final String EXTRA_CLIENT_ID = "atoshi_client_id";
    public static final String EXTRA_RESPONSE_TYPE = "atoshi_response_type";
    public static final String EXTRA_STATE = "atoshi_state";
    public static final String EXTRA_SCOPE = "atoshi_scope";
    public static final String RESULT_STATUS = "atoshi_status";
    public static final String RESULT_MSG = "atoshi_msg";
    public static final String RESULT_CODE = "atoshi_code";
    public static final String RESULT_STATE = "atoshi_state";

    private final Activity activity;
    private String extraClientId = "";
    private String extraResponseType = "";
    private String extraState = "";
    private String extraScope = "";

    public AuthResp(Activity activity) {
        this.activity = activity;
    }

    private static String read(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    public void handleIntent(Intent intent, IAuthResp resp) {
        if (intent == null) return;
        extraClientId = read(intent, EXTRA_CLIENT_ID);
        extraResponseType = read(intent, EXTRA_RESPONSE_TYPE);
        extraState = read(intent, EXTRA_STATE);
        extraScope = read(intent, EXTRA_SCOPE);
        if (resp != null) resp.parsedExtra();
    }

    public String getExtraClientId() {
        return extraClientId;
    }

    public String getExtraResponseType() {
        return extraResponseType;
    }

    public String getExtraState() {
        return extraState;
    }

    public String getExtraScope() {
        return extraScope;
    }

    public void sendCode(int status, String msg, String code, String state) {
        Intent data = new Intent()
                .putExtra(RESULT_STATUS, status)
                .putExtra(RESULT_MSG, msg)
                .putExtra(RESULT_CODE, code)
                .putExtra(RESULT_STATE, state);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void sendCodeFail(int status, String msg) {
        Intent data = new Intent()
                .putExtra(RESULT_STATUS, status)
                .putExtra(RESULT_MSG, msg);
        activity.setResult(Activity.RESULT_CANCELED, data);
    }
}
