/*
 * Lets the user set a new password: two input fields with clear buttons, per-field and shared
 * visibility toggles, client-side checks when the finish button is tapped, and then a JSON request
 * to the amend endpoint. The verification code and old password arrive as intent extras, which
 * startAction writes and initData reads back; only the verification code goes into the request.
 * Clicks on every view are routed through onViewClicked by id, and submit runs only after all
 * validation branches pass. On a successful response the stored account is removed from the
 * history list and the screen closes.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.HistoryUserUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.RegexUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AmendPasswordActivity extends BaseActivity {

    /**
     * Extra key shared by startAction and initData, so both must use the same string.
     */
    private static final String BUNDLE_OLD_PASSWORD = "oldPassword";

    EditText etNew;
    EditText etNewAgain;
    CheckBox cbShow;
    ImageView iv_set_pwd_hide_show;
    ImageView iv_set_pwd_again_hide_show;
    ImageView iv_close_password;
    ImageView iv_close_password_again;

    /**
     * Visibility mode for the checkbox: 1 means both fields are masked and 0 means both show plain
     * text. It starts at 1, so the first tap reveals the text.
     */
    private int state = 1;
    private String oldPassword;
    private String verifyCode;
    /**
     * Per-field visibility flags for the two eye icons, kept separately from state; false means
     * masked.
     */
    boolean canSeePsd = false;
    boolean canSeePsdAgain = false;
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_password;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etNew = (EditText) findViewById(R.id.et_new);
        etNewAgain = (EditText) findViewById(R.id.et_new_again);
        cbShow = (CheckBox) findViewById(R.id.cb_show);
        iv_set_pwd_hide_show = (ImageView) findViewById(R.id.iv_set_pwd_hide_show);
        iv_set_pwd_again_hide_show = (ImageView) findViewById(R.id.iv_set_pwd_again_hide_show);
        iv_close_password = (ImageView) findViewById(R.id.iv_close_password);
        iv_close_password_again = (ImageView) findViewById(R.id.iv_close_password_again);
        // All clickable views share onViewClicked, which dispatches on the view id.
        iv_set_pwd_hide_show.setOnClickListener(this::onViewClicked);
        iv_set_pwd_again_hide_show.setOnClickListener(this::onViewClicked);
        iv_close_password.setOnClickListener(this::onViewClicked);
        iv_close_password_again.setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_finish).setOnClickListener(this::onViewClicked);
        cbShow.setOnClickListener(this::onViewClicked);
        tvTitle.setText("修改密码");
        // Shows the clear button only while the field has text; clearing through that button fires
        // this watcher again and hides it.
        etNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    iv_close_password.setVisibility(View.GONE);
                } else {
                    iv_close_password.setVisibility(View.VISIBLE);
                }
            }
        });
        // Applies the same clear-button rule to the confirmation field.
        etNewAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    iv_close_password_again.setVisibility(View.GONE);
                } else {
                    iv_close_password_again.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads back the two extras written by startAction; an extra that was not supplied comes
        // back as null.
        verifyCode = getIntent().getStringExtra("bundle_verify_code");
        oldPassword = getIntent().getStringExtra(BUNDLE_OLD_PASSWORD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close_password) {
            etNew.setText("");
        } else if (id == R.id.iv_close_password_again) {
            etNewAgain.setText("");
        } else if (id == R.id.iv_set_pwd_hide_show) {
            // Changing the transformation method resets the cursor, so it is moved back to the
            // end. The trimmed length is used, so for "ab  " the cursor lands at 2.
            if (canSeePsd) {
                canSeePsd = false;
                etNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etNew.setSelection(etNew.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsd = true;
                etNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etNew.setSelection(etNew.getText().toString().trim().length());
                iv_set_pwd_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        } else if (id == R.id.iv_set_pwd_again_hide_show) {
            // Mirrors the branch above for the confirmation field and its own flag.
            if (canSeePsdAgain) {
                canSeePsdAgain = false;
                etNewAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etNewAgain.setSelection(etNewAgain.getText().toString().trim().length());
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_close_eye);
            } else {
                canSeePsdAgain = true;
                etNewAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etNewAgain.setSelection(etNewAgain.getText().toString().trim().length());
                iv_set_pwd_again_hide_show.setImageResource(R.drawable.ic_open_eye);
            }
        } else if (id == R.id.cb_show) {
            // The checkbox changes both fields together and sets its checked state explicitly from
            // state rather than relying on its own toggle. The eye icons and their flags are left
            // as they were.
            if (state == 0) {
                cbShow.setChecked(false);
                state = 1;
                etNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etNewAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                cbShow.setChecked(true);
                state = 0;
                etNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etNewAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (id == R.id.bt_finish) {
            // The checks run in this order, and the first one that fails shows its toast and
            // stops: empty new, empty confirm, illegal characters, password rule, mismatch. Only
            // the new password goes through the regexes, because the equality check then covers
            // the confirmation; submit is called only when all checks pass.
            ViewUtils.clickSureBtnHideSoftInput(this);
            if (TextUtils.isEmpty(etNew.getText())) {
                toast("请输入新密码");
            } else if (TextUtils.isEmpty(etNewAgain.getText())) {
                toast("请输入确认密码");
            } else if (RegexUtils.checkRegexIllegalChat(etNew.getText().toString())) {
                toast(getString(R.string.toast_pwd_special_chat));
            } else if (!RegexUtils.checkRegexPwd(etNew.getText().toString())) {
                toast(getString(R.string.toast_pwd_condition));
            } else if (!etNewAgain.getText().toString().equals(etNew.getText().toString())) {
                toast(getString(R.string.toast_two_pwd_no_match));
            } else {
                submit();
            }
        }
    }


    /**
     * Sends the change request. accountId comes from preferences rather than from this screen, so
     * a value must already be stored.
     */
    private void submit() {
        String accountId = PrefTool.getString("accountId");
        Map<String, String> params = new HashMap<>();
        // 用户账号
        params.put("user_mobile", accountId);
        // 验证码
        params.put("code", verifyCode);
        // Both passwords pass through SecurityUtils.getCString before going into the body, so the
        // request carries that form rather than the typed text.
        params.put("newPassword", SecurityUtils.getCString(etNew.getText().toString()));
        params.put("rePassword", SecurityUtils.getCString(etNewAgain.getText().toString()));
        // The map becomes a JSON object and is posted with a JSON UTF-8 content type.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService()
                .amend(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    // Only on success is the account removed from the stored history list and the
                    // screen closed; the key is read from preferences again at this point.
                    @Override
                    public void onSuccess(Empty empty) {
                        AmendPasswordActivity.this.toast("修改成功");
                        HistoryUserUtils.deleteUser(PrefTool.getString("accountId"), AmendPasswordActivity.this);
                        AmendPasswordActivity.this.finish();
                    }
                });
    }

    /**
     * Entry point for callers; it puts both values under the keys that initData reads back.
     */
    public static void startAction(Activity activity, String verifyCode, String oldPassword) {
        Intent intent = new Intent(activity, AmendPasswordActivity.class);
        intent.putExtra("bundle_verify_code", verifyCode);
        intent.putExtra(BUNDLE_OLD_PASSWORD, oldPassword);
        activity.startActivity(intent);
    }
}
