/*
 * Asks for a six-digit trade password on a PinLockView and shows how many digits are entered with
 * six dot views. onPinChange shows a dot as each digit arrives, and onDel hides the dots beyond
 * the remaining length. When the sixth digit is entered, onComplete calls checkPsd, which sends a
 * transformed form of the PIN to the server as JSON with the stored token. If the server accepts
 * it, the raw PIN goes back to the caller with RESULT_OK and the screen closes; otherwise a toast
 * is shown and clear() resets the pad.
 */
package com.peldetec.yuanzi.FingerPrint.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.data.app.TradePsdCheck;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 交易密码身份验证页面
 */
public class FingerAuthenticationActivity extends BaseActivity2 {
    /**
     * Kept so the Toast inside the anonymous observer can get the activity, because there `this`
     * is the observer.
     */
    private Context context;
    /**
     * Dot etN stands for the Nth digit, so the number of visible dots should equal the PIN length.
     */
    View et1;
    View et2;
    View et3;
    View et4;
    View et5;
    View et6;
    PinLockView pinLockView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger_authentication;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    protected String initTitle() {
        return "身份验证";
    }
    @Override
    protected void initView() {
        context = this;
        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);
        pinLockView = findViewById(R.id.pin_lock_view);
        // With a length of 6, onComplete fires only after the sixth digit.
        pinLockView.setPinLength(6);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String oldPin) {
                    // checkPsd runs only when isFastDoubleClick(1000) returns false; when it
                    // returns true, the completed PIN is dropped and no request is sent.
                    if (!ViewUtils.isFastDoubleClick(1000)) {
                    checkPsd(oldPin);
                }
            }
            @Override
            public void onDel(String pin) {
                Log.i("Cs", "删除");
                // Here pin is what remains after the deletion, and each case hides every dot above
                // that length: pin "123" (length 3) hides et4, et5 and et6. A length above 5
                // matches no case, so no dot changes.
                switch (pin.length()) {
                    case 5:
                        et6.setVisibility(View.GONE);
                        break;
                    case 4:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        break;
                    case 3:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        break;
                    case 2:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        break;
                    case 1:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        break;
                    case 0:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        et1.setVisibility(View.GONE);
                }
            }
            @Override
            public void onEmpty() {
                // Clearing the pad to nothing only logs here; the dots are hidden by onDel case 0.
                Log.i("cs", "empty");
            }
            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                Log.i("cs", "pin length" + pinLength);
                // Only the dot for the new length is shown, and no dot is hidden here, so hiding
                // is left to onDel and clear().
                switch (pinLength) {
                    case 1:
                        et1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        et2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        et3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        et4.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        et5.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        et6.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }
    /**
     * Resets the PIN view and hides all six dots, so the pad and the dots agree again before a
     * retry.
     */
    private void clear() {
        pinLockView.resetPinLockView();
        et6.setVisibility(View.GONE);
        et5.setVisibility(View.GONE);
        et4.setVisibility(View.GONE);
        et3.setVisibility(View.GONE);
        et2.setVisibility(View.GONE);
        et1.setVisibility(View.GONE);
    }


    /**
     * 验证交易密码是否正确
     */
    private void checkPsd(final String oldPin) {
        Map<String, String> Jsmap = new HashMap<>();
        // Only the transformed value returned by SecurityUtils.getCString is sent; the raw oldPin
        // is kept to be returned in the result Intent.
        Jsmap.put("traderPassword", SecurityUtils.getCString(oldPin));
        JSONObject jsonObject = new JSONObject(Jsmap);
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"), String.valueOf(jsonObject));
        // The request is authorised with the token saved under the "token" preference key.
        ApiAppClient.INSTANCE.getApiService()
                .checkTradePsd(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<TradePsdCheck>(this) {
                    @Override
                    public void onSuccess(TradePsdCheck tradePsdCheck) {
                        // The raw PIN and a true success flag are returned under these two extra
                        // keys, which the calling screen reads in its activity result.
                        if (tradePsdCheck.isRight()) {
                            Log.e("pinauth", "oldPin verified");
                            Intent data = new Intent();
                            data.putExtra("AUTHENTICATION_ADOPT_PWD", oldPin);
                            data.putExtra("AUTHENTICATION_ADOPT_SUCCESS", true);
                            setResult(RESULT_OK, data);
                            finish();

                        } else {
                            Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                            // Clears the entry after a wrong password so the user can type all six
                            // digits again.
                            clear();
                        }
                    }
                });
    }


    public interface OnFinishListener{
        void onFinish(String pwd);
    }

    public interface OnCheckListener{
        void onRight(String pwd);
        void onError(String msg);
    }
}
