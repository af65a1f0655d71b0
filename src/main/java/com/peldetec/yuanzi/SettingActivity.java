/*
 * Runs the account settings screen: privacy switches that hide name, phone and WeChat, WeChat
 * binding and unbinding, password and pay-password entries, device and anti-addiction pages,
 * account cancellation and a fingerprint-pay toggle. initView looks up the views and wires the
 * setting bars, and initData starts the WeChat-binding and hide-state requests and attaches the
 * switch listeners. onResume refreshes the fingerprint status each time the screen comes back.
 * Binding WeChat spans three steps: a verification-code activity returns a code to
 * onActivityResult, a WeChat login request is started, and a string event then calls bindWechat
 * with the stored code. Every server call sends the token kept in PrefTool.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lorrovia.data.app.HideInfo;
import com.lorrovia.data.app.IsBindWechat;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.UserIsCanLogoutBean;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Activity.verify.VerifyOldLoginPwdActivity;
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint;
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.FingerprintHelper;
import com.peldetec.yuanzi.Utils.WeChatHelper;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity;
import com.peldetec.yuanzi.module.common.ui.LogoutUserAccountActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {


    Switch hide;
    Switch hideName;
    Switch hidePhone;
    Switch hideWechat;
    Switch hideAll;
    TextView tvTitle;
    Group groupHides;
    SettingBar sbBindWechat;
    SettingBar sbChangePsd;
    SettingBar sbPayPsd;
    SettingBar sbDeviceManage;

    SettingBar sbAntiAddiction;
    SettingBar sbCodeLogout;
    RelativeLayout rl_finger_pay;
    TextView tv_finger_pay_status;
    ImageView sw_hide_one;

    ConstraintLayout cl_finger_login;

    /**
     * Set only in onActivityResult from the verification activity's result; bindWechat sends it,
     * so it is null until that result has arrived.
     */
    private String verifyCode;
    /**
     * Written only by the checkBindWechat and unBindWechat replies. The bind bar's click handler
     * reads it to choose between the unbind dialog and the verification flow.
     */
    private boolean isBindWechat;
    /**
     * True only while getHide copies the server state into the switches, so the listeners it sets
     * off do not post that state back.
     */
    private boolean isLoadingHide;
    private int RECORD = 0;
    /**
     * Passed to the verification-code activity and matched again in onActivityResult to pick out
     * its result.
     */
    private int REQUEST_CODE_BIND_WECHAT = 0x3e9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        hide = findViewById(R.id.sw_hide);
        hideName = findViewById(R.id.sw_hide_name);
        hidePhone = findViewById(R.id.sw_hide_phone);
        hideWechat = findViewById(R.id.sw_hide_wechat);
        hideAll = findViewById(R.id.sw_hide_all);
        groupHides = findViewById(R.id.group_hides);
        sbBindWechat = findViewById(R.id.sb_bind_wechat);
        sbChangePsd = findViewById(R.id.sb_change_psd);
        sbPayPsd = findViewById(R.id.sb_pay_psd);
        sbDeviceManage = findViewById(R.id.sb_device_manage);
        sbAntiAddiction = findViewById(R.id.sb_anti_addiction);
        sw_hide_one = findViewById(R.id.sw_hide_one);
        cl_finger_login = findViewById(R.id.cl_finger_login);
        sbCodeLogout = findViewById(R.id.sb_code_logout);
        rl_finger_pay = findViewById(R.id.rl_finger_pay);
        tv_finger_pay_status = findViewById(R.id.tv_finger_pay_status);

        // The back arrow and the fingerprint-pay image share onViewClick, which branches on the
        // view id.
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        sw_hide_one.setOnClickListener(this::onViewClick);
        tvTitle.setText(getString(R.string.settings));
        // setListener uses the setting bars looked up above, so it must run after those
        // findViewById calls.
        setListener();
        cl_finger_login.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the stored opt-in flag into 1 or 0 so it can be compared with device readiness
        // below.
        int enableFingerprintAuthEnable = PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false) ? 1 : 0;
        FingerprintHelper fingerprintHelper = new FingerprintHelper(this);
        // Only a return of 0 from isBiometricReady counts as ready. Any other value clears the
        // stored flag, so it cannot stay on while biometrics are unusable.
        int fingerprintEnable = fingerprintHelper.isBiometricReady() == 0 ? 1 : 0;
        if (fingerprintEnable == 0) {
            PrefTool.putBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false);
        }
        // Shows the opened text only when both values are 1. For example, a stored flag of true
        // with readiness 0 gives the closed text, and the flag is reset above.
        String status = "已关闭";
        if (enableFingerprintAuthEnable == 1 && fingerprintEnable == 1) {
            status = "已开启";
        }
        tv_finger_pay_status.setText(status);
        // The image's selected state comes from the payment manager, not from the preference read
        // above, and onViewClick uses it to choose between open and close.
        sw_hide_one.setSelected(FingerprintPaymentManagement.INSTANCE.judgeFingerprintPayOpened(ConstantsFingerprint.SCENE_PAYMENT));

    }


    @Override
    protected void initData() {
        // Both requests are asynchronous, so their replies arrive after the listeners below are
        // attached.
        checkBindWechat();
        getHide();


        // Turning the master switch off unchecks all three detail switches. Each one that was on
        // fires its own listener, so setHide may post up to three times before the group is
        // hidden.
        hide.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                groupHides.setVisibility(View.VISIBLE);
            } else {
                hideName.setChecked(false);
                hideWechat.setChecked(false);
                hidePhone.setChecked(false);
                groupHides.setVisibility(View.GONE);
            }
        });
        // Each detail listener posts all three states, then checks hideAll only when all three are
        // on. For example, name and phone on with WeChat off sets hideAll to false.
        hideName.setOnCheckedChangeListener((compoundButton, b) -> {
            setHide();
            if (b && hidePhone.isChecked() && hideWechat.isChecked()) {
                hideAll.setChecked(true);
            } else {
                hideAll.setChecked(false);
            }
        });
        hidePhone.setOnCheckedChangeListener((compoundButton, b) -> {
            setHide();
            if (b && hideName.isChecked() && hideWechat.isChecked()) {
                hideAll.setChecked(true);
            } else {
                hideAll.setChecked(false);
            }
        });
        hideWechat.setOnCheckedChangeListener((compoundButton, b) -> {
            setHide();
            if (b && hidePhone.isChecked() && hideName.isChecked()) {
                hideAll.setChecked(true);
            } else {
                hideAll.setChecked(false);
            }
        });
        // Only checking hideAll cascades. Unchecking it, including when a detail listener does so,
        // leaves the detail switches as they are. Each detail that turns on here fires its
        // listener and calls setHide.
        hideAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                hideName.setChecked(true);
                hidePhone.setChecked(true);
                hideWechat.setChecked(true);
            }
        });
        // The server is asked first, because cancellation may not be allowed yet.
        sbCodeLogout.setOnItemClickListener((view, value) -> {
            isCanLogout();

        });

    }

    /**
     * Opens the cancellation screen when the server returns flag 0. Any other flag shows the date
     * from which the account can be cancelled.
     */
    private void isCanLogout() {
        BaseRetrofitClient.getInstance()
                .createService(ICommonApi.class)
                .queryIsCanLogout()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserIsCanLogoutBean>(this) {

                    @Override
                    public void onSuccess(UserIsCanLogoutBean bean) {
                        if (bean.getFlag() == 0) {
                            navi(LogoutUserAccountActivity.class);
                        } else {
                            showUserCanLogoutTime(bean.getTime(), bean.getMonths());
                        }
                    }
                });
    }

    private void showUserCanLogoutTime(String times, String months) {
        // An empty time string means no date can be shown, so only a toast appears.
        if (times.isEmpty()) {
            toast("您的账号无法注销");
            return;
        }

        Long times1 = Long.parseLong(times);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // The millisecond timestamp is formatted as a year-month-day date in the device's default
        // time zone.
        String dateString = sdf.format(new Date(Long.parseLong(String.valueOf(times1))));

        CommonTitleContentDialog.Builder builder = new CommonTitleContentDialog.Builder(this);
        builder.setDialogTitle("");
        // The dialog has an empty title, and its text fills in the months count from the server
        // and the formatted date.
        builder.setDialogContent(String.format("该账号注册不满%s个月\n%s后可注销", months, dateString));
        builder.create().show();

    }

    private void getHide() {
        ApiAppClient.INSTANCE.getApiService()
                .getHideInfo(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HideInfo>(this) {

                    @Override
                    public void onSuccess(HideInfo bean) {
                        // The server uses 0 for a checked switch and 1 for an unchecked one, the
                        // same mapping setHide sends back. This reply arrives after initData has
                        // attached the listeners, so each switch whose state changes here fires
                        // its listener; setHide posts nothing while isLoadingHide is set.
                        isLoadingHide = true;
                        hideName.setChecked(bean.getIsHideName() == 0);
                        hidePhone.setChecked(bean.getIsHideMobile() == 0);
                        hideWechat.setChecked(bean.getIsHideWechat() == 0);
                        // The master switch is on when any detail is on. The group is also hidden
                        // here directly, because setChecked(false) on a switch that is already off
                        // does not fire its listener.
                        if (hideWechat.isChecked() || hideName.isChecked() || hidePhone.isChecked()) {
                            hide.setChecked(true);
                        } else {
                            hide.setChecked(false);
                            groupHides.setVisibility(View.GONE);
                        }
                        // Listeners run synchronously inside setChecked, so clearing the flag only
                        // after every call covers each cascade they trigger.
                        isLoadingHide = false;

                    }
                });
    }

    /**
     * Sends all three switch states in one request, whichever switch changed. On failure the
     * switches are reloaded from the server with getHide.
     */
    private void setHide() {
        if (isLoadingHide) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // A checked switch sends 0 and an unchecked one sends 1. For example, only the phone
        // switch on gives isHideMobile 0, isHideWechat 1 and isHideName 1.
        params.put("isHideMobile", hidePhone.isChecked() ? 0 : 1);
        params.put("isHideWechat", hideWechat.isChecked() ? 0 : 1);
        params.put("isHideName", hideName.isChecked() ? 0 : 1);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService()
                .setHideInfo(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
                    // A successful reply needs no change, because the switches already show the
                    // saved state.
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        Log.i("cs", "SettingActivity" + t.getMessage());
                        toast("保存失败");
                        getHide();
                    }


                });
    }

    /**
     * Gates the pay-password screen on the real-name status the server returns.
     */
    private void checkRealName() {
        ApiAppClient.INSTANCE.getApiService()
                .getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(SettingActivity.this))
                .subscribe(new MyObserver<RealNameBean>(SettingActivity.this) {
                    @Override
                    public void onSuccess(RealNameBean bean) {
                        // The shared dialog has a cancel button, and confirming it finishes this
                        // settings screen.
                        LcsDialog lcsDialog = new LcsDialog(SettingActivity.this);
                        lcsDialog.setNegative("取消")
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        SettingActivity.this.finish();
                                    }
                                });
                        // Statuses 0, 1 and 4 show a title with a positive button, and status 2
                        // shows a title with only the cancel button. Status 3 opens
                        // SetPayPsdActivity without a dialog, and any other value does nothing.
                        switch (bean.getStatus()) {
                            case 0:
                            case 1:
                                lcsDialog.setTitle("您还未实名认证，请实名认证通过后设置");
                                lcsDialog.setPositive("去认证");
                                lcsDialog.show();
                                break;
                            case 2:
                                lcsDialog.setTitle("您的实名认证审核中，请耐心等待");
                                lcsDialog.show();
                                break;
                            case 4:
                                lcsDialog.setTitle("您的审核未通过，请实名认证通过后设置");
                                lcsDialog.setPositive("重新认证");
                                lcsDialog.show();
                                break;
                            case 3:
                                startActivity(new Intent(SettingActivity.this, SetPayPsdActivity.class));
                                break;
                        }
                    }
                });
    }

    private void checkBindWechat() {
        ApiAppClient.INSTANCE.getApiService()
                .isBindWechat(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<IsBindWechat>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<IsBindWechat>> response) {
                        // When ifBind is 1, the nickname and head are cached in PrefTool and the
                        // nickname is shown on the bar. Any other value shows the bind prompt and
                        // clears isBindWechat.
                        if (response.body().getData().getWechatInfo().getIfBind() == 1) {
                            PrefTool.putString("wechat_nickname", response.body().getData().getWechatInfo().getWechatNickName());
                            PrefTool.putString("wechat_head", response.body().getData().getWechatInfo().getWechatHead());
                            if (sbBindWechat != null) {
                                sbBindWechat.setValue(PrefTool.getString("wechat_nickname"));
                            }
                            isBindWechat = true;
                        } else {
                            if (sbBindWechat != null) {
                                sbBindWechat.setValue("去绑定");
                            }
                            isBindWechat = false;
                        }
                    }
                });
    }

    private void setListener() {
        sbBindWechat.setOnItemClickListener((view, value) -> {
            // A bound account gets a confirmation dialog before unBindWechat runs.
            if (isBindWechat) {
                new LcsDialog(SettingActivity.this)
                        .setTitle("确定要解绑微信账号？")
                        .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                        .setPositive("确定")
                        .setNegative("取消")
                        .setListener(new LcsDialog.LcsSimpleListener() {
                            @Override
                            public void sure() {
                                unBindWechat();
                            }
                        }).show();
            } else {

                // An unbound account first goes through the verification-code activity. Its result
                // returns to onActivityResult under REQUEST_CODE_BIND_WECHAT.
                CommonVerificationCodeNewActivity.startActionResult(this, "3",
                        PrefTool.getString("accountId"),
                        REQUEST_CODE_BIND_WECHAT
                );

            }
        });
        sbChangePsd.setOnItemClickListener((view, value) -> {
            VerifyOldLoginPwdActivity.startAction(this, "2");
        });


        // Setting a pay password first checks real-name status through checkRealName.
        sbPayPsd.setOnItemClickListener((view, value) -> {
            checkRealName();
        });
        sbDeviceManage.setOnItemClickListener((view, value) -> {
            startActivity(new Intent(SettingActivity.this, DeviceManagerActivity.class));
        });
        sbAntiAddiction.setOnItemClickListener((view, value) -> {
            startActivity(new Intent(SettingActivity.this, AntiAddictionRuleActivity.class));
        });


    }

    /**
     * Sends the WeChat code stored in PrefTool under WECHAT_CODE together with verifyCode from the
     * earlier verification step.
     */
    private void bindWechat() {
        Map<String, Object> params = new HashMap<>();
        params.put("wechatCode", PrefTool.getString("WECHAT_CODE"));
        params.put("verCode", verifyCode);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService()
                .bindWechat(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        toast("绑定成功!");
                        // After a successful bind, the status is queried again, so the bar shows
                        // the server's nickname and isBindWechat is refreshed.
                        checkBindWechat();
                    }
                });
    }

    private void unBindWechat() {
        ApiAppClient.INSTANCE.getApiService()
                .unBindWechat(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        // After a successful unbind, the bar and flag are reset locally, without
                        // asking the server again.
                        toast("解绑成功！");
                        sbBindWechat.setValue("去绑定");
                        isBindWechat = false;
                    }
                });
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.sw_hide_one) {//指纹支付
            // The payment scene is set before either call, so the open or close operation acts on
            // fingerprint pay.
            ConstantsFingerprint.INSTANCE.setSCENE_STATE(ConstantsFingerprint.SCENE_PAYMENT);
            // The selected state of the image (set from the stored pay flag on resume) decides
            // whether this tap opens or closes fingerprint pay.
            if (sw_hide_one.isSelected()) {
                FingerprintPaymentManagement.INSTANCE.doCloseFingerprintPayPayment(this, new FingerprintPaymentManagement.IOnFingerprintCloseResult() {
                    @Override
                    public void onCloseResult(boolean b) {
                        // The callback reports whether closing succeeded. True clears the selected
                        // state, and false leaves the image selected.
                        sw_hide_one.setSelected(!b);
                    }
                });
            } else {
                FingerprintPaymentManagement.INSTANCE.doOpenFingerprintPayPayment(this, new FingerprintPaymentManagement.IOnFingerprintOpenResult() {
                    @Override
                    public void onResult(boolean b) {
                        // The selected state follows the open result: true selects the image,
                        // false leaves it unselected.
                        sw_hide_one.setSelected(b);
                    }
                });
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Both event strings lead to bindWechat, and any other string is ignored.
        switch (message) {
            case "WECHAT_BIND":
            case "LOGIN_BIND_WECHAT":
                bindWechat();
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow continues only for this request code, the expected result code and non-null
        // data. It keeps the code for bindWechat, marks login_bind_wechat in PrefTool and starts a
        // WeChat login request. bindWechat then runs when onMessageEvent receives one of its
        // messages.
        if (REQUEST_CODE_BIND_WECHAT == requestCode) {
            if (resultCode == 0x12d && data != null) {
                verifyCode = data.getStringExtra("bundle_verify_code");
                PrefTool.putString("login_bind_wechat", "isLogin");
                new WeChatHelper(getApplicationContext()).createLoginReq();
            }
        }
    }
}
