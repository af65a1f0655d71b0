/*
 * Settings screen, opened through the router path below, that turns fingerprint payment on or off
 * with a single switch. The switch always shows the stored ENABLE_FINGERPRINT_AUTH_ENABLE flag
 * ANDed with device biometric readiness. Every reset detaches the listener, sets the state and
 * reattaches the listener. Turning the switch off asks for confirmation, then posts a CLOSE status
 * to the server and clears the flag on success. Turning it on runs a chain of steps: a real-name
 * status query, a trade-password query, then a readiness check, ending in the verify screen or in
 * a dialog. This class writes the flag only as false, so the switch shows on only after the flag
 * is set true by another screen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Activity.verify.VerifyCodeActivity;
import com.peldetec.yuanzi.Utils.FingerprintHelper;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.bean.FingerprintStatus;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@Route(path = "/app/fingerprint_setting")
public class FingerprintEnableActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitle, tvRowTitle;
    /**
     * Most paths end by resetting this switch from stored state, so treat its checked value as a
     * display of the flag and readiness, not as the source of truth.
     */
    private Switch switchFingerprint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerprint_enable;
    }

    @Override
    protected void initView() {
        switchFingerprint = (Switch) findViewById(R.id.sw_fingerprint_status);
        tvRowTitle = (TextView)findViewById(R.id.tv_row_title);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // 初始化指纹开关状态
        initSwitchFingerprint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the reset again on resume means that, after coming back from settings,
        // real-name, trade-password or verify screens, the switch reflects the current flag and
        // any newly enrolled fingerprint.
        initSwitchFingerprint();
    }

    @Override
    protected void initData() {

    }

    /**
     * The order matters: resetSwitchState calls setChecked. With the listener still attached, that
     * call would start dialogs or network calls, and the listener calls this method again, so it
     * could recurse.
     */
    private void initSwitchFingerprint() {
        // 先移除监听，避免重置状态时触发回调
        switchFingerprint.setOnCheckedChangeListener(null);

        resetSwitchState();
        // 使用 setOnCheckedChangeListener 监听开关状态变化
        setupSwitchListener();
    }
    /**
     * 重置开关状态
     */
    private void resetSwitchState() {
        // 检查SharedPreferences中的ENABLE_FINGERPRINT_AUTH_ENABLE标志
        boolean isFingerprintEnabled = PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false);
        // Only a return value of 0 counts as ready here. Any other value keeps the switch off even
        // when the flag is true.
        boolean hasBiometric = new FingerprintHelper(this).isBiometricReady() == 0;

        // For example, flag true and ready gives on; flag true but not ready gives off; flag false
        // gives off whatever readiness is.
        switchFingerprint.setChecked(isFingerprintEnabled && hasBiometric);

    }

    /**
     * 使用 OnCheckedChangeListener 监听开关状态变化
     * 这个方法在开关状态改变时被调用
     */
    private void setupSwitchListener() {
        // Because resets detach the listener first, this callback runs for user toggles and not
        // for the resets themselves.
        switchFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d("--->>>", "isChecked : "+isChecked);
            // 根据开关状态执行不同的操作
            if (!isChecked) {
                // Turning off only shows a confirmation. The reset just below runs at once and
                // puts the switch back to its stored state, which is on when the flag is true and
                // the device is ready. Cancel therefore needs no extra work.
                new LcsDialog(this)
                        .setPositive(getString(R.string.pause_usage))
                        .setTitle(getString(R.string.confirm_pause_fingerprint))
                        .setNegative(getString(R.string.cancel))
                        .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                        .setListener(new LcsDialog.LcsSimpleListener() {
                            @Override
                            public void sure() {
                                // Only the positive button reaches the server. The flag changes
                                // only in the success callback of that request.
                                closeFingerprintOnServer(buttonView);
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .show();

                // 重置开关状态，等待服务端关闭结果
                initSwitchFingerprint();
                return;
            } else {
                //未开启指纹支付
                if (!PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false)
                        || new FingerprintHelper(this).isBiometricReady() != 0) {
                    // The checks run asynchronously, and the switch is reset right away to the
                    // stored state (off on this path). It shows on only when a later reset, such
                    // as in onResume, finds the flag true. When the flag is already true, the
                    // checks run only if the device is not biometric-ready.
                    checkTradePasswordAndNavigate(buttonView);
                    //然后重置开关状态
                    initSwitchFingerprint();
                }

            }
        });
    }

    /**
     * 检查实名认证状态，决定是否控制开关
     */
    private void checkTradePasswordAndNavigate(CompoundButton buttonView) {
        // Loading stays visible across both requests when status 3 is returned;
        // checkTradePassword's callbacks hide it. Every other branch here hides it itself.
        showLoading();
        // 调用实名认证状态查询接口
        ApiAppClient.INSTANCE.getApiService().getRealNameStatus(
                        PrefTool.getString("token"),new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RealNameBean>(this) {
                    @Override
                    public void onSuccess(RealNameBean response) {
                        // Only a non-null response with status value 3 moves on to the
                        // trade-password check. A null response or any other status shows the
                        // real-name dialog and stores the flag as false.
                        if (response != null && response.getStatus() == 3) {
                            checkTradePassword(buttonView);
                        } else {
                            // 未通过实名认证，弹出提示
                            hideLoading();
                            showRealNameDialog();

                            // Storing false means any later reset, including the one in onResume,
                            // shows the switch off.
                            PrefTool.putBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                        // The listener already reset the switch before this request, so it is
                        // usually off already. In that case setChecked(false) changes nothing and
                        // fires no callback.
                        buttonView.setChecked(false);
                        Log.e("--->>>", "检查实名认证失败: " + throwable.getMessage());
                        Toast.makeText(FingerprintEnableActivity.this, "检查实名认证失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        hideLoading();
                        buttonView.setChecked(false);
                        Log.e("--->>>", "检查实名认证失败: " + message);
                        Toast.makeText(FingerprintEnableActivity.this, "检查实名认证失败: " + message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkTradePassword(CompoundButton buttonView){
        // The parameter map is empty, so the request body is built from no fields at all.
        HashMap<String, String> params = new HashMap<>();
        // 查询是否已设置交易密码
        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<TradePsdStatus>(this) {
                    @Override
                    public void onSuccess(TradePsdStatus status) {
                        hideLoading();
                        // A null status or isStatus() false is treated as "trade password not
                        // set".
                        if(status!=null && status.isStatus()){
                            // 检查设备是否可用生物识别
                            if(new FingerprintHelper(FingerprintEnableActivity.this).isBiometricReady() == 0) {
                                //已设置可直接显示支付dialog
                                ARouter.getInstance()
                                        .build("/app/fingerprint_verify_pay_password")
                                        .navigation();
                            } else {
                                // This dialog has only a positive button. Dismissing it does
                                // nothing, and the reset below has already restored the switch.
                                new LcsDialog(FingerprintEnableActivity.this)
                                        .setPositive(getString(R.string.go_to_settings))
                                        .setTitle(getString(R.string.fingerprint_enroll_prompt))
                                        .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                        .setListener(new LcsDialog.LcsSimpleListener() {
                                            @Override
                                            public void sure() {
                                                // 跳转到系统指纹设置页面
                                                openFingerprintSettings();
                                            }
                                        })
                                        .show();

                                initSwitchFingerprint();
                            }
                        } else {
                            //未设置支付密码
                            initSwitchFingerprint();
                            // 弹出对话框提示用户设置交易密码
                            showSetTradePasswordDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                        // Both error paths reset from stored state rather than forcing the switch
                        // off as the real-name check does, so a true flag on a device that is not
                        // ready still shows off.
                        initSwitchFingerprint();
                        Log.e("--->>>", "检查交易密码失败: " + throwable.getMessage());
                        Toast.makeText(FingerprintEnableActivity.this, "检查交易密码失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        hideLoading();
                        initSwitchFingerprint();
                        Log.e("--->>>", "检查交易密码失败: " + message);
                        Toast.makeText(FingerprintEnableActivity.this, "检查交易密码失败: " + message, Toast.LENGTH_SHORT).show();
                    }

                });
    }


    /**
     * 显示实名认证对话框
     */
    private void showRealNameDialog() {
        // The positive button opens the profile screen; cancel resets the switch. Because the
        // dialog's title and buttons are literal strings, they are not localized like the other
        // dialogs.
        new LcsDialog(this)
                .setTitle("开通指纹支付需要先完成实名认证，请前往认证页面进行认证。")
                .setPositive("去认证")
                .setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        // 跳转到实名认证页面
                        Intent intent = new Intent(FingerprintEnableActivity.this, MyInfoActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP, an existing MyInfoActivity in this task
                        // is brought forward and reused. Activities above it, this screen
                        // included, are finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                        //取消重置开关状态
                        initSwitchFingerprint();
                    }
                })
                .show();
    }

    /**
     * 显示设置交易密码对话框
     */
    private void showSetTradePasswordDialog() {
        // Only a positive button is set, so closing the dialog another way leaves the switch as
        // reset before it was shown.
        new LcsDialog(this)
                .setTitle("请先设置交易密码 \n开通指纹支付需要先设置交易密码，请前往设置页面进行设置。")
                .setPositive("去设置")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        // 跳转到设置交易密码页面
                        VerifyCodeActivity.startAction(FingerprintEnableActivity.this,
                                PrefTool.getString("accountId"),
                                "", "0", "");
                    }

                })
                .show();
    }


    /**
     * 通过API接口关闭指纹识别功能（异步回调方式）
     */
    private void closeFingerprintOnServer(CompoundButton button) {
        // The try block covers only building the body and subscribing. The callbacks run later on
        // the main thread, outside this catch.
        try {
            showLoading();
            // 1. 创建参数（写死的参数）
            Map<String, Object> params = new HashMap<>();
            params.put("publicKey", "");
            // The JSON body has two keys, an empty publicKey and the CLOSE status value. Because
            // the map is a HashMap, key order in the serialized string is not fixed.
            params.put("status", FingerprintStatus.CLOSE.getValue());

            // 2. 通过JSONObject将参数转化为Json字符串
            JSONObject jsonObject = new JSONObject(params);
            String jsonString = jsonObject.toString();
            // This OkHttp overload takes the media type first and the content second, and encodes
            // the body as UTF-8.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString.toString());
            // 3. 调用API接口
            ApiAppClient.INSTANCE.getApiService().saveFingerprintInfo(requestBody)
                    .compose(RxHelper.observableIO2Main(FingerprintEnableActivity.this))
                    .subscribe(new MyObserver<Empty>(FingerprintEnableActivity.this) {

                        // Success is the only place on the off path where the flag becomes false.
                        // The reset that follows then shows the switch off.
                        @Override
                        public void onSuccess(Empty data) {
                            hideLoading();
                            // 请求成功，指纹识别已关闭
                            Log.d("--->>>", "关闭指纹信息成功");
                            // 保存用户是否开通指纹认证标志
                            PrefTool.putBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false);

                            // 显示成功提示
                            Toast.makeText(FingerprintEnableActivity.this, "已关闭指纹支付", Toast.LENGTH_SHORT).show();

                            //重置开关状态
                            initSwitchFingerprint();
                            return;
                        }

                        // The flag is untouched on failure, so the reset shows the switch on again
                        // if the device is still ready.
                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            hideLoading();
                            // 请求失败，记录错误信息
                            Log.e("--->>>", "关闭指纹信息失败: " + error.getMessage());

                            // 显示错误提示
                            Toast.makeText(FingerprintEnableActivity.this, "关闭指纹失败", Toast.LENGTH_SHORT).show();

                            //重置开关状态
                            initSwitchFingerprint();
                            return;
                        }

                        @Override
                        public void onFailure(int resultCode, String msg) {
                            super.onFailure(resultCode, msg);
                            hideLoading();
                            // 请求失败，记录错误信息
                            Log.e("--->>>", "关闭指纹信息失败: " + msg);

                            // 显示错误提示
                            Toast.makeText(FingerprintEnableActivity.this, "关闭指纹失败: " + msg, Toast.LENGTH_SHORT).show();

                            //重置开关状态
                            initSwitchFingerprint();
                            return;
                        }
                    });
        } catch (Exception e) {
            // No reset is needed here, because the listener restored the switch before the
            // confirmation dialog appeared.
            hideLoading();
            Log.e("--->>>", "创建请求参数失败: " + e.getMessage());
            Toast.makeText(FingerprintEnableActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开系统指纹设置页面
     */
    public void openFingerprintSettings() {
        // The intent is chosen by SDK level. API 30 and up open biometric enrollment limited to
        // BIOMETRIC_STRONG; API 28–29 open fingerprint enrollment; older devices open general
        // security settings.
        Intent intent;

        // 根据Android版本选择合适的设置入口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) 及以上版本指纹设置
            intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            // 添加支持的生物识别类型
            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9 (API 28) 及以上版本指纹设置
            intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        } else {
            // 旧版本使用通用安全设置
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }

        try {
            // startActivity throws when no activity handles the intent. The catch then tries
            // security settings, and only if that also fails does it show a toast.
            startActivity(intent);
        } catch (Exception e) {
            // 如果特定指纹设置页面打开失败，回退到通用安全设置页面
            try {
                Intent fallbackIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                startActivity(fallbackIntent);
            } catch (Exception ex) {
                // 如果连通用设置页面也打开失败
                Toast.makeText(this, getString(R.string.fingerprint_settings_fallback), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so every other id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
