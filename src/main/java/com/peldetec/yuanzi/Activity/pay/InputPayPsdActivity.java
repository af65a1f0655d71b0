/*
 * Collects a six-digit payment PIN twice on a PinLockView keypad. Once both entries match, it
 * submits the PIN through one of three server calls, chosen by the passwordFrom extra. inputStatus
 * decides whether a completed PIN is the first entry, which must pass VerifyUtils.checkSimple, or
 * the confirmation, which is compared with firstPin. A failed check or a mismatch sends the user
 * back to the first step through goToSet. Six dot views mirror how many digits are entered:
 * onPinChange shows them, and onDel and clear hide them. Callers launch the screen with
 * startAction, whose extras onCreate reads back.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.VerifyUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 输入支付密码界面
 */
public class InputPayPsdActivity extends BaseActivity {
    /**
     * Intent extra key that startAction writes and onCreate reads for the verification code.
     */
    public static String BUNDLE_VERCODE = "verCode";

    TextView tvTitle;

    /**
     * Dot views et1 to et6 stand for digit positions 1 to 6 and are shown or hidden as the PIN
     * grows or shrinks.
     */
    View et1;
    View et2;
    View et3;
    View et4;
    View et5;
    View et6;
    PinLockView pinLockView;
    TextView lb;
    TextView tvHint;

    /**
     * Holds the first accepted entry until the confirmation is compared with it; it is also the
     * value that gets submitted.
     */
    private String firstPin;
    // 1-第一次输入 2-确认输入
    private int inputStatus;
    private String verCode;
    private String idCard;
    /**
     * onCreate overwrites this initial value with the extra, which is null if the caller passed
     * null.
     */
    private String oldPayPwd = "";
    private String oldPin;

