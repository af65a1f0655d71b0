/*
 * Resets a forgotten password using a phone number, an SMS code and the new password typed twice.
 * Tapping the code button checks the account with AccountCheckUtils. When that returns "OK", it
 * creates a countdown timer on the button and asks SendSMSUtils to send the code; any other result
 * is shown as a toast. Tapping finish runs a chain of local checks. Only if all of them pass does
 * it post the phone, the code and both passwords, each passed through SecurityUtils.getCString, to
 * the amend endpoint, closing the screen on success. The timer is shared with the sending helpers
 * and cancelled in onDestroy.
 */
package com.peldetec.yuanzi;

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

import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.EmailBindBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.RegexUtils;
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ForgetActivity extends BaseActivity {
    TextView tvTitle;
    EditText etPhone;
    EditText etSms;
    EditText etPassword;
    EditText etPasswordAgain;
    Button btGetSms;

    ImageView iv_set_pwd_hide_show;
    ImageView iv_set_pwd_again_hide_show;
    ImageView iv_close_password;
    ImageView iv_close_password2;

    /**
     * Whether the first password field currently shows plain text; each tap on its eye icon flips
     * it and swaps the transformation and the icon to match, and canSeePsdAgain does the same for
     * the confirmation field.
     */
    boolean canSeePsd = false;
    boolean canSeePsdAgain = false;

    /**
     * Created on each code request and handed to the SMS helpers; kept here so onDestroy can
     * cancel it.
     */
    private CountDownTimerUtils time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etSms = findViewById(R.id.et_sms);
        etPassword = findViewById(R.id.et_password);
        etPasswordAgain = findViewById(R.id.et_password_again);
        btGetSms = findViewById(R.id.bt_get_sms);
        iv_set_pwd_hide_show = findViewById(R.id.iv_set_pwd_hide_show);
        iv_set_pwd_again_hide_show = findViewById(R.id.iv_set_pwd_again_hide_show);

        iv_close_password = findViewById(R.id.iv_close_password);
        iv_close_password2 = findViewById(R.id.iv_close_password2);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_get_sms).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_password).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_set_pwd_hide_show).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_password2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_set_pwd_again_hide_show).setOnClickListener(this::onViewClicked);

        tvTitle.setText(getString(R.string.forgot_password));

        // Each clear button is visible only while its field holds text; the text is not trimmed,
        // so a field holding only spaces still shows the button.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) iv_close_password.setVisibility(View.GONE);
                else iv_close_password.setVisibility(View.VISIBLE);
            }
        });

        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) iv_close_password2.setVisibility(View.GONE);
                else iv_close_password2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * These are separate ifs rather than else-ifs, but the view ids differ, so a tap matches at
     * most one branch; only back and the code button return early.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_close_password) {
            etPassword.setText("");
        }
        if (v.getId() == R.id.iv_set_pwd_hide_show) {
            if (canSeePsd) {
                canSeePsd = false;

                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The cursor goes to the end of the trimmed text, so for "ab " it lands at
                // position 2, before the trailing space.
                etPassword.setSelection(etPassword.getText().toString().trim().length());  // 保持光标位置
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsd = true;

                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        }
        if (v.getId() == R.id.iv_close_password2) {
            etPasswordAgain.setText("");
        }
        if (v.getId() == R.id.iv_set_pwd_again_hide_show) {
            if (canSeePsdAgain) {
                canSeePsdAgain = false;

                etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().trim().length());  // 保持光标位置
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsdAgain = true;

                etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().trim().length());
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        }

        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (v.getId() == R.id.bt_get_sms) {
            String account = etPhone.getText().toString().trim();
            // checkAccount returns the literal "OK" for an acceptable account; any other return
            // value is a message and is shown as it stands.
            String s = AccountCheckUtils.checkAccount(account);
            if (s.equals("OK")) {
                showTCaptchaDialog();
            } else {
                toast(s);
            }
            return;
        }
        if (v.getId() == R.id.bt_finish) {
            amendPassword();
        }
    }

    private void showTCaptchaDialog() {
        String uphoneNum = etPhone.getText().toString().trim();

        // A new timer is built on btGetSms with 60000L and 100L on every press and replaces
        // whatever the field held.
        time = new CountDownTimerUtils(btGetSms, "秒", 60000L, 100L);
        SendSMSUtils.INSTANCE.sendMSS(this, false, uphoneNum, false, time);
    }

    /**
     * Asks the server whether this phone number has a bound email and passes the reply, with the
     * number, to doNext.
     */
    private void checkUserBindEmailState() {
        String uphoneNum = etPhone.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("userMobile", uphoneNum);
        BaseRetrofitClient.getInstance().createService(ICommonApi.class).queryUserBindEmail(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<EmailBindBean>(this) {
                    @Override
                    public void onSuccess(EmailBindBean data) {
                        doNext(uphoneNum, data);
                    }
                });
    }

    /**
     * A null or empty email sends the code to the phone number; otherwise the overload taking the
     * email and true is used, and the same timer is passed in both cases.
     */
    private void doNext(String uphoneNum, EmailBindBean emailState) {
        if (emailState.getUserEmail() == null || emailState.getUserEmail().isEmpty()) {
            SendSMSUtils.INSTANCE.sendSMSNote(this, false, uphoneNum, time);
        } else {
            SendSMSUtils.INSTANCE.sendSMSNote(this, false, emailState.getUserEmail(), true, time);
        }
    }

    private void amendPassword() {
        ViewUtils.clickSureBtnHideSoftInput(this);

        // Checks run in this order and stop at the first failure. Phone and code must be non-blank
        // after trimming. Both passwords must be non-empty as typed. Then come illegal characters,
        // then the password rule, and last equality.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etSms.getText().toString().trim())) {
            toast("请输入验证码");
            return;
        }
        // The passwords are tested untrimmed here, so a value of only spaces passes this step and
        // is left to the regex checks.
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            toast(getString(R.string.please_input_pwd));
            return;
        }
        if (TextUtils.isEmpty(etPasswordAgain.getText().toString())) {
            toast(getString(R.string.please_input_pwd_again));
            return;
        }

        if (RegexUtils.checkRegexIllegalChat(etPassword.getText().toString())) {
            toast(getString(R.string.toast_pwd_special_chat));
            return;
        }

        if (RegexUtils.checkRegexPwd(etPassword.getText().toString()) == false) {
            toast(getString(R.string.toast_pwd_condition));
            return;
        }
        // Equality compares trimmed values, so "abc1" and "abc1 " count as matching; amend also
        // sends the trimmed text.
        if (etPassword.getText().toString().trim().equals(etPasswordAgain.getText().toString().trim()) == false) {
            toast(getString(R.string.toast_two_pwd_no_match));
            return;
        } else {
            amend();
        }
    }

    private void amend() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", etPhone.getText().toString().trim());
        map.put("code", etSms.getText().toString().trim());
        // Both passwords pass through SecurityUtils.getCString before being put in the map; the
        // typed text itself is never placed in the body.
        map.put("newPassword", SecurityUtils.getCString(etPassword.getText().toString().trim()));
        map.put("rePassword", SecurityUtils.getCString(etPasswordAgain.getText().toString().trim()));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService()
                .amend(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty empty) {
                        // There is no error override here, so failures get whatever handling
                        // MyObserver provides and the screen stays open.
                        toast("修改成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The field is null when no code was ever requested; cancelling happens before
        // super.onDestroy.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }
}
