/*
 * Runs a screen for composing and sending a points red packet. As the amount and count fields
 * change, it recomputes the total, a server-quoted fee, a local service-charge figure and an
 * insufficient-balance warning, and enables the send button only when all of them allow it.
 * Sending runs fixed steps in order: local validation, a server quota check, real-name status, a
 * trade-password check, then a payment dialog that collects a password or fingerprint data. Those
 * credentials wait in fields until whetherSendMsg answers, and sendCoin then runs either at once
 * or after TradeSmsActivity returns under request code 311. The fields sum, allotType, atosBalance
 * and mServiceCharge are shared by the text watchers, validation and request builders, so the
 * order in which they are refreshed matters. A separate order-by-id path can create a cash order
 * and query its payment after a PAYED event or a handler message.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.lorrovia.data.app.AliPay;
import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.CoinRed;
import com.lorrovia.data.app.IsRedOpen;
import com.lorrovia.data.app.PayResult;
import com.lorrovia.data.app.RMBRed;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.RedPacketFeeResult;
import com.lorrovia.data.app.RedPacketUrl;
import com.lorrovia.data.app.RmbRedInfo;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.WechatPay;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.gyf.immersionbar.ImmersionBar;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.util.KeyboardUtils;
import com.vondear.rxtool.RxTool;
import com.peldetec.yuanzi.Activity.pay.PayWayActivity;
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.DecimalDigitsInputFilter;
import com.peldetec.yuanzi.Utils.FingerprintHelper;
import com.peldetec.yuanzi.Utils.RealNameUtilsKt;
import com.peldetec.yuanzi.Utils.RequestUtilsKt;
import com.peldetec.yuanzi.Utils.WeChatHelper;
import com.peldetec.yuanzi.module.common.constants.WebLink;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.dialog.DialogHelper;
import com.peldetec.yuanzi.module.common.fragment.PaymentDialogFragment;
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.client.RetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.entity.RequestEntity;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.net.interfaces.CallBack;
import com.peldetec.yuanzi.module.common.pay.BusinessType;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.AssetUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.PrefTool2;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.web.WebActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 发红包
 */
public class RedPacketActivity extends BaseWhetherSendSMSActivity {

    /**
     * View references filled by findViewById in initView; they stay null until it has run, so
     * listeners and helpers below must not fire earlier.
     */
    TextView tvTitle;
    TextView tvRight;
    TextView tvType;
    EditText etMoney;
    TextView hint;
    EditText etNumber;
    EditText etFwf;
    EditText etName;
    TextView tvBalance;
    TextView tvType2;
    TextView tvSum;
    TextView tvType3;
    Button btCreat;
    ImageView ivQuestion;
    TextView redTyep;
    TextView tvWarning;
    TextView blnc;
    ImageView ivPin;
    ImageView ivBack;

    /**
     * Shows the server-quoted fee scaled by toMultipliedString; redPacketFee writes it and
     * checkBalance resets it to 0.0 whenever either input is empty.
     */
    TextView etFee;
    /**
     * Raw fee string from the fee response, sent unconverted as the fee parameter by verifyTradPsd
     * and sendCoin; it is null until the first fee response has been accepted.
     */
    private String mServiceCharge;//手续费
    // 最小金额 100积分
    private final int TOTOAL_MONEY_MIN = 100;
    /**
     * Per-packet minimum, checked in checkInfo only in fixed-amount mode (allotType 1), where
     * etMoney holds one packet's amount.
     */
    private final int ONE_MONEY_MIN = 100;

    private final int TOTAL_MONEY_MAX = 200000;
    private final int ONE_MONEY_MAX = 200000;
    /**
     * Distribution mode, starting at 2, where etMoney is the total; in mode 1 etMoney is a
     * per-packet amount that checkBalance multiplies by the count. The tv_type click toggles it,
     * and it is sent as distributeType.
     */
    private int allotType = 2;
    /**
     * Chooses the send path in onSuccessWhetherSendMsg and onActivityResult: 2 goes to sendRMB,
     * any other value to sendCoin.
     */
    private int tokenType = 1;//币的类型 1为积分 2为人民币
    private WeChatHelper helper;
    /**
     * Total packet amount from the last checkBalance run that had both inputs filled. The fee
     * callback, checkInfo and the quota request read it, so it can lag behind the text until
     * checkBalance runs again.
     */
    double sum;
    /**
     * Balance after toMultipliedString, kept as text and parsed by showWarning; with the starting
     * "0", any positive total shows the warning until getBalance answers.
     */
    private String atosBalance = "0";

