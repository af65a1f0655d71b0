/*
 * Final step of bank card binding. It sends a verification code to the stored account, then
 * submits the card details gathered by the previous step together with the typed code. The account
 * comes from the "accountId" preference and decides whether the title asks to verify an email or a
 * phone number. A code is requested only after AccountCheckUtils accepts the account, and a
 * successful captcha dialog starts a resend countdown. A successful submit posts
 * "CLEAR_BIND_ACTIVITY" so the previous step closes too, then finishes this screen.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrovia.data.app.BindBankCard;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BindBankCardVerifyActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvPhone;
    TextView etSms;
    Button btGetSms;

    /**
     * Extras forwarded by BindBankCardStepTwoActivity. checkMessage reads the card number, type,
     * branch and bank from this bundle.
     */
    private Bundle mBundle;
    private String account;
    /**
     * Resend countdown, created only after a code is sent. It stays null until then, which is why
     * onDestroy checks it before cancelling.
     */
    private CountDownTimerUtil time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card_verify;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_get_sms) {
            // checkAccount returns the literal "OK" for an acceptable account and otherwise a
            // message that is shown as is.
            String checkAccount = AccountCheckUtils.checkAccount(account);
            if ("OK".equals(checkAccount)) {
                showTCaptchaDialog();
            } else {
                toast(checkAccount);
            }
        } else if (id == R.id.bt_finish) {
            if (TextUtils.isEmpty(etSms.getText().toString().trim())) {
                toast("请填写验证码");
            } else {
                checkMessage();
            }
        }
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvPhone = findViewById(R.id.tv_phone);
        etSms = findViewById(R.id.et_sms);
        btGetSms = findViewById(R.id.bt_get_sms);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_get_sms).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_finish).setOnClickListener(this::onViewClicked);

        account = PrefTool.getString("accountId");
        if (!TextUtils.isEmpty(account)) {
            // Any account containing "@" is treated as an email address, and everything else as a
            // phone number.
            if (account.contains("@")) {
                tvTitle.setText("验证邮箱");
            } else {
                tvTitle.setText("验证手机号");
            }
            tvPhone.setText(StringUtils.removeSensitiveInfo(account));
        }
    }

    @Override
    protected void initData() {

        mBundle = getIntent().getExtras();
        if (mBundle == null) {
            mBundle = new Bundle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }

    private void showTCaptchaDialog() {
        new VerifyCodeHelper(this).showVerifyDialog(account, count -> {
            toast("发送成功");
            // The countdown length grows with the count the helper reports. A count of 0 gives (0
            // + 1) * 60000 = 60000 ms, one minute, and a count of 2 gives 180000 ms, three
            // minutes.
            time = new CountDownTimerUtil(btGetSms, "秒后可重新发送", (count + 1) * 60000, 100);
            time.start();
        });
    }

    //验证验证码
    private void checkMessage() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The card number travels under BUNDLE_CARD_NUM from the first step but is sent under the
        // key "carNo".
        paramsMap.put("carNo", mBundle.getString("BUNDLE_CARD_NUM"));
        paramsMap.put("type", mBundle.getString("type"));
        paramsMap.put("cardStart", mBundle.getString("cardStart"));
        paramsMap.put("bank", mBundle.getString("bank"));
        paramsMap.put("verCode", etSms.getText().toString().trim());

        JSONObject jsonObject = new JSONObject(paramsMap);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        // The token goes as a separate argument, while the card fields and the code go in the JSON
        // body.
        Call<BaseBean<BindBankCard>> inviteCode =
                ApiAppClient.INSTANCE.getApiService().addCardMessage(PrefTool.getString("token"), body);
        inviteCode.enqueue(new DataCallBack<BaseBean<BindBankCard>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<BindBankCard>> response) {
                // Posted before finish so that BindBankCardStepTwoActivity, still below this
                // screen, closes as well.
                EventBus.getDefault().post("CLEAR_BIND_ACTIVITY");
                finish();
            }

        });
    }

}
