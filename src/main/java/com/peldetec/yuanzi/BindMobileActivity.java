/*
 * Links a phone number to a WeChat sign-in. The user enters a phone number, requests a code
 * through the captcha dialog, and submits both with the WeChat code stored in preferences and the
 * device model. On success, the returned user's token, avatar, id and name are saved to
 * preferences, along with the entered phone. A login status of 1 opens MainActivity as a fresh
 * task; any other status forwards the typed code to BindWechatPsdActivity to set a password. Both
 * paths finish this screen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lorrovia.data.app.WeChatBindMobile;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SystemUtilsKt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;

public class BindMobileActivity extends BaseActivity {

    ExtendedEditText etPhone;
    ExtendedEditText etSms;
    Button btGetSms;
    Button btnext;
    /**
     * Resend countdown shown on btGetSms. A new one is created on each successful send, and it is
     * cancelled in onDestroy before the base class tears down.
     */
    private CountDownTimerUtil time;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etSms = findViewById(R.id.et_sms);
        btGetSms = findViewById(R.id.bt_get_sms);
        btnext = findViewById(R.id.btn_next);
        findViewById(R.id.bt_get_sms).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_next).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);

        // Returning false leaves the editor action to default handling, so the keyboard action
        // never calls bindMobile.
        etSms.setOnEditorActionListener((view, i, event) -> {
            return false;
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_get_sms) {
            // The phone format is checked here, before a code is requested. The next button only
            // checks that both fields are non-empty.
            String checkAccount =
                    AccountCheckUtils.checkAccount(etPhone.getText().toString().trim());
            if (checkAccount.equals("OK")) {
                showTCaptchaDialog();
            } else {
                toast(checkAccount);
            }
        } else if (id == R.id.btn_next) {
            checkInput();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }


    private void checkInput() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            etPhone.requestFocus();
        } else if (TextUtils.isEmpty(etSms.getText().toString().trim())) {
            toast("请输入短信验证码");
        } else {
            bindMobile();
        }

    }

    private void showTCaptchaDialog() {
        new VerifyCodeHelper(this).showVerifyDialog(etPhone.getText().toString(), count -> {
            toast("发送成功");
            // Uses the same countdown rule as the card verify screen, with "秒" as the suffix. A
            // count of 1 gives (1 + 1) * 60000 = 120000 ms.
            time = new CountDownTimerUtil(btGetSms, "秒", (count + 1) * 60000, 100);
            time.start();
        });
    }

    private void bindMobile() {
        Map<String, Object> paramsMap = new HashMap<>();
        // WECHAT_CODE must already be in preferences from the WeChat sign-in. It is sent together
        // with the phone and the SMS code.
        paramsMap.put("wechatCode", PrefTool.getString("WECHAT_CODE"));
        paramsMap.put("userMobile", etPhone.getText().toString());
        paramsMap.put("verCode", etSms.getText().toString());
        paramsMap.put("deviceName", SystemUtilsKt.getSystemModel());
        JSONObject jsonObject = new JSONObject(paramsMap);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().checkAccountInfo(body).enqueue(new DataCallBack<BaseBean<WeChatBindMobile>>(this) {
            @Override
            protected void succeed(Response<BaseBean<WeChatBindMobile>> response) {
                PrefTool.putString("token", response.body().getData().getUser().getAccessToken());
                PrefTool.putString("headImage", response.body().getData().getUser().getUserHead());
                PrefTool.putString("userid", response.body().getData().getUser().getUserId());
                PrefTool.putString("nickname", response.body().getData().getUser().getUserName());
                // accountId is stored as the phone exactly as typed, without trimming.
                // BindWechatPsdActivity later sends this value as userMobile.
                PrefTool.putString("accountId", etPhone.getText().toString());
                // Status 1 means the account can enter directly. The new-task and clear-task flags
                // remove every activity under MainActivity, so pressing back does not return here.
                if (response.body().getData().getUser().getLoginStatus() == 1) {
                    startActivity(new Intent(BindMobileActivity.this, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    Intent intent = new Intent(BindMobileActivity.this, BindWechatPsdActivity.class);
                    // BindWechatPsdActivity sends this same SMS code again as verCode along with
                    // the password.
                    intent.putExtra(BindWechatPsdActivity.BUNDLE_VERIFY_CODE, etSms.getText().toString());
                    startActivity(intent);
                    finish();
                }
            }

            // Both overrides only delegate to DataCallBack, which decides when succeed runs.
            @Override
            public void onFailure(Call<BaseBean<WeChatBindMobile>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call<BaseBean<WeChatBindMobile>> call, Response<BaseBean<WeChatBindMobile>> response) {
                super.onResponse(call, response);
            }
        });
    }
}