    /**
     * Included in the sendCoin request, as signatureJson and signature, only when both this field
     * and signatureValue are non-empty.
     */
    private String signatureJsonValue = "";
    private String signatureValue = "";
    private String slogan;//新增红包标题
    /**
     * Cash order id taken from the sendRMB response and spliced into the JSON bodies of aliPay,
     * wechaiPay and checkPay.
     */
    private String RMBOrderId;
    private String amount;
    /**
     * Password from the payment dialog, with null stored as empty; sendCoin adds it, encoded by
     * SecurityUtils.getCString, only when non-empty, and then clears it.
     */
    private String rightPwd;
    /**
     * Map handed over by the payment dialog; sendCoin merges its entries into the request with
     * verifyType 1 and clears it, so a later send cannot reuse it.
     */
    private Map fingerprintData;
    /**
     * Text of the red_packet_fee_rule config, shown as the bubble popup title; it stays empty
     * until getQuestionConfig answers.
     */
    private String feeQuestion = "";
    /**
     * Set from the isRedOpen response and used by checkBalance as a percentage of sum: sum 500
     * with value 2 puts 10.0 in etFwf. It is 0 until that response arrives.
     */
    private long minServiceCharge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvType = findViewById(R.id.tv_type);
        etMoney = findViewById(R.id.et_money);
        hint = findViewById(R.id.hint);
        etNumber = findViewById(R.id.et_number);
        etFwf = findViewById(R.id.et_fwf);
        etName = findViewById(R.id.et_name);
        tvBalance = findViewById(R.id.tv_balance);
        tvType2 = findViewById(R.id.tv_type2);
        tvSum = findViewById(R.id.tv_sum);
        tvType3 = findViewById(R.id.tv_type3);
        btCreat = findViewById(R.id.bt_creat);
        ivQuestion = findViewById(R.id.iv_red_package_about);
        redTyep = findViewById(R.id.redTyep);
        tvWarning = findViewById(R.id.tv_warning);
        blnc = findViewById(R.id.balance);
        ivPin = findViewById(R.id.iv_pin);
        ivBack = findViewById(R.id.iv_back);
        etFee = findViewById(R.id.et_fee);
        // The back, record and type-toggle clicks share onViewClicked, which tells them apart by
        // view id.
        ivBack.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        tvType.setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_use_rule).setOnClickListener(this::onViewClicked);
        tvTitle.setText("红包");
        tvRight.setText("红包记录");
        tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), com.lorrovia.resource.R.color.color_FFE896));
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), com.lorrovia.resource.R.color.color_FFE896));
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_2);
        tvRight.setVisibility(View.VISIBLE);
        findViewById(R.id.title_bar).setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_status_bar));
        // This has to come after the views are bound, because it attaches the watchers to etMoney
        // and etNumber and the listeners to btCreat and ivQuestion.
        setListener();
        helper = new WeChatHelper(this);
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 1)});
        // The rule dialog may appear right away, on top of the freshly built form.
        showDialogUseRule();
    }

    /**
     * Cached rule dialog, built on first need and set back to null when the back key closes the
     * screen.
     */
    private CustomDialog mDialogCommitment;

    /**
     * Shows the usage-rule dialog unless the boolean pref keyed by red_package_rule plus the
     * stored userid is true. Confirming sets that flag, so the same user does not see it again;
     * leaving with back does not set it, so the dialog returns on the next visit.
     */
    private void showDialogUseRule() {
        if (!PrefTool2.getBoolean("red_package_rule" + PrefTool.getString("userid"), false)) {
            if (mDialogCommitment == null) {
                View view = View.inflate(RedPacketActivity.this, R.layout.dialog_red_package_use_rule, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                // The dialog body is an HTML asset rendered through Html.fromHtml.
                tvContent.setText(Html.fromHtml(AssetUtils.readAssertResource(RedPacketActivity.this, "protocol/red_package_use_rule.html")));
                TextView tvSure = view.findViewById(R.id.tv_sure);
                mDialogCommitment = new CustomDialog.Builder(RedPacketActivity.this)
                        .setView(view)
                        .create();
                tvSure.setOnClickListener(v -> {
                    mDialogCommitment.dismiss();
                    PrefTool2.putBoolean("red_package_rule" + PrefTool.getString("userid"), true);
                });
                // The dialog is made non-cancelable below, so this listener lets the back key
                // leave: it dismisses the dialog, drops the cached instance and finishes the
                // activity.
                mDialogCommitment.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mDialogCommitment.dismiss();
                        mDialogCommitment.cancel();
                        mDialogCommitment = null;
                        finish();
                    }
                    return false;
                });
                mDialogCommitment.setCanceledOnTouchOutside(false);
                mDialogCommitment.setCancelable(false);
            }
            mDialogCommitment.show();
        }
    }

    @Override
    protected void initData() {
        // Both requests below fill fields read later: minServiceCharge for etFwf and feeQuestion
        // for the popup.
        super.initData();
        getRedPacket();
        getQuestionConfig();
        RxTool.init(getApplicationContext());
    }

    /**
     * Fetches the red-packet config and keeps only minServiceCharge, which checkBalance uses for
     * the local service-charge figure.
     */
    private void getRedPacket() {
        ApiAppClient
                .INSTANCE
                .getApiService()
                .isRedOpen(new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<IsRedOpen>(this) {
                    @Override
                    public void onSuccess(IsRedOpen isRedOpen) {
                        minServiceCharge = isRedOpen.minServiceCharge;
                    }
                });
    }

    /**
     * Recomputes sum from the two inputs, starts an async fee request and refreshes etFwf and the
     * warning. Both text watchers, the type toggle and the balance response call it.
     */
    private void checkBalance() {
        // When either input is empty, the three derived displays reset to 0.0 and no fee request
        // is made; sum keeps its previous value.
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            tvSum.setText("0.0");
            etFwf.setText("0.0");
            etFee.setText("0.0");
            return;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            tvSum.setText("0.0");
            etFwf.setText("0.0");
            etFee.setText("0.0");
            return;
        }
        // Fixed-amount mode multiplies the per-packet amount by the count, so 150 and 3 give sum
        // 450.0; the other mode takes etMoney as the total.
        if (allotType == 1) {
            sum = Double.parseDouble(etMoney.getText().toString().trim()) * Integer.parseInt(etNumber.getText().toString().trim());
        } else {
            sum = Double.parseDouble(etMoney.getText().toString().trim());
        }
        // The reply arrives later, and its callback compares against this.sum to discard answers
        // to earlier values.
        redPacketFee(sum);
        // 最小手续费
        long onePercent = minServiceCharge;
        // Computed locally, unlike etFee: sum × minServiceCharge / 100, so 450 × 2 / 100 shows
        // 9.0.
        etFwf.setText(String.valueOf(sum * onePercent / 100));
        // tvSum still holds the previous fee-inclusive total here; the fee callback calls
        // showWarning again once it has updated tvSum.
        showWarning();
    }

    /**
     * Asks the server for the fee on sum / 100, so a sum of 450 is sent as amount 4.5. The lambda
     * parameter shadows the field, which lets the callback tell the requested value apart from the
     * current one.
     */
    private void redPacketFee(double sum) {
        Map<String, Object> map = new HashMap<String, Object>(1) {
            {
                put("amount", sum / 100);
            }
        };
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient
                .INSTANCE
                .getApiService()
                .getRedPacketFee(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RedPacketFeeResult>(this) {
                    @Override
                    public void onSuccess(RedPacketFeeResult fee) {
                        // Drops the reply if sum has changed since the request, or if an input was
                        // cleared meanwhile, so a slow answer for an older value cannot overwrite
                        // newer displays.
                        if (sum != RedPacketActivity.this.sum
                                || TextUtils.isEmpty(etMoney.getText().toString().trim())
                                || TextUtils.isEmpty(etNumber.getText().toString())) {
                            return;
                        }
                        // The raw fee goes into the send requests, while etFee shows the scaled
                        // form.
                        mServiceCharge = fee.getFee();
                        etFee.setText(BigDecimalUtilsKt.toMultipliedString(fee.getFee()));
                        String feeMoney = BigDecimalUtilsKt.toMultipliedString(fee.getFee());
                        // 总金额+手续费
                        String totalMoney = new BigDecimal(RedPacketActivity.this.sum).add(new BigDecimal(feeMoney))
                                .setScale(1, BigDecimal.ROUND_HALF_UP)
                                .stripTrailingZeros()
                                .toPlainString();
                        tvSum.setText(totalMoney);
                        // The warning and button are re-evaluated now that tvSum holds the
                        // fee-inclusive total.
                        showWarning();
                        checkButton();
                    }
                });
    }

    private void setListener() {

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each edit to the amount can start its own fee
                // request; the staleness check in redPacketFee keeps only the one that matches.
                checkBalance();
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone 0 is replaced with 1 and the cursor moved to the end. The setText call
                // re-enters this watcher, which then sees "1" and passes through.
                if (etNumber.getText().toString().equals("0")) {
                    etNumber.setText("1");
                    etNumber.setSelection(etNumber.getText().toString().length());
                    gravityToast("红包个数最少为1个");
                }
                // Counts above 100 are clamped the same way, so typing 150 leaves 100 and shows a
                // toast.
                if (!TextUtils.isEmpty(etNumber.getText().toString()) && Integer.valueOf(etNumber.getText().toString()) > 100) {
                    etNumber.setText("100");
                    etNumber.setSelection(etNumber.getText().toString().length());
                    gravityToast("红包最多可发100个");
                }
                // Runs after clamping, so the totals use the corrected count.
                checkBalance();
                checkButton();
            }
        });

        // An empty title falls back to the default blessing. Local checks then decide whether the
        // server quota check, and with it the rest of the send chain, starts.
        btCreat.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(btCreat);
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                slogan = "恭喜发财，大吉大利";
            } else {
                slogan = etName.getText().toString().trim();
            }
            boolean b = checkInfo();
            if (b) {
                setNetCheckRedPacketQuota();
            }
        });

        // Builds a new bubble popup on each tap, with feeQuestion as its title and the content
        // line hidden, and points its arrow up at the question icon.
        ivQuestion.setOnClickListener(view -> {
            BubbleLinearLayout bubbleLinearLayout = (BubbleLinearLayout) LayoutInflater.from(RedPacketActivity.this).inflate(R.layout.popup_what_is_account, null);
            BubbleLinearLayout bubbleLinearLayout1 = bubbleLinearLayout.findViewById(R.id.bb_ll);
            bubbleLinearLayout1.setFillColor(getResources().getColor(com.lorrovia.resource.R.color.white));
            TextView textView = bubbleLinearLayout.findViewById(R.id.tv_pop_title);
            textView.setText(feeQuestion);
            bubbleLinearLayout.findViewById(R.id.tv_pop_content).setVisibility(View.GONE);

            BubblePopupWindow popupWindow = new BubblePopupWindow(bubbleLinearLayout, bubbleLinearLayout1);
            popupWindow.setCancelOnTouch(true);
            popupWindow.setCancelOnTouchOutside(true);
            popupWindow.showArrowTo(ivQuestion, BubbleStyle.ArrowDirection.Up);
        });
    }

    /**
     * Loads the fee explanation through findConfig with sysKey red_packet_fee_rule; the body is
     * built with fastjson, not org.json.
     */
    private void getQuestionConfig() {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("sysKey", "red_packet_fee_rule");
        String json = new com.alibaba.fastjson.JSONObject(map).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RequestUtilsKt.request(this, BaseRetrofitClient
                        .getInstance()
                        .createService(ICommonApi.class)
                        .findConfig(body),
                bean -> {
                    feeQuestion = bean.getValue();
                    return null;
                });
    }

    /**
     * Returns true only when the amount text parses to a positive number, sum reaches
     * TOTOAL_MONEY_MIN, each fixed-amount packet reaches ONE_MONEY_MIN, and the balance covers
     * tvSum. Each failed check shows its own toast.
     */
    private boolean checkInfo() {
        String string = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            gravityToast("请输入红包金额");
            return false;
        }

        // Text that is not a number is reported like a non-positive amount instead of escaping as
        // an exception.
        try {
            if (Double.parseDouble(string) <= 0) {
                gravityToast("请输入正确的红包金额");
                return false;
            }
        } catch (NumberFormatException e) {
            gravityToast("请输入正确的红包金额");
            return false;
        }

        // The total check uses sum from the last checkBalance call; the per-packet check uses the
        // text parsed above.
        if (sum < TOTOAL_MONEY_MIN) {
            gravityToast(getString(R.string.toast_total_money_min));
            return false;
        }
        // Fixed mode with 50 per packet and a count of 3 gives sum 150, which passes the total
        // check but fails here because 50 < 100.
        if (allotType == 1 && Double.parseDouble(string) < ONE_MONEY_MIN) {
            gravityToast(getString(R.string.toast_one_money_min));
            return false;
        }
        // This also refreshes the warning, so the send stays blocked while the total exceeds the
        // balance.
        if (showWarning()) {
            return false;
        }
        return true;
    }

    /**
     * Third step of the send chain. Status 3 continues to checkTradePsd; any other status shows a
     * dialog offering real-name verification, and the chain stops. The loading indicator shown by
     * the quota check is hidden in both success and failure.
     */
    private void checkRealName() {
        ApiAppClient.INSTANCE.getApiService()
                .getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RealNameBean>(this) {

                    @Override
                    public void onSuccess(RealNameBean bean) {
                        hideLoading();
                        if (bean.getStatus() != 3) {
                            new LcsDialog(RedPacketActivity.this).setTitle("您还未实名认证，实名认证通过后才可发红包").setPositive("去认证").setNegative("取消").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            RealNameUtilsKt.hasRealNameQualifications(RedPacketActivity.this);
                                        }
                                    }).show();
                        } else {
                            checkTradePsd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * 检查用户红包额度
     */
    private void setNetCheckRedPacketQuota() {
        // The indicator stays up into checkRealName, which hides it; a quota failure hides it here
        // instead.
        showLoading();
        RequestEntity request = new RequestEntity();
        request.setUrl("api/atoshiRedPacket/checkUserRedPacketQuota");
        Map<String, Object> map = new HashMap<>();
        // The total is converted with toDividedString, the helper the send requests also apply to
        // the amount.
        map.put("totalRedPacketAmount", BigDecimalUtilsKt.toDividedString(Double.valueOf(sum)));
        request.setParams(map);
        RetrofitClient.postJson(RedPacketActivity.this, request, new CallBack<Empty>() {
            @Override
            public void onSuccess(Empty response) {
                // A passed quota leads to the real-name step; there is no other way in to it.
                checkRealName();
            }

            @Override
            public void onFailure(int code, String msg) {
                gravityToast(msg);
                hideLoading();
            }
        });
    }

    /**
     * Fourth step: with a trade password set, it opens the payment dialog. Otherwise it offers
     * SetPayPsdActivity and the chain ends, so the user has to tap send again after setting one.
     */
    private void checkTradePsd() {
        ApiAppClient
                .INSTANCE
                .getApiService()
                .isSetTradePsd(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                        TradePsdStatus tradePsdStatus = response.body().getData();
                        if (tradePsdStatus.isStatus()) {
                            verifyTradPsd();
                        } else {
                            new LcsDialog(RedPacketActivity.this).setTitle("您还未设置支付密码，是否现在设置？")
                                    .setPositive("设置").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            startActivity(new Intent(RedPacketActivity.this, SetPayPsdActivity.class));
                                        }
                                    }).show();
                        }
                    }
                });
    }

    /**
     * Opens the payment dialog with the send parameters serialized to JSON as ARG_REQ_PARAMS. Its
     * confirm callback stores the credentials and asks whetherSendMsg, whose answer arrives in
     * onSuccessWhetherSendMsg.
     */
    private void verifyTradPsd() {
        String currentAmount = etMoney.getText().toString().trim();
        Log.d("RedPacketActivity", "verifyTradPsd - currentAmount: " + currentAmount);

        Map<String, Object> params = new HashMap<>();
        // Converted with toDividedString and 3, the same way sendCoin converts the amount it
        // sends.
        params.put("amount", BigDecimalUtilsKt.toDividedString(currentAmount, 3));
        params.put("number", etNumber.getText().toString().trim());
        params.put("title", slogan);
        params.put("distributeType", "" + allotType);
        params.put("flag", 2);
        params.put("fee", mServiceCharge);

        PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_REQ_PARAMS", new JSONObject(params).toString());
        boolean enable = PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false);
        // Fingerprint pay is chosen only when the user enabled it and isBiometricReady returns 0;
        // any other case uses password pay.
        bundle.putString("PAY_TYPE", (enable && new FingerprintHelper(this).isBiometricReady() == 0) ? "FINGERPRINT_PAY" : "PASSWORD_PAY");
        bundle.putString("ARG_BUSINESS_TYPE", "RED_PACKET");
        // The dialog shows the amount as typed, not the converted value placed in the request
        // parameters.
        bundle.putString("amount", currentAmount);
        bundle.putString("currency", "积分");
        bundle.putString("recipient", "红包");
        bundle.putString("title", "红包支付");
        paymentDialogFragment.setArguments(bundle);
        paymentDialogFragment.setConfirmListener(new PaymentDialogFragment.ConfirmListener() {
            @Override
            public void confirm(BusinessType businessType, String orderInfo, String password, Map<String, ?> fingerprintData) {
                // These fields carry the credentials across the async whetherSendMsg call to
                // sendCoin.
                RedPacketActivity.this.fingerprintData = fingerprintData;
                rightPwd = password == null ? "" : password;
                whetherSendMsg(deviceToken);
            }
        });
        paymentDialogFragment.show(getSupportFragmentManager(), "payment_dialog");
    }

    /**
     * Only request code 311, started by onSuccessWhetherSendMsg for SMS verification, is handled.
     * A non-OK result returns early, so nothing is sent, and the PayWayActivity launch with code 0
     * falls through the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 311:
                if (tokenType == 2) {
                    sendRMB();
                } else {
                    // The SMS code comes back in the result extras under "code", with empty as the
                    // default.
                    String verCode = data.getExtras().getString("code", "");
                    sendCoin(verCode);
                }
                break;
        }
    }

    /**
     * Creates a cash order with the raw typed amount (no toDividedString), keeps its id in
     * RMBOrderId and opens PayWayActivity to choose how to pay.
     */
    private void sendRMB() {
        amount = etMoney.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("number", etNumber.getText().toString().trim());
        params.put("title", slogan);
        params.put("distributeType", "" + allotType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiAppClient
                .INSTANCE
                .getApiService()
                .sendRMB(PrefTool.getString("token"), body)
                .enqueue(new DataCallBack<BaseBean<RMBRed>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<RMBRed>> response) {
                        RMBOrderId = response.body().getData().getRmbRedPacketOrder().getRmbRedPacketOrderId();
                        startActivityForResult(new Intent(RedPacketActivity.this, PayWayActivity.class), 0);
                    }

                    @Override
                    public void onFailure(String total_fee) {
                        gravityToast(total_fee);
                    }
                });
    }

    /**
     * Builds and sends the final points request from the current inputs and the credentials left
     * by the payment dialog, then routes to sharing. EXCHANGE is posted both before the request
     * and after it succeeds.
     */
    private void sendCoin(String code) {
        EventBus.getDefault().post("EXCHANGE");
        Log.e("debug_log", "amount：" + etMoney.getText() + "，number:" + etNumber.getText());
        amount = etMoney.getText().toString().trim();

        // Optional entries are added only when filled: the signatures when both are set, the
        // encoded password when non-empty, and verCode when a code was passed.
        Map<String, Object> map = new HashMap<String, Object>() {
            {
                put("amount", BigDecimalUtilsKt.toDividedString(amount, 3));
                if (!signatureJsonValue.isEmpty() && !signatureValue.isEmpty()) {
                    put("signatureJson", signatureJsonValue);
                    put("signature", signatureValue);
                }
                put("number", etNumber.getText().toString().trim());
                put("title", slogan);
                if (!rightPwd.isEmpty()) {
                    put("traderPassword", SecurityUtils.getCString(rightPwd));
                }
                put("distributeType", allotType);
                if (!TextUtils.isEmpty(code)) {
                    put("verCode", code);
                }
                put("flag", 2);
                put("fee", mServiceCharge);
            }
        };

        // Fingerprint verification adds verifyType 1 plus the dialog's entries; putAll replaces
        // any matching keys already placed above.
        if (fingerprintData != null && !fingerprintData.isEmpty()) {
            map.put("verifyType", "1");
            map.putAll(fingerprintData);
            fingerprintData.clear();
        }

        // Cleared before the request is made, so the password cannot carry over to a later send,
        // whatever the request's outcome.
        rightPwd = "";

        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient
                .INSTANCE
                .getApiService()
                .sendCoin(PrefTool.getString("token"), deviceToken, body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CoinRed>(this) {
                    @Override
                    public void onSuccess(CoinRed coinRed) {
                        // Clearing the inputs fires the watchers, which reset the totals to 0.0.
                        etNumber.setText("");
                        etMoney.setText("");
                        // When started with From 6, the share URL is fetched and handed back to
                        // the caller; otherwise RedShareActivity opens with the slogan and the
                        // packet uuid.
                        if (getIntent().getIntExtra("From", 0) == 6) {
                            getRedUrl(coinRed.getTotalRedPacket().getTotalRedPacketUuid());
                        } else {
                            startActivity(new Intent(RedPacketActivity.this, RedShareActivity.class).putExtra("name", slogan).putExtra("redId", coinRed.getTotalRedPacket().getTotalRedPacketUuid()));
                        }
                        EventBus.getDefault().post("EXCHANGE");
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        gravityToast(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Looks up the share URL for the new packet and returns it with a fixed title under result
     * code 1014, then closes the screen.
     */
    private void getRedUrl(String totalRedPacketUuid) {
        Map<String, Object> map = new HashMap<String, Object>(1) {
            {
                put("totalRedPacketUuid", totalRedPacketUuid);
            }
        };
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient
                .INSTANCE
                .getApiService()
                .getRedUrl(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RedPacketUrl>(this) {
                    @Override
                    public void onSuccess(RedPacketUrl redPacketUrl) {
                        Intent intent = new Intent();
                        intent.putExtra("url", redPacketUrl.getH5Url());
                        intent.putExtra("title", "您有一份红包待领取");
                        setResult(1014, intent);
                        finish();
                    }
                });
    }

    //确定按钮颜色状态
    private void checkButton() {
        // The button is enabled, with the red background, only when both inputs have text and the
        // warning is not VISIBLE; INVISIBLE counts as not shown.
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim()) && !TextUtils.isEmpty(etNumber.getText().toString().trim()) && tvWarning.getVisibility() != View.VISIBLE) {
            btCreat.setBackground(ContextCompat.getDrawable(this, R.drawable.shap_red_btn));
            btCreat.setClickable(true);
        } else {
            btCreat.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_red_gray_e18585_5));
            btCreat.setClickable(false);
        }
    }

    //我的余额
    private void getBalance() {
        // Called from onResume. Because showWarning compares against atosBalance, the totals,
        // warning and button are all recomputed once the balance arrives, and then the configured
        // maximum limit is checked.
        ApiAppClient
                .INSTANCE
                .getApiService()
                .getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Balance>(this) {
                    @Override
                    public void onSuccess(Balance balance) {
                        String amount = balance.getAccountMap().getAtosBalance().getBalance();
                        tvBalance.setText(BigDecimalUtilsKt.toMultipliedString(amount));
                        // Stored with the same scaling as the displayed balance, so showWarning
                        // compares it with the scaled total in tvSum.
                        atosBalance = BigDecimalUtilsKt.toMultipliedString(balance.getAccountMap().getAtosBalance().getBalance());
                        checkBalance();
                        checkButton();
                        // The limit check receives the raw, unscaled balance string.
                        checkBalanceMaxLimit(amount);
                    }
                });
    }

    /**
     * If the config helper reports false for this balance, a confirm dialog closes the screen, so
     * no packet can be sent from it.
     */
    private void checkBalanceMaxLimit(String balance) {
        SysConfigHelper.INSTANCE.findRedPacketMaxLimitConfig(this, balance, result -> {
            if (!result) {
                DialogHelper.showConfirmDialog(this, "资产不足，不可发红包！", "确定", "提示", dialog -> {
                    finish();
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
        // The warning is hidden right away; getBalance later recomputes the warning and button
        // state from the refreshed balance.
        tvWarning.setVisibility(View.INVISIBLE);
    }


    /**
     * Handles the clicks registered in initView by view id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            startActivity(new Intent(this, RedRecordActivity.class));
        } else if (view.getId() == R.id.tv_type) {
            // Switching type clears both inputs first. The watchers fire on these calls, and since
            // both fields are then empty, the later checkBalance calls only reset the displays to
            // 0.0.
            etMoney.setText("");
            etNumber.setText("");
            tvWarning.setVisibility(View.INVISIBLE);
            // Going from 2 to 1 makes the amount per-packet and hides the pin icon; the else
            // branch reverses both changes.
            if (allotType == 2) {
                redTyep.setText(R.string.single_money);
                hint.setText(R.string.normal_red_package_msg);
                tvType.setText(R.string.modify_pin_red_package);
                allotType = 1;
                ivPin.setVisibility(View.GONE);
                checkBalance();
            } else {
                redTyep.setText(getString(R.string.total_money));
                hint.setText(getString(R.string.pin_red_package_msg));
                tvType.setText(getString(R.string.modify_normal_red_package));
                ivPin.setVisibility(View.VISIBLE);
                allotType = 2;
                checkBalance();
            }
        } else if (view.getId() == R.id.tv_use_rule) {
            WebActivity.start(this, WebLink.URL_RED_PKG_USE_STAND);
        }
    }


    /**
     * Gets pay parameters for RMBOrderId and runs PayTask.payV2 on a new thread. The result map
     * returns to the main thread through handler, which queries payment status when the status
     * matches.
     */
    private void aliPay() {
        // The body is built by string concatenation around RMBOrderId.
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"rmbRedPacketOrderId\":\"" + RMBOrderId + "\"}");
        ApiAppClient
                .INSTANCE
                .getApiService()
                .aliPayRed(PrefTool.getString("token"), body1)
                .enqueue(new DataCallBack<BaseBean<AliPay>>(RedPacketActivity.this) {
                    @Override
                    protected void succeed(Response<BaseBean<AliPay>> response) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(RedPacketActivity.this);
                                Map<String, String> result = alipay.payV2(response.body().getData().getData(), true);//data字段为调起支付宝所需参数
                                android.os.Message msg = new android.os.Message();
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }

    /**
     * Gets pay parameters for RMBOrderId and hands them to WeChatHelper only when the app is
     * installed and supports payment; otherwise a toast names the check that failed.
     */
    private void wechaiPay() {

        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"rmbRedPacketOrderId\":\"" + RMBOrderId + "\"}");
        ApiAppClient
                .INSTANCE
                .getApiService()
                .wechatPayRed(PrefTool.getString("token"), body1)
                .enqueue(new DataCallBack<BaseBean<WechatPay>>(RedPacketActivity.this) {
                    @Override
                    protected void succeed(Response<BaseBean<WechatPay>> response) {
                        if (helper.isWXAppInstalled()) {
                            if (helper.isPaySupported()) {
                                helper.sendReq(helper.createPayReq(response.body().getData()));
                            } else {
                                gravityToast("您的微信版本不支持支付");
                            }
                        } else {
                            gravityToast("您还未安装微信");
                        }
                    }
                });
    }

    /**
     * Receives the whetherSendMsg answer. A true status opens TradeSmsActivity for a code,
     * continued in onActivityResult under 311; false sends at once with no code; a null answer
     * does nothing.
     */
    @Override
    protected void onSuccessWhetherSendMsg(WhetherSendMsg whetherSendMsg) {
        if (whetherSendMsg != null) {
            if (whetherSendMsg.isStatus()) {
                Intent it = new Intent(this, TradeSmsActivity.class);
                startActivityForResult(it, 311);
            } else {
                if (tokenType == 2) {
                    sendRMB();
                } else {
                    sendCoin("");
                }
            }
        }
    }

    /**
     * Queries the payment status of RMBOrderId; the PAYED event and a matching handler message
     * both trigger it.
     */
    private void checkPay() {
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"rmbRedPacketOrderId\":\"" + RMBOrderId + "\"}");
        ApiAppClient
                .INSTANCE
                .getApiService()
                .checkRedPay(PrefTool.getString("token"), body1)
                .enqueue(new DataCallBack<BaseBean<RmbRedInfo>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<RmbRedInfo>> response) {

                    }
                });
    }

    /**
     * Runs on the main thread for String events; only PAYED causes work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "PAYED":
                checkPay();
                break;
            default:
                break;
        }
    }


    /**
     * Holds the activity through a WeakReference, so a pending payment message cannot keep a
     * finished activity alive; if the activity is gone, the message is dropped.
     */
    private static class MyHandler extends android.os.Handler {
        final WeakReference<RedPacketActivity> outerClass;

        public MyHandler(RedPacketActivity activity) {
            outerClass = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // msg.obj is the result map posted from the pay thread in aliPay.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                RedPacketActivity activity = outerClass.get();
                if (activity != null) {
                    activity.checkPay();
                }
            }
        }
    }

    /**
     * Built by a field initializer, so Handler's no-argument constructor binds it to the looper of
     * the thread that creates the activity; that is how pay-thread results reach it.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Shows the warning and returns true when the fee-inclusive total in tvSum exceeds
     * atosBalance: a balance of 300 against 454.5 shows it, while equal values hide it. Both texts
     * must parse as numbers.
     */
    public boolean showWarning() {
        if ((Double.parseDouble(atosBalance) - Double.parseDouble(tvSum.getText().toString())) < 0) {
            tvWarning.setVisibility(View.VISIBLE);
            return true;
        } else {
            tvWarning.setVisibility(View.INVISIBLE);
            return false;
        }
    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar, makes the navigation bar white and fits the content inside the
        // system bars.
        ImmersionBar.with(this)
                .barColor(com.lorrovia.resource.R.color.color_status_bar)
                .fitsSystemWindows(true)
                .navigationBarColor(com.lorrovia.resource.R.color.white)
                .init();
    }
}
