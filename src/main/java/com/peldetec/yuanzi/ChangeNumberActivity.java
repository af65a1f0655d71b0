/*
 * Lets the user move their account to a new mobile number. The SMS button first checks the
 * number's format locally, then asks the server whether it is already registered, and only then
 * starts a countdown and sends a code. The finish button checks that three fields are not empty,
 * then posts the new number, the transformed password, the code and the `oldCode` extra with the
 * stored token. On a success code it drops the old account from history, saves the new number and
 * opens the success screen. The countdown is held in a field so `onDestroy` can cancel it.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils;
import com.peldetec.yuanzi.module.common.utils.HistoryUserUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 修改帐号
 */
public class ChangeNumberActivity extends BaseActivity {

    EditText etPhone;
    EditText etSms;
    Button btGetSms;
    EditText etPsd;
    ImageView iv_close_password;
    ImageView iv_set_pwd_hide_show;
    TextView tvTitle;
    /**
     * False means the password is masked; each tap on the eye icon flips it and swaps the icon to
     * match.
     */
    boolean canSeePsd = false;    //用来判断输入框中密码显示或隐藏
    /**
     * Comes from the launching intent and is sent back unchanged in the change request.
     */
    private String oldCode;
    /**
     * Removed from the saved user history only after the server accepts the change.
     */
    private String old_account;

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etSms = findViewById(R.id.et_sms);
        btGetSms = findViewById(R.id.bt_get_sms);
        etPsd = findViewById(R.id.et_psd);
        iv_close_password = findViewById(R.id.iv_close_password);
        iv_set_pwd_hide_show = findViewById(R.id.iv_set_pwd_hide_show);


        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_get_sms).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_password).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_set_pwd_hide_show).setOnClickListener(this::onViewClicked);

        tvTitle.setText(getString(R.string.change_personal_account));
    }

    @Override
    protected void initData() {
        initSafeJPG();
        // `getExtras()` is dereferenced directly, so this screen must be started with extras
        // present.
        oldCode = getIntent().getExtras().getString("oldCode");
        old_account = getIntent().getExtras().getString("old_account");

        etPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only when the trimmed text is non-empty, so a field
                // holding only spaces keeps it hidden.
                if (s.toString().trim().isEmpty()) {
                    iv_close_password.setVisibility(View.GONE);
                } else {
                    iv_close_password.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_number;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.bt_get_sms) {
            //获取验证码
            String msg = AccountCheckUtils.checkAccount(etPhone.getText().toString().trim());
            // Any result other than the literal "OK" is treated as an error text and toasted as
            // is.
            if (msg.equals("OK")) {
                verifyRegister();
            } else {
                toast(msg);
            }
            return;
        }
        if (id == R.id.bt_finish) {    //完成
            changePhone();
            return;
        }
        if (id == R.id.iv_close_password) {
            etPsd.setText("");
            return;
        }
        if (id == R.id.iv_set_pwd_hide_show) {
            if (canSeePsd) {
                canSeePsd = false;
                etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method moves the cursor, so it is put back at the
                // end. The trimmed length is never longer than the text, so the index is always in
                // range.
                etPsd.setSelection(etPsd.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsd = true;
                etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPsd.setSelection(etPsd.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        }
    }

    //完成修改手机号
    private void changePhone() {
        // The keyboard is hidden first, so it closes even when a check below stops early.
        ViewUtils.clickSureBtnHideSoftInput(this);
        // The checks run in order (phone, password, code), and only the first empty field is
        // reported. Only emptiness is checked here.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etPsd.getText().toString().trim())) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(etSms.getText().toString().trim())) {
            toast("请输入验证码");
            return;
        }
        change();
    }

    private void change() {
        // The anonymous `HashMap` subclass fills itself in an instance initializer. The capacity
        // of 1 is only an initial size, and the map grows to hold all four entries.
        JSONObject loginJson = new JSONObject(new HashMap<String, Object>(1) {
            {
                put("newUserMobile", etPhone.getText().toString().trim());
                put("password", SecurityUtils.getCString(etPsd.getText().toString().trim()));
                put("verCode", etSms.getText().toString().trim());
                put("oldCode", oldCode);
            }
        });

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginJson.toString());
        ApiAppClient.INSTANCE.getApiService().changePhone(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Empty>(this) {

                    @Override
                    public void onSuccess(Empty optional) {

                    }

                    // `onNext` is overridden, so the outcome is decided here: code 100 is success,
                    // and any other code toasts the server's message.
                    @Override
                    public void onNext(BaseResponse<Empty> tBaseBean) {
                        if (tBaseBean.getCode() == 100) {
                            // The old account is dropped from history before the new number is
                            // stored as `accountId`. Finishing after the launch keeps Back from
                            // returning to this form.
                            HistoryUserUtils.deleteUser(old_account, ChangeNumberActivity.this);
                            PrefTool.putString("accountId", etPhone.getText().toString().trim());
                            Intent intent = new Intent(ChangeNumberActivity.this, ModifyAccountSuccessActivity.class);
                            intent.putExtra("user_mobile",etPhone.getText().toString().trim());
                            startActivity(intent);
                            finish();
                        } else {
                            toast(tBaseBean.getMsg());
                        }
                    }
                });

    }

    private void showTCaptchaDialog() {
        String phoneNum = etPhone.getText().toString().trim();
        // Counts down 60000 ms in 100 ms ticks on the SMS button. It is kept in `time` so it can
        // be stopped when the screen is destroyed.
        time = new CountDownTimerUtils(btGetSms, "秒", 60000, 100);
        SendSMSUtils.INSTANCE.sendSMSNote(this, true, phoneNum, time);
    }

    private CountDownTimerUtils time;

    /**
     * The timer is cancelled so it stops ticking against a destroyed view. Nulling it makes a
     * repeated call skip the cancel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancle();
            time = null;
        }
    }

    //验证是否注册
    private void verifyRegister() {
        // The body is built by string concatenation from the field text as typed, without `trim`.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{" + "\"user_mobile\":\"" + etPhone.getText().toString() + "\"}");
        ApiAppClient.INSTANCE.getApiService().verifyRegister(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    // Success here means the number is free, so the SMS step goes ahead. Every
                    // failure, whatever its code or message, shows the "already registered" toast.
                    @Override
                    public void onSuccess(Empty verifyRegisterBean) {
                        showTCaptchaDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast("此账号已注册，请更换账号");
                    }
                });
    }


    /**
     * Opens a raw resource from another package's `R` and closes it at once. A missing resource or
     * an I/O error is only printed, so `initData` always continues.
     */
    private void initSafeJPG() {
        try {
            this.getResources().openRawResource(com.jd.jdsdk.R.raw.safe).close();
        } catch (Resources.NotFoundException | IOException e) {
            e.printStackTrace();
        }
    }
}
