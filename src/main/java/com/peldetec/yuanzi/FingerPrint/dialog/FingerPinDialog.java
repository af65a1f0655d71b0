/*
 * Bottom sheet that collects a six-digit PIN, working in one of two modes set by the constructor.
 * With an OnCheckListener it checks the PIN with the server and reports a match through onRight.
 * On a mismatch it shows a message and the forgot link, then resets for another try. That mode
 * also offers a fingerprint switch and a close button. With an OnFinishListener it only hands back
 * the finished PIN and closes; six dot views track how many digits are entered.
 */
package com.peldetec.yuanzi.FingerPrint.dialog;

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

public class FingerPinDialog extends BottomPopupView {
    private Context context;
    /**
     * Set only by the first constructor; when non-null it selects check mode in onComplete and
     * enables the fingerprint and close taps.
     */
    private OnCheckListener onCheckListener;
    /**
     * Set only by the second constructor, in which mode onCheckListener stays null.
     */
    private OnFinishListener onFinishListener;

    public FingerPinDialog(Context context, OnCheckListener onCheckListener) {
        super(context);
        this.onCheckListener = onCheckListener;
        this.context = context;
    }

    public FingerPinDialog(Context context, OnFinishListener onFinishListener) {
        super(context);
        this.onFinishListener = onFinishListener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_finger_pin;
    }

    TextView tvForget;
    TextView tvFinger;
    /**
     * Dots for digit positions 1 to 6; dot n is visible once n digits are entered.
     */
    View et1;
    View et2;
    View et3;
    View et4;
    View et5;
    View et6;

    /**
     * 弹窗初始化
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        tvForget = findViewById(R.id.tv_forget);
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card verification screen with the argument "2" and leaves this sheet
                // open.
                VerifyCardActivity.startAction(context,"2");
            }
        });

        tvFinger = findViewById(R.id.tv_finger);
        tvFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling onFinger so the sheet is gone when the fingerprint flow
                // starts; in finish mode the tap does nothing.
                if (onCheckListener != null && !ViewUtils.isFastDoubleClick(1000)) {
                    dismiss();
                    onCheckListener.onFinger();
                }
            }
        });
        assignViews();
    }

    PinLockView pinLockView;

    private void assignViews() {
        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);
        pinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        pinLockView.setPinLength(6);
        pinLockView.setPinLockListener(new PinLockListener() {

            @Override
            public void onComplete(String pin) {
                // In check mode, a completion flagged by isFastDoubleClick(1000) falls to the else
                // branch, where onFinishListener is null, so it is ignored.
                if (onCheckListener != null && !ViewUtils.isFastDoubleClick(1000)) {
                    checkPsd(pin);
                } else {
                    if (onFinishListener != null) {
                        onFinishListener.onFinish(pin);
                        dismiss();
                    }
                }
            }

            @Override
            public void onDel(String delPin) {
                Log.i("Cs", "删除" + delPin.length());
                // The cases treat the length n of delPin as the digits left and hide dots n+1 to
                // 6. For example, deleting from 4 digits gives length 3 and hides et4, et5 and
                // et6.
                switch (delPin.length()) {
                    case 0:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        et1.setVisibility(View.GONE);
                        break;
                    case 1:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        break;
                    case 2:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        break;
                    case 3:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        break;
                    case 4:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        break;
                    case 5:
                        et6.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onEmpty() {
                Log.i("cs", "empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                Log.i("cs", "pin length" + pinLength);
                // Only the dot for the newest position is turned on, relying on the lower dots
                // being visible already; e.g. going from 2 to 3 digits shows et3.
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

        ImageView imageView = findViewById(R.id.iv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only check mode reacts; onFinish tells the caller the sheet was closed without a
                // PIN.
                if (onCheckListener != null) {
                    dismiss();
                    onCheckListener.onFinish();
                }
            }
        });
    }

    private void clear() {
        // Resets the entered digits as well as the dots so the next attempt starts from zero.
        pinLockView.resetPinLockView();
        et6.setVisibility(View.GONE);
        et5.setVisibility(View.GONE);
        et4.setVisibility(View.GONE);
        et3.setVisibility(View.GONE);
        et2.setVisibility(View.GONE);
        et1.setVisibility(View.GONE);
    }

    private void checkPsd(String oldPin) {
        Map<String, String> params = new HashMap<String, String>();
        // The PIN is passed through SecurityUtils.getCString before going into the JSON body under
        // traderPassword; the saved token is sent alongside.
        params.put("traderPassword", SecurityUtils.getCString(oldPin));
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().checkTradePsd(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<TradePsdCheck>(getContext()) {
                    @Override
                    public void onSuccess(TradePsdCheck data) {
                        // Posted for every answer, right or wrong, before the result is examined.
                        EventBus.getDefault().post("DISMISS");
                        if (data.isRight()) {
                            dismiss();
                            // onRight gets the PIN as typed, not the encoded form that was sent.
                            onCheckListener.onRight(oldPin);
                        } else {
                            Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                            // Made visible after a wrong PIN; nothing in this class hides it
                            // again.
                            tvForget.setVisibility(View.VISIBLE);
                            clear();
                        }
                    }
                });
    }

    /**
     * Check-mode callbacks: onRight after a server match, onFinish on close, onFinger on the
     * fingerprint switch.
     */
    public interface OnCheckListener {
        public void onRight(String pin);

        public void onError(String pin);

        public void onFinish();

        public void onFinger();
    }

    /**
     * Finish-mode callback; gets the six-digit PIN without any server check, and the sheet closes
     * right after it returns.
     */
    public interface OnFinishListener {
        public void onFinish(String pin);
    }

}