    private String passwordType; // 1-修改支付密码 2-忘记密码 其他-设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);
        lb = findViewById(R.id.lb);
        tvHint = findViewById(R.id.tv_hint);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        passwordType = getIntent().getStringExtra("passwordFrom");
        verCode = getIntent().getStringExtra(BUNDLE_VERCODE);
        idCard = getIntent().getStringExtra("cardId");
        oldPayPwd = getIntent().getStringExtra("oldPassword");
        tvTitle.setText("设置支付密码");
        // Every launch starts at the first-entry step, whatever the passwordFrom type.
        inputStatus = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_pay_psd;
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {
        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);
        pinLockView = findViewById(R.id.pin_lock_view);
        PinLockListener mPinLockListener = new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                if (inputStatus == 1) {
                    // "OK" is the only passing result; any other returned string is shown to the
                    // user as the hint in goToSet.
                    String checkFlag = VerifyUtils.checkSimple(pin);
                    if ("OK".equals(checkFlag)) {
                        // goToConfirm clears the dots and resets the keypad before firstPin is
                        // saved; pin is a local parameter, so the reset does not lose it.
                        goToConfirm();
                        firstPin = pin;
                        clear();
                        inputStatus = 2;
                    } else {
                        goToSet(checkFlag);
                    }
                } else {
                    // On a mismatch, firstPin is kept but the user must enter a new first PIN,
                    // because goToSet returns to step 1.
                    if (!pin.equals(firstPin)) {
                        goToSet("两次密码输入不一致，请重新输入");
                        // The hint stays red for later hints, because neither goToSet nor
                        // goToConfirm resets the text colour.
                        tvHint.setTextColor(getResources().getColor(com.vondear.rxui.R.color.red));
                    } else {
                        // Passing "2" calls forgetPassword and "1" calls setNetModifyPayPwd; any
                        // other value, including null, calls setPsd. The literal comes first, so a
                        // null type is safe here.
                        if ("2".equals(passwordType)) { // 忘记密码
                            forgetPassword();
                        } else if ("1".equals(passwordType)) { // 修改密码
                            setNetModifyPayPwd(firstPin);
                        } else {
                            setPsd();
                        }
                    }
                }

            }

            @Override
            public void onEmpty() {
                Log.i("cs", "empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Only shows dots, so reaching length 4 makes dot 4 visible and relies on dots 1
                // to 3 being visible from earlier calls; other lengths change nothing.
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

            @Override
            public void onDel(String pin) {
                Log.i("Cs", "删除" + pin.length());
                // Hides every dot beyond the remaining length: a pin of length 3 hides dots 4 to 6
                // and keeps 1 to 3. A length of 6 or more matches no case.
                switch (pin.length()) {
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
        };
        // Sets onComplete to fire at six digits, which matches the six dot views.
        pinLockView.setPinLength(6);
        pinLockView.setPinLockListener(mPinLockListener);
    }


    /**
     * 回到设置密码状态
     *
     * @param hint 提示信息
     */
    private void goToSet(String hint) {
        clear();
        // An empty hint leaves tvHint as it was, so earlier hint text and visibility stay on
        // screen.
        if (!"".equals(hint)) {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hint);
        }
        lb.setText("请设置密码");
        inputStatus = 1;
    }

    /**
     * 回到确认密码状态
     */
    private void goToConfirm() {
        // Clears the hint text but not its colour or visibility.
        clear();
        tvHint.setText("");
        lb.setText("请再次输入确认密码");
        inputStatus = 2;
    }

    private void setPsd() {
        Map<String, Object> map = new HashMap<>();
        // The PIN is passed through SecurityUtils.getCString before sending, as in the other two
        // submit calls.
        map.put("traderPassword", SecurityUtils.getCString(firstPin));
        map.put("verCode", verCode);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());
        // This call uses a Retrofit Call with DataCallBack on the application context, not the Rx
        // chain used by the other submits. Only succeed is handled here.
        ApiAppClient.INSTANCE.getApiService().setTradePsd(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean>(this.getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean> result) {
                        InputPayPsdActivity.this.toast("设置成功");
                        InputPayPsdActivity.this.finish();
                    }
                });
    }

    private void forgetPassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("traderPassword", SecurityUtils.getCString(firstPin));
        map.put("verCode", verCode);
        // The forgot-password request adds the ID card from the cardId extra to the encoded PIN
        // and verification code.
        map.put("idCard", idCard);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().forgetPassword(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onNext(BaseResponse<Empty> t) {
                        super.onNext(t);
                        // Success is judged here by response code 100. Any other code shows the
                        // server message and clears the keypad, but inputStatus stays 2, so the
                        // next six digits are compared with firstPin again.
                        if (t.getCode() == 100) {
                            InputPayPsdActivity.this.toast("设置成功");
                            InputPayPsdActivity.this.finish();
                        } else {
                            InputPayPsdActivity.this.toast(t.getMsg());
                            InputPayPsdActivity.this.clear();
                        }
                    }

                    @Override
                    public void onSuccess(Empty response) {

                    }
                });
    }

    /**
     * 清空输入
     */
    private void clear() {
        // Resets only the dots and the keypad; callers set inputStatus and the labels themselves.
        et6.setVisibility(View.GONE);
        et5.setVisibility(View.GONE);
        et4.setVisibility(View.GONE);
        et3.setVisibility(View.GONE);
        et2.setVisibility(View.GONE);
        et1.setVisibility(View.GONE);
        pinLockView.resetPinLockView();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Sends the new and old PINs, both encoded, along with verCode and idCard. Unlike the other
     * two submits, no token is passed, and only success is handled, with toast and finish.
     */
    public void setNetModifyPayPwd(String newPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("traderPassword", SecurityUtils.getCString(newPwd));
        map.put("oldTraderPassword", SecurityUtils.getCString(oldPayPwd));
        map.put("verCode", verCode);
        map.put("idCard", idCard);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().modifyPayPwd(requestBody).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty response) {
                        InputPayPsdActivity.this.toast("设置成功");
                        InputPayPsdActivity.this.finish();
                    }
                });
    }

    /**
     * 跳转过来的入口方法,加载参数
     */
    public static void startAction(Activity fromPageAct, String verCode,
                                   String cardId, String oldPsd, String type) {
        // The extra keys must match those read in onCreate, and type becomes passwordType, which
        // picks the submit call.
        Intent intent = new Intent(fromPageAct, InputPayPsdActivity.class);
        intent.putExtra("passwordFrom", type);
        intent.putExtra(BUNDLE_VERCODE, verCode);
        intent.putExtra("cardId", cardId);
        intent.putExtra("oldPassword", oldPsd);
        fromPageAct.startActivity(intent);
    }

}
