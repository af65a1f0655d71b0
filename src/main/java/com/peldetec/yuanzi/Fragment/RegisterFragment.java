/*
 * Drives a phone-number sign-up screen: it wires the form's views in initView, checks the number
 * and shows a captcha before an SMS code is sent, then validates the form locally and posts it to
 * the register endpoint. The click handler onViewClicked is the single entry for every button and
 * icon, and routes each tap by view id. A successful registration either logs the user in directly
 * or opens a verification-code screen, depending on the codeType the server returns. An invite
 * code can be typed, or filled from a scanned QR result that either contains it after "code=" or
 * carries a user id that is looked up on the server. After a code is filled in, the invite field
 * is locked. The SMS countdown timer is kept in a field and cancelled when the view is destroyed.
 */
package com.peldetec.yuanzi.Fragment;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.GetInviteCode;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.EventMessage;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.IPUtils;
import com.peldetec.yuanzi.module.common.account_security.EventLogin;
import com.peldetec.yuanzi.module.common.account_security.LoginInfoBean;
import com.peldetec.yuanzi.module.common.account_security.LoginVerify;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.constants.WebLink;
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog;
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity;
import com.peldetec.yuanzi.module.common.utils.RegexUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.web.WebActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

public class RegisterFragment extends BaseFragment {

    /**
     * Views are bound in initView and read on each click, so every handler depends on initView
     * having run first.
     */
    EditText etPhone, etPassword, etSms, etPasswordAgain, etWxnumber,etInvite;
    ImageView ivCloseUser, ivClosePW, ivClosePW2,ivScanCode;
    /**
     * These track whether each password field currently shows plain text, and they flip on every
     * tap of the matching eye icon.
     */
    boolean canSeePsd = false;
    boolean canSeePsdAgain = false;
    Button btGetSms, btRegister;
    CheckBox cbRead;
    TextView tvRead;
    /**
     * Set once in initData from the application context.
     */
    String ip;
    ImageView iv_set_pwd_hide_show;
    ImageView iv_set_pwd_again_hide_show;
    /**
     * Created only after the captcha succeeds. It stays null until then, which is why
     * onDestroyView checks it before cancelling.
     */
    private CountDownTimerUtil time;

    @Override
    protected void initView() {
        etPhone = content.findViewById(R.id.et_phone);
        ivCloseUser = content.findViewById(R.id.iv_close_user);
        ivClosePW = content.findViewById(R.id.iv_close_password);
        ivClosePW2 = content.findViewById(R.id.iv_close_password2);
        etSms = content.findViewById(R.id.et_sms);
        btGetSms = content.findViewById(R.id.bt_get_sms);
        etPassword = content.findViewById(R.id.et_password);
        etPasswordAgain = content.findViewById(R.id.et_password_again);
        btRegister = content.findViewById(R.id.bt_register);
        cbRead = content.findViewById(R.id.cb_read);
        ivScanCode = content.findViewById(R.id.iv_scan_code);
        tvRead = content.findViewById(R.id.tv_read);
        iv_set_pwd_hide_show = content.findViewById(R.id.iv_set_pwd_hide_show);
        iv_set_pwd_again_hide_show = content.findViewById(R.id.iv_set_pwd_again_hide_show);
        etWxnumber = content.findViewById(R.id.et_wxnumber);
        etInvite = content.findViewById(R.id.et_invite);

        // All eight clickable views share onViewClicked, which tells them apart by view id.
        btGetSms.setOnClickListener(RegisterFragment.this::onViewClicked);
        btRegister.setOnClickListener(RegisterFragment.this::onViewClicked);
        ivScanCode.setOnClickListener(RegisterFragment.this::onViewClicked);
        ivCloseUser.setOnClickListener(RegisterFragment.this::onViewClicked);
        ivClosePW.setOnClickListener(RegisterFragment.this::onViewClicked);
        ivClosePW2.setOnClickListener(RegisterFragment.this::onViewClicked);
        iv_set_pwd_hide_show.setOnClickListener(RegisterFragment.this::onViewClicked);
        iv_set_pwd_again_hide_show.setOnClickListener(RegisterFragment.this::onViewClicked);
        // The hint embeds the reward constant, so changing Constants.INVITATION_RETURN changes the
        // text shown here.
        etInvite.setHint("输入邀请码，双方各奖励" + Constants.INVITATION_RETURN + "积分(选填)");

        SpannableString colorSpanstr = new SpannableString(getString(R.string.read_agree));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                setSpanColor(ds);
            }

