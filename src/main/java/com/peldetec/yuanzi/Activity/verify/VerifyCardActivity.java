/*
 * Collects an ID card or passport number, posts it to the server's getMobileById call with the
 * stored token, and, when the reply carries data, opens the next verification screen and closes
 * this one. startAction puts the passwordFrom extra into the Intent, and initView reads it both to
 * pick the title and to choose the next screen in the callback. A tap on next runs onViewClick,
 * then the empty check, then getMobileById, and the asynchronous succeed callback does the
 * navigation.
 */
package com.peldetec.yuanzi.Activity.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.app.FindTradePsd;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class VerifyCardActivity extends BaseActivity {
    EditText etId;
    TextView tvTitle;

    /**
     * Holds the raw Intent extra, which is null if the screen was started without it;
     * getMobileById compares it with the FROM_ constants below.
     */
    private String passwordFrom;// 0是设置密码找回，1是修改密码

    public static final String BUNDLE_PASSWORD_FROM = "passwordFrom";
    public static final String BUNDLE_OLD_PASSWORD = "oldPassword";
    public static final String FROM_PAY_PASSWORD_INIT = "0";//支付密码第一次设置找回方式
    public static final String FROM_MODIFY_PAY_PASSWORD = "1";//来自于修改密码
    public static final String FROM__FORGET_PAY_PASSWORD = "2";//来自于忘记密码
    public static final String BUNDLE_CARD_ID = "cardId";
    public static final String BUNDLE_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        etId = findViewById(R.id.et_id);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.btn_next).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        passwordFrom = getIntent().getStringExtra(BUNDLE_PASSWORD_FROM);
        // Only the literal "1", the same value as FROM_MODIFY_PAY_PASSWORD, gets the modify title;
        // "0", "2" and null all get the find-back title.
        if ("1".equals(passwordFrom)) {
            tvTitle.setText("修改支付密码");
        } else {
            tvTitle.setText("找回支付密码");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_trade_psd;
    }


    private void getMobileById() {
        String cardId = etId.getText().toString().trim();
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("idCard", cardId);
        JSONObject json = new JSONObject(userMap);
        // Sent as a JSON body {"idCard": cardId}. The text is trimmed here as in the empty
        // check in onViewClick.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        // The token is read from PrefTool on every request. succeed runs only when DataCallBack
        // passes the response on, so nothing here handles failures.
        ApiAppClient.INSTANCE.getApiService().getMobileById(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<FindTradePsd>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<FindTradePsd>> response) {
                // If the body or its data is null, the user stays on this screen and sees nothing.
                if (response.body() != null && null != response.body().getData()) {
                    // Modify ("1") goes to VerifyOldTradePwdActivity with cardId and the stored
                    // accountId. Forget ("2") goes to VerifyCodeActivity. Any other value goes to
                    // VerifyCodeActivity too, with null passed as "" so the next screen gets a
                    // non-null extra.
                    if (FROM_MODIFY_PAY_PASSWORD.equals(passwordFrom)) {//修改密码
                        VerifyOldTradePwdActivity.startAction(VerifyCardActivity.this, cardId,PrefTool.getString("accountId"), VerifyOldTradePwdActivity.class, passwordFrom);
                        // Each branch finishes this screen, so going back from the next screen
                        // skips the ID step.
                        finish();
                    } else if (FROM__FORGET_PAY_PASSWORD.equals(passwordFrom)) {//忘记密码
                        VerifyCodeActivity.startAction(VerifyCardActivity.this, PrefTool.getString("accountId"), cardId, passwordFrom, "");
                        finish();
                    } else {//首次设置密码
                        VerifyCodeActivity.startAction(VerifyCardActivity.this, PrefTool.getString("accountId"), cardId, passwordFrom == null ? "" : passwordFrom,"");
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Back closes the screen. Next sends the request only when the trimmed text is non-empty, for
     * example "  " shows the toast and sends nothing.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.btn_next) {
            // Empty or whitespace-only text is rejected here.
            if ("".equals(etId.getText().toString().trim())) {
                toast("请输入身份证号或护照号");
            } else {
                getMobileById();
            }
        }
    }


    /**
     * Starts the screen with passwordFrom as the only extra, and initView reads it back under the
     * same key.
     */
    public static void startAction(Context context, String passwordFrom) {
        Intent intent = new Intent(context, VerifyCardActivity.class);
        intent.putExtra(BUNDLE_PASSWORD_FROM, passwordFrom);
        context.startActivity(intent);
    }

}
