/*
 * Completes a WeChat sign-in for an account that needs a password. The user enters a password of
 * at least six characters and an optional invite code, which can also be filled by scanning a QR
 * code. The password goes through SecurityUtils.getCString and is sent with the WeChat code, the
 * phone saved as accountId, the SMS code passed in from BindMobileActivity, and the device model.
 * A login status of 1 saves the session fields and opens MainActivity as a fresh task; any other
 * status shows a failure toast and closes.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorrovia.data.app.GetInviteCode;
import com.lorrovia.data.app.WeChatBindMobile;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SystemUtilsKt;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class BindWechatPsdActivity extends BaseActivity {

    EditText etPsd;
    EditText etInviteCode;
    ImageView ivScanCode;
    Button btnOk;
    /**
     * Intent extra key under which BindMobileActivity passes the SMS code.
     */
    public static String BUNDLE_VERIFY_CODE = "verify_code";
    String verifyCode = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat_psd;
    }

    @Override
    protected void initView() {
        etPsd = findViewById(R.id.et_psd);
        etInviteCode = findViewById(R.id.et_invite_code);
        btnOk = findViewById(R.id.btn_ok);
        ivScanCode = findViewById(R.id.iv_scan_code);
        btnOk.setOnClickListener(this::onViewClicked);
        ivScanCode.setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);

        // Replaces the empty default with the passed code. The value is null if the extra is
        // absent.
        verifyCode = getIntent().getStringExtra(BUNDLE_VERIFY_CODE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            // 确认完成
            checkInput();
        } else if (id == R.id.iv_scan_code) {
            // 邀请码输入框后面的二维码
            PermissionXUtil.checkPermission(this, new OnRequestCallback() {
                // Runs only once the camera and storage permissions are granted. The scanner
                // result comes back through onActivityResult under request code 122.
                @Override
                public void requestSuccess() {
                    Intent intent = new Intent(BindWechatPsdActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 122);
                }
            }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 122:
                if (data != null && resultCode == RESULT_OK) {
                    // The scanner places its decoded text under "codedContent".
                    String codedContent = data.getExtras().getString("codedContent");
                    String userId = codedContent;
                    try {
                        // Text containing "code=" exactly once yields two parts: "app?code=A_B12"
                        // splits into "app?" and "A_B12", and removing the underscores gives
                        // "AB12". Text with no occurrence, several occurrences, or nothing after
                        // "code=" falls through to the lookup by user id.
                        String[] inviteCode = codedContent.split("code=");
                        if (inviteCode.length == 2) {
                            String split = inviteCode[1];
                            String code = split.replaceAll("_", "");
                            etInviteCode.setText(code);
                            // Locks the filled code: the field can no longer take focus or be
                            // edited.
                            etInviteCode.setFocusable(false);
                            etInviteCode.setFocusableInTouchMode(false);
                            etInviteCode.setEnabled(false);
                        } else {
                            // 其余内容以末尾 12 位作为用户 ID
                            userId = codedContent.substring(codedContent.length() - 12);
                            // Text shorter than 12 characters makes substring throw. That lands in
                            // the catch and shows its toast instead of sending a request.
                            getInviteCode(userId);
                        }
                    } catch (Exception e) {
                        toast("获取邀请码失败");
                    }
                    // userId holds the last 12 characters only when that branch succeeded.
                    // Otherwise it holds the full scanned text.
                    Logger.i("userId" + userId);
                }
                break;
        }
    }

    private void getInviteCode(String userId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        JSONObject jsonObject = new JSONObject(paramsMap);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getInviteCodeByUserId(body).enqueue(new DataCallBack<BaseBean<GetInviteCode>>(this) {
            @Override
            protected void succeed(Response<BaseBean<GetInviteCode>> response) {
                // The invite code sits two data levels deep in the response. The field is then
                // locked the same way as after a direct scan.
                etInviteCode.setText(response.body().getData().getData().getInviteCode());
                etInviteCode.setFocusable(false);
                etInviteCode.setFocusableInTouchMode(false);
                etInviteCode.setEnabled(false);
            }
        });
    }

    private void checkInput() {
        // Length is measured after trimming, so surrounding spaces do not count. For example,
        // "12345 " is rejected with five characters.
        if (etPsd.getText().toString().trim().length() < 6) {
            toast("密码长度至少6位");
        } else {
            completeSetPsd();
        }
    }

    private void completeSetPsd() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("wechatCode", PrefTool.getString("WECHAT_CODE"));
        paramsMap.put("userMobile", PrefTool.getString("accountId"));
        paramsMap.put("userPassword", SecurityUtils.getCString(etPsd.getText().toString().trim()));
        paramsMap.put("phoneType", 5);  //android=5
        // An empty field sends null rather than an empty string, since the invite code is
        // optional.
        paramsMap.put("invite_code", "".equals(etInviteCode.getText().toString()) ? null : etInviteCode.getText().toString());
        paramsMap.put("verCode", verifyCode);
        paramsMap.put("deviceName", SystemUtilsKt.getSystemModel());


        JSONObject jsonObject = new JSONObject(paramsMap);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getWechatLogin(body).enqueue(new DataCallBack<BaseBean<WeChatBindMobile>>(this) {
            @Override
            protected void succeed(Response<BaseBean<WeChatBindMobile>> response) {
                if (response.body().getData().getUser().getLoginStatus() == 1) {
                    PrefTool.putString("token", response.body().getData().getUser().getAccessToken());
                    PrefTool.putString("headImage", response.body().getData().getUser().getUserHead());
                    PrefTool.putString("inviteCode", response.body().getData().getUser().getInviteCode());
                    PrefTool.putString("userid", response.body().getData().getUser().getUserId());
                    PrefTool.putString("nickname", response.body().getData().getUser().getUserName());
                    // accountId is overwritten with the mobile number the server returns,
                    // replacing the value BindMobileActivity stored.
                    PrefTool.putString("accountId", response.body().getData().getUser().getUserMobile());
                    startActivity(new Intent(BindWechatPsdActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    // Any status other than 1 is treated as failure, and the screen closes without
                    // saving any session fields.
                    toast("绑定失败");
                    finish();
                }
            }
        });
    }
}