            @Override
            public void onClick(View view) {
                WebActivity.start(getActivity(), WebLink.URL_USER_AGREEMENT);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                setSpanColor(ds);
            }

            @Override
            public void onClick(View view) {
                WebActivity.start(getActivity(), WebLink.URL_USER_NOTICE);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                setSpanColor(ds);
            }

            @Override
            public void onClick(View view) {
                WebActivity.start(getActivity(), WebLink.URL_PRIVATE_POLICY);
            }
        };
        // The three spans assume the agreement string ends with three 6-character titles: [len-18,
        // len-12), [len-12, len-6) and [len-6, len). For a 30-character string these are 12–18,
        // 18–24 and 24–30. If the resource text changes length at its end, the links land on the
        // wrong characters.
        colorSpanstr.setSpan(clickableSpan1, colorSpanstr.length() - 18,
                colorSpanstr.length() - 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpanstr.setSpan(clickableSpan2, colorSpanstr.length() - 12,
                colorSpanstr.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpanstr.setSpan(clickableSpan3,
                colorSpanstr.length() - 6, colorSpanstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRead.setText(colorSpanstr);
        //设置 TextView 可点击
        tvRead.setMovementMethod(LinkMovementMethod.getInstance());

        // The three watchers show a field's clear icon only while that field holds text, and hide
        // it again once the field is emptied.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    ivCloseUser.setVisibility(View.VISIBLE);
                } else {
                    ivCloseUser.setVisibility(View.GONE);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    ivClosePW.setVisibility(View.VISIBLE);
                } else {
                    ivClosePW.setVisibility(View.GONE);
                }
            }
        });
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    ivClosePW2.setVisibility(View.VISIBLE);
                } else {
                    ivClosePW2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Runs through the activity, so it needs the fragment to be attached when initData is
        // called.
        ip = IPUtils.getIPAddress(getActivity().getApplicationContext());

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_register;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_get_sms) {
            //获取验证码
            String accountStatus = AccountCheckUtils.checkAccount(etPhone.getText().toString().trim());
            // checkAccount returns the literal "OK" on a valid number. Any other value is an error
            // message, shown as a toast.
            if (accountStatus.equals("OK")) {
                verifyRegister();
            } else {
                toast(accountStatus);
            }
        } else if (id == R.id.bt_register) { //注册
            registerUser();
        } else if (id == R.id.iv_scan_code) { //扫码
            // The scanner opens only once both CAMERA and READ_EXTERNAL_STORAGE are granted. If
            // they are denied, nothing happens here.
            PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                @Override
                public void requestSuccess() {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // Request code 121 must match the check in onActivityResult, or the scan
                    // result is ignored.
                    startActivityForResult(intent, 121);
                }
            }, Manifest.permission.CAMERA,  Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_close_user) {
            // Clearing the text also fires the field's TextWatcher, which hides this same clear
            // icon.
            etPhone.setText("");
        } else if (id == R.id.iv_close_password) {
            etPassword.setText("");
        } else if (id == R.id.iv_close_password2) {
            etPasswordAgain.setText("");
        } else if (id == R.id.iv_set_pwd_hide_show) {
            if (canSeePsd) {
                canSeePsd = false;
                // Changing the transformation method moves the caret, so setSelection puts it back
                // at the end. The trimmed length never exceeds the text length, which keeps the
                // index in range.
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsd = true;
                // HideReturnsTransformationMethod shows the characters as typed, which makes the
                // password visible.
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        } else if (id == R.id.iv_set_pwd_again_hide_show) {
            if (canSeePsdAgain) {
                canSeePsdAgain = false;
                etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().trim().length());
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsdAgain = true;
                etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPasswordAgain.setSelection(etPasswordAgain.getText().toString().trim().length());
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        }

    }

    /*************验证是否注册***************/
    private void verifyRegister() {
        // JSONObject.quote escapes the phone text, so quotes or backslashes cannot break the
        // hand-built JSON body.
        String bodyStr = "{\"user_mobile\":" + JSONObject.quote(etPhone.getText().toString()) + "}";
        RequestBody body =
                RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), bodyStr);
        // observableIO2Main gets the fragment, so the request runs off the main thread and its
        // callbacks arrive on the main thread.
        ApiAppClient.INSTANCE.getApiService().verifyRegister(body)
                .compose(RxHelper.observableIO2Main(RegisterFragment.this))
                .subscribe(new MyObserver<Empty>(this) {
                    // Success means the number is not yet registered, so the flow moves on to the
                    // image captcha before any SMS is sent.
                    @Override
                    public void onSuccess(Empty data) {
                        //弹出图片验证码
                        showTCaptchaDialog();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Code 960 shows the server's message in a dialog. Any other failure is
                        // treated as "already registered", but only when the two password fields
                        // match.
                        if (code == 960) {
                            new CommonTitleContentDialog.Builder(requireActivity())
                                    .setDialogTitle("")
                                    .setDialogContent(msg)
                                    .create()
                                    .show();
                        } else {
                            if (etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
                                gravityToast("您已注册,请直接登录");
                                // The goToLogin event carries the phone number so the login screen
                                // can prefill it.
                                EventLogin messageEvent = new EventLogin();
                                messageEvent.setType("goToLogin");
                                messageEvent.setPhone(etPhone.getText().toString());
                                EventBus.getDefault().post(messageEvent);
                            } else {
                                toast("两次输入的密码不一致");
                            }
                        }
                    }
                });
    }

    //注册按钮
    private void registerUser() {
        // Checks run in order and stop at the first failure, each showing its own toast: empty
        // fields first, then illegal characters, password rules, mismatch, and finally the
        // agreement checkbox. register() is reached only when all of them pass.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            etPhone.requestFocus();
        } else if (TextUtils.isEmpty(etSms.getText().toString().trim())) {
            toast("请输入验证码");
        } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            toast(getString(R.string.please_input_pwd));
        } else if (TextUtils.isEmpty(etPasswordAgain.getText().toString().trim())) {
            toast(getString(R.string.please_input_pwd_again));
        } else if (RegexUtils.checkRegexIllegalChat(etPassword.getText().toString().trim())) {
            toast(getString(R.string.toast_pwd_special_chat));
        } else if (!RegexUtils.checkRegexPwd(etPassword.getText().toString().trim())) {
            toast(getString(R.string.toast_pwd_condition));
        } else if (!etPassword.getText().toString().trim().equals(etPasswordAgain.getText().toString().trim())) {
            toast(getString(R.string.toast_two_pwd_no_match));
        } else if (!cbRead.isChecked()) {
            toast("请先阅读并勾选同意《用户协议》《用户须知》《隐私政策》");
        } else {
            register();
        }
    }

    //请求图片验证码
    private void showTCaptchaDialog() {
        // The callback runs only after the captcha passes and the code has been sent. Until then
        // no countdown starts.
        new VerifyCodeHelper(requireActivity())
                .showVerifyDialog(etPhone.getText().toString(), false, value -> {
                    toast("发送成功");
                    // The duration is (value + 1) minutes in milliseconds: value 0 gives 60000 and
                    // value 1 gives 120000. Replacing time here without cancelling drops the
                    // reference to any earlier timer.
                    time = new CountDownTimerUtil(btGetSms, "秒", (value + 1) * 60 * 1000, 100L);
                    time.start();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the scan produced no data, and it is ignored.
        if (requestCode == 121 && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            try {
                // Exactly two parts means the text held "code=" once. The part after it becomes
                // the code with underscores removed, so "…code=AB_12" gives "AB12". Zero or
                // several occurrences fall through to ID mode.
                String[] split = codedContent.split("code=");
                if (split.length==2){
                    String s = split[1].replaceAll("_", "");
                    etInvite.setText(s);
                    // The invite field is locked so the scanned code cannot be edited before
                    // registering.
                    etInvite.setFocusable(false);
                    etInvite.setFocusableInTouchMode(false);
                    etInvite.setEnabled(false);
                }else{
                    // ID 模式
                    getInviteCode(codedContent.substring(codedContent.length()-12));
                }
            } catch (Exception e) {
                toast("获取邀请码失败");
            }
        }
    }

    private void getInviteCode(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Uses a Retrofit Call with enqueue instead of the Rx chain used by the other requests, so
        // it is not bound to the fragment's lifecycle through RxHelper.
        ApiAppClient.INSTANCE.getApiService().getInviteCodeByUserId(requestBody)
                .enqueue(new DataCallBack<BaseBean<GetInviteCode>>(getContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<GetInviteCode>> response) {
                        if (response.body() != null) {
                            // The code sits two getData() levels deep in the response. The field
                            // is filled only when a body exists.
                            etInvite.setText(response.body().getData().getData().getInviteCode());
                        }
                        // The field is locked even when the body is null, which leaves it empty
                        // and uneditable.
                        etInvite.setFocusable(false);
                        etInvite.setFocusableInTouchMode(false);
                        etInvite.setEnabled(false);
                    }
                });
    }

    //注册
    private void register() {
        // The raw phone, SMS code and WeChat id are sent as typed. Only the password goes through
        // SecurityUtils.getCString first.
        Map<String, Object> params = new HashMap<>();
        params.put("user_mobile", etPhone.getText().toString());
        params.put("user_password", SecurityUtils.getCString(etPassword.getText().toString()));
        // An empty invite field is sent as null rather than as an empty string.
        params.put("invite_code", "".equals(etInvite.getText().toString()) ? null : etInvite.getText().toString());
        if (etWxnumber.getText()!=null){
            params.put("wechat_id", etWxnumber.getText().toString());
        }
        params.put("code", etSms.getText().toString());
        // phoneType and isAgree are fixed at 1. isAgree can be 1 here because registerUser only
        // calls register() after the checkbox is ticked.
        params.put("phoneType", 1);
        params.put("isAgree", 1);

        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().register(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<UserInfo>(getActivity()) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // logInSuccess receives the raw password text, not the getCString form
                        // sent in the request.
                        LoginVerify.Companion.logInSuccess(userInfo, etPhone.getText().toString(),
                                etPassword.getText().toString(), true, getActivity());
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> userInfoBaseResponse) {
                        // A 400 with a non-empty isDelete on the returned user posts an "appeal"
                        // event carrying the server message. Any other 400 just shows the message
                        // as a toast.
                        if (userInfoBaseResponse.getCode() == 400) {
                            if ("token错误".equals(userInfoBaseResponse.getMsg())) {
                                Toast.makeText(getActivity(), "token错误", Toast.LENGTH_SHORT).show();
                            } else {
                                if (userInfoBaseResponse.getData() != null && userInfoBaseResponse.getData().getUser() != null && !TextUtils.isEmpty(userInfoBaseResponse.getData().getUser().getIsDelete())) {
                                    EventMessage<String> appealStatus = new EventMessage<>("appeal", userInfoBaseResponse.getMsg());
                                    EventBus.getDefault().post(appealStatus);
                                } else {
                                    Toast.makeText(getActivity(), userInfoBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (userInfoBaseResponse.getCode() == 960) {
                            new CommonTitleContentDialog.Builder(requireActivity())
                                    .setDialogTitle("")
                                    .setDialogContent(userInfoBaseResponse.getMsg())
                                    .create()
                                    .show();
                        } else if (userInfoBaseResponse.getData() == null) {
                            Toast.makeText(getActivity(), userInfoBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (userInfoBaseResponse.getData().getCodeType() != null && userInfoBaseResponse.getData().getCodeType().equals("0")) {
                            jumpActivityVerifyCode();
                        } else {
                            onSuccess(userInfoBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * The verification screen gets the account both as a plain extra and inside a LoginInfoBean
     * with the raw password, and "1" marks where the flow started.
     */
    private void jumpActivityVerifyCode() {
        Intent intent = new Intent(getActivity(), CommonVerificationCodeNewActivity.class);
        intent.putExtra("bundle_verify_from", "1");
        intent.putExtra("bundle_account", etPhone.getText().toString());
        LoginInfoBean loginInfoBean = new LoginInfoBean();
        loginInfoBean.account = etPhone.getText().toString();
        loginInfoBean.password = etPassword.getText().toString();
        loginInfoBean.isCheck = true;
        intent.putExtra(LoginInfoBean.BUNDLE_LOGIN, loginInfoBean);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // The timer updates btGetSms, which belongs to the view being destroyed. It is cancelled
        // and cleared before super so it cannot tick into a dead view.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread for String events. Only "DISMISS" has an effect, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventMessage) {
        switch (eventMessage) {
            case "DISMISS": //隐藏Dialog
                dismissDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared by all three agreement spans, so the links get one color and no underline.
     */
    public void setSpanColor(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(getActivity(), com.lorrovia.resource.R.color.color_009fe9));
        ds.setUnderlineText(false);
    }

}
