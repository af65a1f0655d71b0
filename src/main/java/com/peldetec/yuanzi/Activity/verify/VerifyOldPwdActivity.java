/*
 * Abstract screen that takes a six-digit PIN on a PinLockView, shows one dot per digit entered,
 * and passes the full PIN to a subclass through passwordComplete. onCreate sets the fixed texts
 * and the back button. initData reads the cardId, account and passwordFrom extras that startAction
 * writes, then wires the dots and the pad listener. Subclasses supply passwordComplete and can
 * call clear to hide all dots and empty the pad.
 */
package com.peldetec.yuanzi.Activity.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

public abstract class VerifyOldPwdActivity extends BaseActivity {

    PinLockView pinLockView;
    /**
     * These six views are the dots, not input fields; dot n is visible once n digits have been
     * typed.
     */
    View et1, et2, et3, et4, et5, et6;
    TextView lb, tvTitle, tvHint;
    String cardId;
    String account;
    String passwordFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lb = (TextView) findViewById(R.id.lb);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        tvTitle.setText("身份验证");
        lb.setText("请输入旧密码");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // These literal keys match the ones startAction writes. They are also the values of
        // VerifyCardActivity.BUNDLE_CARD_ID and BUNDLE_ACCOUNT.
        cardId = getIntent().getStringExtra("cardId");
        account = getIntent().getStringExtra("account");
        passwordFrom = getIntent().getStringExtra(VerifyCardActivity.BUNDLE_PASSWORD_FROM);
        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);


        pinLockView = findViewById(R.id.pin_lock_view);
        // The length must stay at six to match the six dots, because onComplete only fires once
        // this many digits are entered.
        pinLockView.setPinLength(6);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {

                // Hands the finished PIN to the subclass, which decides what happens next.
                VerifyOldPwdActivity.this.passwordComplete(pin);
            }

            @Override
            public void onEmpty() {
                Log.i("cs", "empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Only the dot for the new length is shown, and the lower dots stay visible from
                // earlier calls. Typing the third digit shows dot3 while dot1 and dot2 are already
                // on. Lengths outside 1 to 6 change nothing.
                switch (pinLength) {
                    case 6:
                        et6.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        et5.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        et4.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        et3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        et2.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        et1.setVisibility(View.VISIBLE);
                        break;

                }
            }

            @Override
            public void onDel(String intermediatePin) {
                // Hides every dot above the length that remains. With 3 digits left, dots 6, 5 and
                // 4 are hidden and dots 1 to 3 stay. A remaining length of 6 matches no case and
                // hides nothing.
                int length = intermediatePin.length();
                switch (length) {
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
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_pay_psd;
    }

    /**
     * Hides all six dots, then resets the pad's entered digits. It uses fields assigned in
     * initData, so it must not run before initData.
     */
    public void clear() {
        et6.setVisibility(View.GONE);
        et5.setVisibility(View.GONE);
        et4.setVisibility(View.GONE);
        et3.setVisibility(View.GONE);
        et2.setVisibility(View.GONE);
        et1.setVisibility(View.GONE);

        pinLockView.resetPinLockView();

    }

    /**
     * Called with the six-digit PIN from onComplete.
     */
    protected abstract void passwordComplete(String psd);

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * cls picks which subclass to open. account and cardId go under the same literal keys that
     * initData reads back.
     */
    public static void startAction(Activity activity, String idCard, String account, Class<? extends VerifyOldPwdActivity> cls, String passwordFrom) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("account", account);
        intent.putExtra("cardId", idCard);
        intent.putExtra(VerifyCardActivity.BUNDLE_PASSWORD_FROM, passwordFrom);
        activity.startActivity(intent);
    }


}
