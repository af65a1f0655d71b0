/*
 * Runs checkout for a wish order: it reads the amount, power, number and order id from the
 * launching Intent, loads enabled pay types, coin prices and balances at the same time, and shows
 * the price for the checked pay type. Pay runs a chain: real-name status must be 3, a trade
 * password must be set, then type 3 goes straight to the PIN dialog while types 4 to 7 first pass
 * amount and balance checks. A correct PIN is kept in rightPwd, and whetherSendMsg decides whether
 * an SMS code is fetched (request 313) before the pay request is sent.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.CoinPrice;
import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityVowPayBinding;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Adapter.PayWayOrderAdapter;
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity;
import com.peldetec.yuanzi.RechargeActivity;
import com.peldetec.yuanzi.SetPayPsdActivity;
import com.peldetec.yuanzi.TradeSmsActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.RealNameUtilsKt;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.peldetec.yuanzi.view.PinDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Screen state is shared through fields: the adapter's checked position picks the pay type, and
 * the PIN, prices and balances filled in by callbacks are read later by the pay path.
 */
public class VowPayActivity extends BaseWhetherSendSMSActivity {

    private ActivityVowPayBinding binding;
    private TextView tvTitle, tvContent, tvSign;
    private SettingBar sbNeedPay;
    private SettingBar sbAtoshiNum;
    private SettingBar sbAtoshiPower;
    private RecyclerView rvPay;
    /**
     * Amount from the Intent as a decimal string. It is parsed both as a double for the minimum
     * check and as a BigDecimal for the balance check, so it must be numeric.
     */
    private String money;
    private String power;
    private String number;
    private String payDiscountAtoshi;
    private String payDiscountAtoshiText;
    private String wishId;
    private PayWayOrderAdapter adapter;
    private List<PayTypeOrder.PayTypeBean> list;
    /**
     * Holds the PIN accepted by PinDialog until a pay request is built. Each pay request clears it
     * right after reading it.
     */
    private String rightPwd;
    /**
     * The balances start at "0" so compareBalance can still parse them if pay is tapped before
     * getProperty returns. With these defaults, any positive amount reports the balance as too
     * low.
     */
    private String btc_balance = "0";
    private String eth_balance = "0";
    private String usdt_omni_balance = "0";
    private String usdt_erc20_balance = "0";
    private BigDecimal atoshiBalance;
    /**
     * Coin amounts equal to the price, rounded to 8 decimals by getCoinPrice. They stay null until
     * that request succeeds.
     */
    private String btc;
    private String eth;
    private String usdt_omni;
    private String usdt_erc20;
    /**
     * Set from the pay-type response. At 0, the amount check in checkSetPsd lets any non-negative
     * amount through.
     */
    private double minLimit = 0;
    /**
     * Signature fields are added to a pay request only when both are non-empty.
     */
    private String signatureJsonValue = "";
    private String signatureValue = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vow_pay;
    }

    @Override
    protected void initView() {
        // The view is inflated by the base class into inflate; this binds it and makes its root
        // the content view.
        binding = ActivityVowPayBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvTitle = binding.titleBar.tvTitle;
        tvContent = binding.tvContent;
        tvSign = binding.tvSign;
        sbNeedPay = binding.sbNeedPay;
        sbAtoshiNum = binding.sbAtoshiNum;
        sbAtoshiPower = binding.sbAtoshiPower;
        rvPay = binding.rvPay;
        binding.titleBar.ivBack.setOnClickListener(this::onViewClicked);
        binding.btPay.setOnClickListener(this::onViewClicked);
        tvTitle.setText("支付");
        money = getIntent().getStringExtra("money");
        power = getIntent().getStringExtra("power");
        number = getIntent().getStringExtra("number");
        payDiscountAtoshi = getIntent().getStringExtra("payDiscountAtoshi");
        payDiscountAtoshiText = getIntent().getStringExtra("payDiscountAtoshiText");
        // A "|" in the content extra becomes a line break, so "a|b" shows as two lines.
        tvContent.setText(getIntent().getStringExtra("content").replace("|", "\n"));
        tvSign.setText(getIntent().getStringExtra("sign"));
        sbAtoshiNum.setValue(number + "  ATOS");
        sbAtoshiPower.setValue("+" + power);
        wishId = getIntent().getStringExtra("id");
        adapter = new PayWayOrderAdapter(getApplicationContext());
        rvPay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Positions match list because the adapter gets the same filtered list in getPayType. A
        // click moves the check mark and redraws the price for that type.
        adapter.setOnItemClick((v, position) -> {
            adapter.setCheckPosition(position);
            switchShow(list.get(position).getPayType());
        });
        rvPay.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The three loads below are asynchronous and finish in any order. getCoinPrice and
        // getPayType each call switchShow when they can, so the display is correct whichever
        // finishes last.
        super.initData();
        getCoinPrice(money);
        getPayType();
        getProperty();
    }

    private void getPayType() {
        // The request body is built as JSON from this map and sent with the stored token.
        Map<String, Object> map = new HashMap<>(1);
        map.put("payMethod", 4);
        map.put("orderId", "");
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                object.toString());
        ApiAppClient.INSTANCE.getApiService()
                .getPayType(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayTypeOrder>(this) {
                    @Override
                    public void onSuccess(PayTypeOrder bean) {
                        EventBus.getDefault().post("DISMISS");
                        list = bean.getPayType();
                        minLimit = bean.getCoinMaxLimit();
                        // The null and size test stops an empty response from reaching
                        // setCheckPosition(0) or list.get(0).
                        if (list != null && list.size() > 0) {
                            // drop disabled pay types
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (list.get(i).getFlag() == 0) {
                                    list.remove(i);
                                }
                            }
                            // The filter can empty the list, so it is checked again before the
                            // first remaining type is selected and shown.
                            if (list != null && list.size() > 0) {
                                adapter.setCheckPosition(0);
                                adapter.updata(list);
                                switchShow(list.get(0).getPayType());
                            }
                        }

                    }

                });
    }

    /**
     * Handles both the back arrow and the pay button; pay starts the check chain at checkRealName.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_pay) {
            checkRealName();
        }
    }

    private void checkRealName() {
        ApiAppClient.INSTANCE.getApiService()
                .getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RealNameBean>(this) {

                    @Override
                    public void onSuccess(RealNameBean bean) {
                        // Only status 3 goes on to the password check. Every other status shows a
                        // dialog whose text depends on that status.
                        if (bean.getStatus() == 3) {
                            checkSetPsd();
                        } else
                            showRealNameDialog(bean.getStatus());
                    }
                });
    }

    /**
     * The title names the checked pay method. Status 2 and status 4 have their own wording, and
     * any other value gets the not-yet-verified wording.
     */
    private void showRealNameDialog(int status) {
        LcsDialog dialog = new LcsDialog(this);
        String title;
        if (status == 2) {
            title = "实名认证通过后才可使用" + adapter.getCheckName();
        } else if (status == 4) {
            title = "您的实名认证审核未通过，无法使用" + adapter.getCheckName();
        } else {
            title = "您还未实名认证，无法使用" + adapter.getCheckName();
        }
        dialog.setTitle(title)
                .setPositive("去认证")
                .setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        super.sure();
                        // The confirm button hands off to the real-name helper with this activity,
                        // then closes the dialog.
                        RealNameUtilsKt.hasRealNameQualifications(VowPayActivity.this);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void checkSetPsd() {
        ApiAppClient.INSTANCE.getApiService()
                .isSetTradePsd(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                        // Objects.requireNonNull throws if the response has no body. A true status
                        // means a trade password exists.
                        if (Objects.requireNonNull(response.body()).getData().isStatus()) {
                            int payType = adapter.getCheckType();
                            // Type 3 skips the amount and balance checks. Types 4 to 7 need the
                            // amount to be at least minLimit. With minLimit 50, "30" shows a toast
                            // and "80" goes on to payCoinWish. Any other type does nothing here.
                            if (3 == payType) {
                                payAtoshi();
                            } else if (4 == payType || 5 == payType || 6 == payType || 7 == payType) {
                                if (Double.parseDouble(money) < minLimit) {
                                    toast("付款金额大于" + minLimit + "元才可以用" + adapter.getCheckName());
                                } else
                                    payCoinWish();
                            }
                        } else {
                            new LcsDialog(VowPayActivity.this)
                                    .setTitle("您还未设置支付密码，是否现在设置？")
                                    .setPositive("设置")
                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            // Opens the password setup screen. The user has to tap
                                            // pay again afterwards, because nothing here resumes
                                            // the flow.
                                            startActivity(new Intent(VowPayActivity.this, SetPayPsdActivity.class));
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * Shows the PIN pad for type 3. A correct PIN is saved and passed to whetherSendMsg, which
     * decides whether an SMS code step comes next.
     */
    private void payAtoshi() {
        XPopup.Builder builder = new XPopup.Builder(VowPayActivity.this)
                .moveUpToKeyboard(true);
        builder.asCustom(new PinDialog(VowPayActivity.this,
                new PinDialog.OnCheckListener() {
                    @Override
                    public void onRight(String pwd) {
                        rightPwd = pwd;
                        // The answer to this call arrives in onSuccessWhetherSendMsg.
                        whetherSendMsg(deviceToken);
                    }

                    @Override
                    public void onError(String msg) {

                        new LcsDialog(VowPayActivity.this)
                                .setTitle(msg)
                                .setNegative("取消")
                                .setPositive("找回密码")
                                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        super.sure();
                                        // The wrong-PIN dialog offers password recovery through
                                        // VerifyCardActivity, started with the argument "2".
                                        VerifyCardActivity.startAction(VowPayActivity.this, "2");
                                    }
                                })
                                .show();
                    }
                })).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread for string events. Only "PAYED" is handled, and it triggers a
     * payment-status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "PAYED":
                checkPay();
                break;
        }
    }

    private void checkPay() {
        // The body is the JSON object {"wishId": id}, built by string concatenation.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), "{\"wishId\":\"" + wishId + "\"}");

        ApiAppClient.INSTANCE.getApiService()
                .checkPay(PrefTool.getString("token"), body)
                .enqueue(new DataCallBack<BaseBean>(this) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        // On success, "EXCHANGE" is posted and the finish screen opens with the
                        // same power and number. This screen stays open.
                        EventBus.getDefault().post("EXCHANGE");
                        startActivity(new Intent(VowPayActivity.this, VowFinishActivity.class)
                                .putExtra("power", power)
                                .putExtra("number", number));
                    }
                });
    }

    /**
     * The discount path shows payDiscountAtoshi. The normal path shows the money extra, read again
     * from the Intent.
     */
    private void switchPrice(boolean isDiscount) {
        if (isDiscount) {
            sbNeedPay.setValue("¥" + payDiscountAtoshi);
        } else {
            sbNeedPay.setValue("¥" + getIntent().getStringExtra("money"));
        }
    }

    /**
     * Chooses the balance that matches the checked coin type and compares it with the amount.
     * Types outside 4 to 7 do nothing.
     */
    private void payCoinWish() {
        int payType = adapter.getCheckType();
        switch (payType) {

            case 4:
                //BTC
                compareBalance(btc_balance);
                break;
            case 5:
                //ETH
                compareBalance(eth_balance);
                break;
            case 6:
                //USDT
                compareBalance(usdt_omni_balance);
                break;
            case 7:
                //USDT20
                compareBalance(usdt_erc20_balance);
                break;
        }
    }

    /**
     * Sets the main price first. Only type 3 with a non-empty payDiscountAtoshi shows the
     * discount. Coin types then show a second line with the converted coin amount; types 1 to 3
     * hide it.
     */
    private void switchShow(int payType) {
        if (3 == payType) {
            if (!TextUtils.isEmpty(payDiscountAtoshi)) {
                switchPrice(true);
            } else {
                switchPrice(false);
            }
        } else {
            switchPrice(false);
        }
        switch (payType) {
            case 1:
                sbNeedPay.setSecondaryVisibility(false);
                break;
            case 2:
                sbNeedPay.setSecondaryVisibility(false);
                break;
            case 3:
                sbNeedPay.setSecondaryVisibility(false);
                break;
            case 4:
                sbNeedPay.setSecondaryVisibility(true);
                // This shows whatever btc holds, so the line is correct only after getCoinPrice
                // has filled it.
                sbNeedPay.setSecondaryValue("≈" + btc + "枚 BTC");
                break;
            case 5:
                sbNeedPay.setSecondaryVisibility(true);
                sbNeedPay.setSecondaryValue("≈" + eth + "枚 ETH");
                break;
            case 6:
                switchPrice(false);
                sbNeedPay.setSecondaryVisibility(true);
                sbNeedPay.setSecondaryValue("≈" + usdt_omni + "枚 USTD-OMNI");
                break;
            case 7:
                switchPrice(false);
                sbNeedPay.setSecondaryVisibility(true);
                sbNeedPay.setSecondaryValue("≈" + usdt_erc20 + "枚 USTD-ERC20");
                break;
        }
    }

    private void getCoinPrice(String price) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("price", price);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                object.toString());
        ApiAppClient.INSTANCE.getApiService()
                .getCoinPrice(PrefTool.getString("token"), body)
                .enqueue(new DataCallBack<BaseBean<CoinPrice>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<CoinPrice>> response) {
                        // Each coin amount is rounded half-up to 8 decimals, so 0.000123456789
                        // becomes 0.00012346. String.valueOf on a BigDecimal can use exponent
                        // notation for very small values.
                        btc = String.valueOf(new BigDecimal(response.body().getData().getBtc()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        eth = String.valueOf(new BigDecimal(response.body().getData().getEth()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        usdt_omni = String.valueOf(new BigDecimal(response.body().getData().getUsdt()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        usdt_erc20 = String.valueOf(new BigDecimal(response.body().getData().getUsdtErc20()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        // If the pay types loaded first, the coin line is redrawn now that the
                        // prices are known. If they load later, getPayType does the redraw.
                        if (list != null && list.size() > 0) {
                            switchShow(adapter.getCheckType());
                        }
                    }
                });
    }

    private void getProperty() {
        ApiAppClient.INSTANCE.getApiService().
                getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Balance>(this) {
                    @Override
                    public void onSuccess(Balance bean) {
                        // The four account entries are read with their generated getters, and each
                        // RMB balance is stored as a string for compareBalance.
                        Balance.AccountMapBean accountMap = bean.getAccountMap();
                        btc_balance = accountMap.get_$2014().getBalanceToRmb() + "";
                        eth_balance = accountMap.get_$2015().getBalanceToRmb() + "";
                        usdt_omni_balance = accountMap.get_$2016().getBalanceToRmb() + "";
                        usdt_erc20_balance = accountMap.get_$2013().getBalanceToRmb() + "";
                    }
                });
    }

    /**
     * Compares the RMB balance with the amount as BigDecimals, so "100.00" and "100" count as
     * equal. Balance 120.5 against money 100 gives 1 and opens the PIN pad. Balance 0 against 100
     * gives -1 and offers a top-up.
     */
    private void compareBalance(String balance) {
        if (new BigDecimal(balance)
                .compareTo(new BigDecimal(money)) < 0)
            new LcsDialog(VowPayActivity.this)
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                    .setTitle("当前余额不足")
                    .setPositive("去充币")
                    .setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                            String type;
                            // Maps the checked coin type to the type extra for RechargeActivity.
                            // Any other type sends an empty string.
                            switch (adapter.getCheckType()) {
                                case 4:
                                    type = "BTC";
                                    break;
                                case 5:
                                    type = "ETH";
                                    break;
                                case 6:
                                    type = "USDT";
                                    break;
                                case 7:
                                    type = "USDT20";
                                    break;
                                default:
                                    type = "";
                            }
                            startActivity(new Intent(VowPayActivity.this, RechargeActivity.class)
                                    .putExtra("type", type));
                        }
                    })
                    .show();
        else {
            XPopup.Builder builder = new XPopup.Builder(VowPayActivity.this)
                    .moveUpToKeyboard(true);
            // Same PIN flow as payAtoshi. A correct PIN goes to whetherSendMsg, and the later
            // callback sends the coin pay request because the type is not 3.
            builder.asCustom(new PinDialog(VowPayActivity.this,
                    new PinDialog.OnCheckListener() {
                        @Override
                        public void onRight(String pwd) {
                            rightPwd = pwd;
                            whetherSendMsg(deviceToken);
                        }

                        @Override
                        public void onError(String msg) {
                            new LcsDialog(VowPayActivity.this)
                                    .setTitle(msg)
                                    .setNegative("取消")
                                    .setPositive("找回密码")
                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            super.sure();
                                            VerifyCardActivity.startAction(VowPayActivity.this, "2");
                                        }
                                    })
                                    .show();
                        }
                    })).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the SMS screen started with request 313 returns RESULT_OK. It passes the
        // entered code to the pay request for the currently checked type.
        if (resultCode == RESULT_OK) {
            if (requestCode == 313) {
                if (3 == adapter.getCheckType()) {
                    afterPasswordPayAtoshi(data.getStringExtra("code"));

                } else {
                    afterPasswordPayCoin(data.getStringExtra("code"));

                }
            }
        }
    }

    @Override
    protected void onSuccessWhetherSendMsg(WhetherSendMsg data) {
        // A true status means an SMS code is needed: TradeSmsActivity opens and onActivityResult
        // finishes the payment. Otherwise the request goes out at once with an empty code, which
        // the pay methods leave out of the body.
        if (data != null) {
            if (data.isStatus()) {
                startActivityForResult(new Intent(VowPayActivity.this,
                        TradeSmsActivity.class), 313);
            } else {
                if (3 == adapter.getCheckType()) {
                    afterPasswordPayAtoshi("");

                } else {
                    afterPasswordPayCoin("");

                }
            }
        }
    }

    /**
     * Builds the type-3 pay body: order id, amount, the password passed through
     * SecurityUtils.getCString when present, flag 2, and verCode only when non-empty. The device
     * token goes as a separate argument.
     */
    private void afterPasswordPayAtoshi(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", wishId);
        if (!(signatureJsonValue.isEmpty() || signatureValue.isEmpty())) {
            map.put("signatureJson", signatureJsonValue);
            map.put("signature", signatureValue);
        }
        map.put("amount", money);
        if (!rightPwd.isEmpty())
            map.put("traderPassword", SecurityUtils.getCString(rightPwd));
        map.put("flag", 2);
        if (!TextUtils.isEmpty(code))
            map.put("verCode", code);
        // Clears the PIN once it is in the map, so a later request cannot send it again without a
        // new PIN entry.
        rightPwd = "";
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService()
                .payAtoshiWish(PrefTool.getString("token"), deviceToken, body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty bean) {
                        // Success posts "vowFinish" and "EXCHANGE", opens the finish screen, and
                        // closes this one.
                        EventBus.getDefault().post("vowFinish");
                        EventBus.getDefault().post("EXCHANGE");
                        startActivity(new Intent(VowPayActivity.this, VowFinishActivity.class)
                                .putExtra("power", power)
                                .putExtra("number", number));
                        finish();
                    }
                });
    }

    /**
     * Same as afterPasswordPayAtoshi except it sends payType in place of amount and uses the
     * callback-style call. On success this screen stays open.
     */
    private void afterPasswordPayCoin(String code) {

        Map<String, Object> map = new HashMap<>();
        map.put("payType", adapter.getCheckType());
        if (!(signatureJsonValue.isEmpty() || signatureValue.isEmpty())) {
            map.put("signatureJson", signatureJsonValue);
            map.put("signature", signatureValue);
        }
        map.put("orderId", wishId);
        if (!rightPwd.isEmpty())
            map.put("traderPassword", SecurityUtils.getCString(rightPwd));
        map.put("flag", 2);
        if (!TextUtils.isEmpty(code))
            map.put("verCode", code);
        // Clears the saved PIN after it has been copied into the body.
        rightPwd = "";
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService()
                .payCoinWish(PrefTool.getString("token"), deviceToken, body)
                .enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {

                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        // Posts "DISMISS" and "EXCHANGE", then shows the finish screen with the
                        // same power and number.
                        EventBus.getDefault().post("DISMISS");
                        EventBus.getDefault().post("EXCHANGE");
                        startActivity(new Intent(VowPayActivity.this, VowFinishActivity.class)
                                .putExtra("power", power)
                                .putExtra("number", number));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view tree is no longer held by this activity.
        binding = null;
    }
}
