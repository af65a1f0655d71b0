/*
 * Bottom popup that collects a six-digit PIN and either verifies it with the server or hands it
 * straight to the caller. The constructor decides which path runs: one stores an OnCheckListener
 * and the other an OnFinishListener, and only that one is non-null. PinLockView reports input
 * through its listener. onPinChange and onDel show or hide the six dot views to match the entered
 * length, and onComplete sends the full PIN to checkPsd or onFinish. A wrong password from
 * checkPsd shows a toast, reveals the forget link and resets both the pin view and the dots.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.data.app.TradePsdCheck;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PinDialog extends BottomPopupView {

    TextView tvForget;
    /**
     * Six dot indicators, one per PIN digit, kept in step with the number of digits entered.
     */
    View et1, et2, et3, et4, et5, et6;
    PinLockView pinLockView;
    /**
     * Set only by the first constructor; when it is present, onComplete sends the PIN for server
     * verification.
     */
    private OnCheckListener onCheckListener;
    /**
     * Set only by the second constructor; it receives the raw PIN with no server check.
     */
    private OnFinishListener onFinishListener;
    private Context context;

    public interface OnCheckListener {
        public void onRight(String psd);

        public void onError(String psd);
    }

    public interface OnFinishListener {
        public void onFinish(String psd);
    }

    public PinDialog(Context context, OnCheckListener onCheckListener) {
        super(context);
        this.onCheckListener = onCheckListener;
        this.context = context;
    }

    public PinDialog(Context context, OnFinishListener onFinishListener) {
        super(context);
        this.onFinishListener = onFinishListener;
        this.context = context;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvForget = findViewById(R.id.tv_forget);
        tvForget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyCardActivity.startAction(context, "2");
            }
        });

        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);
        pinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        // A length of 6 matches the six dot views, so onComplete is reported once the sixth digit
        // is entered.
        pinLockView.setPinLength(6);

        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // When the check listener exists but isFastDoubleClick(1000) reports a repeat,
                // control falls into the else branch. There onFinishListener is null for dialogs
                // built with the check constructor, so the repeated PIN is dropped rather than
                // checked twice.
                if (onCheckListener != null && !ViewUtils.isFastDoubleClick(1000)) {
                    checkPsd(pin);
                } else {
                    if (onFinishListener != null) {
                        onFinishListener.onFinish(pin);
                        // In the finish path the dialog closes right after handing off the PIN;
                        // nothing here validates it.
                        dismiss();
                    }
                }


            }

            @Override
            public void onEmpty() {
                Log.i("cs", "empty");
            }

            @Override
            public void onPinChange(int pinLength, String en) {
                Log.i("cs", "pin length" + pinLength);

                // Each new digit reveals only the dot for the new length. For example, the third
                // digit gives pinLength 3 and shows dot3, while dots 1 and 2 were already shown by
                // earlier calls.
                switch (pinLength) {
                    case 1:
                        et1.setVisibility(VISIBLE);
                        break;
                    case 2:
                        et2.setVisibility(VISIBLE);
                        break;
                    case 3:
                        et3.setVisibility(VISIBLE);
                        break;
                    case 4:
                        et4.setVisibility(VISIBLE);
                        break;
                    case 5:
                        et5.setVisibility(VISIBLE);
                        break;
                    case 6:
                        et6.setVisibility(VISIBLE);
                        break;
                }

            }

            @Override
            public void onDel(String removed) {
                Log.i("Cs", "删除" + removed.length());
                // Each case hides every dot above removed.length(). For example, length 3 hides
                // dots 4 to 6 and leaves 1 to 3 visible. Lengths above 5 match no case and change
                // nothing.
                switch (removed.length()) {
                    case 5:
                        et6.setVisibility(GONE);
                        break;
                    case 4:
                        et6.setVisibility(GONE);
                        et5.setVisibility(GONE);

                        break;

                    case 3:
                        et6.setVisibility(GONE);
                        et5.setVisibility(GONE);
                        et4.setVisibility(GONE);
                        break;

                    case 2:
                        et6.setVisibility(GONE);
                        et5.setVisibility(GONE);
                        et4.setVisibility(GONE);
                        et3.setVisibility(GONE);

                        break;
                    case 1:
                        et6.setVisibility(GONE);
                        et5.setVisibility(GONE);
                        et4.setVisibility(GONE);
                        et3.setVisibility(GONE);
                        et2.setVisibility(GONE);
                        break;

                    case 0:
                        et6.setVisibility(GONE);
                        et5.setVisibility(GONE);
                        et4.setVisibility(GONE);
                        et3.setVisibility(GONE);
                        et2.setVisibility(GONE);
                        et1.setVisibility(GONE);
                        break;


                }

            }
        });


        ImageView closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void clear() {
        // Empties the PinLockView's entered digits and hides all six dots, so the next attempt
        // starts from zero.
        pinLockView.resetPinLockView();
        et6.setVisibility(GONE);
        et5.setVisibility(GONE);
        et4.setVisibility(GONE);
        et3.setVisibility(GONE);
        et2.setVisibility(GONE);
        et1.setVisibility(GONE);
    }

    /**
     * Check trade password
     */
    private void checkPsd(final String oldPin) {
        Map<String, Object> mapParams = new HashMap<>();
        // The PIN goes through SecurityUtils.getCString before it is sent as traderPassword, while
        // the raw value stays in oldPin for the onRight callback.
        String cPsd = SecurityUtils.getCString(oldPin);
        mapParams.put("traderPassword", cPsd);
        JSONObject jsonObject = new JSONObject(mapParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().checkTradePsd(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<TradePsdCheck>(getContext()) {
                    @Override
                    public void onSuccess(TradePsdCheck tradePsdCheck) {
                        // "DISMISS" is posted on every successful response, whether the password
                        // was right or wrong.
                        EventBus.getDefault().post("DISMISS");
                        if (tradePsdCheck.isRight()) {
                            // The popup is dismissed first, and then the caller gets the PIN
                            // through onRight.
                            dismiss();
                            onCheckListener.onRight(oldPin);
                        } else {
                            Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                            tvForget.setVisibility(VISIBLE);
                            // After a wrong password the dialog stays open for another attempt,
                            // with the forget link visible and the input cleared.
                            clear();
                        }


                    }
                });
    }


}
