/*
 * Runs the withdrawal screen. It shows the user's RMB balance and their bound payout account,
 * checks the typed amount on every edit, and on submit runs a chain of checks. The chain goes from
 * real-name status to trade-password status to the PIN dialog, then the SMS-code decision, and
 * ends with the withdrawRMB request. onResume refreshes the balance, the bank card and the Alipay
 * binding, and each reply rewrites the fields that the watcher, the click handler and the request
 * builder read later. The PIN is held in rightPwd only between the PIN dialog and the building of
 * the request.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.BankCard;
import com.lorrovia.data.app.EnableWithDrawStatus;
import com.lorrovia.data.app.QueryAliPayBind;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.peldetec.yuanzi.Activity.pay.ABindAliPay;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.utils.DecimalInputTextWatcher;
import com.peldetec.yuanzi.Utils.MoneyUtil;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.view.PinDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Payout screen whose submit flow depends on the SMS decision and deviceToken provided by
 * BaseWhetherSendSMSActivity.
 */
public class WithdrawActivity extends BaseWhetherSendSMSActivity {

    EditText etMoney;
    ImageView ivRecommendIcon;

    TextView tvTitle;
    TextView tvAtoy;
    TextView tvRealWithdraw;
    TextView tvDZCard;
    TextView tvCard;
    TextView tvWarnHint;
    TextView tvRight;

    SlidingTabLayout sTabLayout;
    ViewPager viewPager;

    /**
     * Balance rounded half-up to two decimals as a string, filled in by getProperty.
     */
    private String atoyBalance;
    /**
     * PIN entered in PinDialog, kept until afterWhetherWithdrawRMB encodes it into the request and
     * then empties it.
     */
    private String rightPwd;
    /**
     * Full card number from queryUserCard; the bank branch of the submit button refuses to
     * continue while this is empty or null.
     */
    private String bankAccount;

    /**
     * 允许提现的限额
     */
    private int limit = 50000;
    /**
     * Numeric balance used by the amount watcher; it stays 0 until getProperty returns, so before
     * that any positive amount is cleared as exceeding the balance.
     */
    private double dAtoyBalance;

    //提现类型   0銀行卡，1支付宝
    private int withdrawalType;
    /**
     * Source of getMaxMoney, the upper bound the amount watcher enforces.
     */
    private EnableWithDrawStatus mEnableWithDrawStatus;

    /**
     * Masked card label such as "(7890)"; empty means no card and makes switchAccount show the
     * add-card prompt.
     */
    private String backCardNumber = "";
    /**
     * Bound Alipay account; empty means unbound, which blocks submit and shows the add prompt.
     */
    private String aliPayNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvAtoy = findViewById(R.id.tv_my_atoy);
        tvRealWithdraw = findViewById(R.id.tv_real_withdraw);
        etMoney = findViewById(R.id.et_money);
        tvDZCard = findViewById(R.id.lb_card);
        tvCard = findViewById(R.id.tv_card);
        tvWarnHint = findViewById(R.id.tv_warn_hint);
        sTabLayout = findViewById(R.id.stl_tixian);
        ivRecommendIcon = findViewById(R.id.iv_recommend_icon);
        viewPager = findViewById(R.id.vp_withdraw);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_withdraw).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_card).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_arrow).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        tvTitle.setText(R.string.withdrawal_back_alipay);
        tvRight.setText(getString(R.string.withdraw_record));
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea));
        tvRight.setVisibility(View.VISIBLE);
        setListener();
        showOnlyAlipay();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            mEnableWithDrawStatus = getIntent().getExtras().getParcelable("parcle");
        } else {
            mEnableWithDrawStatus = new EnableWithDrawStatus();
            mEnableWithDrawStatus.setMaxMoney(String.valueOf(limit));
        }
    }

    /**
     * Back closes the screen, and the record link opens the withdrawal history. The card row opens
     * the binding screen for the current type. Submit validates the amount and the bound account
     * before starting the check chain.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_withdraw) {
            if (TextUtils.isEmpty(etMoney.getText().toString())) {
                toast("请输入提现金额");
                etMoney.requestFocus();
                return;
            } else if (Double.valueOf(etMoney.getText().toString()) < 1000) {
                toast(getString(R.string.withdraw_rule_1_check));
                etMoney.requestFocus();
                return;
            }
            if (withdrawalType == 0) {
                if (!TextUtils.isEmpty(bankAccount)) {
                    // Clearing focus before the async checks keeps the field from holding focus
                    // while dialogs appear.
                    etMoney.clearFocus();
                    ckeckWithdraw();
                } else {
                    toast("请绑定银行卡");
                }
            } else {
                if (!TextUtils.isEmpty(aliPayNumber)) {
                    etMoney.clearFocus();
                    ckeckWithdraw();
                } else {
                    toast("请绑定支付宝");
                }
            }
        } else if (id == R.id.tv_card || id == R.id.iv_arrow) {
            if (withdrawalType == 0) {
                navi(BindBankCardStepOneActivity.class);
            } else {
                // The Alipay binding screen receives the currently bound account, possibly empty,
                // under the key "account".
                Bundle bundle = new Bundle();
                bundle.putString("account", aliPayNumber);
                navi(ABindAliPay.class, bundle);
            }
        } else if (id == R.id.tv_right) {
            navi(WithdrawRecordListActivity.class);
        }
    }

    /**
     * Two watchers are attached; the second subclasses the same decimal watcher, calls its
     * afterTextChanged first, then adds range checks and the net-amount preview.
     */
    private void setListener() {
        etMoney.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        etMoney.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    // An empty field shows a net amount of 0; the warning hint is not hidden on
                    // this path.
                    tvRealWithdraw.setText("0");
                } else {
                    double withdraw = Double.parseDouble(etMoney.getText().toString());

                    // Above the max money the field is cleared and the monthly cap is shown. The
                    // hint text is formatted from limit as ¥#,##0.00, e.g. ¥50,000.00, not from
                    // getMaxMoney. Clearing re-enters this method through the empty branch, which
                    // sets the preview to 0 and leaves the hint visible.
                    if (withdraw > Double.parseDouble(mEnableWithDrawStatus.getMaxMoney())) {
                        etMoney.setText("");
                        tvWarnHint.setVisibility(View.VISIBLE);
                        String limitString = MoneyUtil.getFormatMoney(limit, "¥#,##0.00", Locale.CHINA);
                        tvWarnHint.setText("每月最高支持提现" + limitString + "元");
                        return;
                    } else if (withdraw > dAtoyBalance) {
                        etMoney.setText("");
                        tvWarnHint.setVisibility(View.VISIBLE);
                        tvWarnHint.setText("您的账户余额不足,请新输入!");
                        return;
                    } else {
                        // The warning is hidden only when a valid amount is present.
                        tvWarnHint.setVisibility(View.GONE);
                    }

                    // Net payout is 90% of the amount, truncated to two decimals: 1234.56 × 0.90 =
                    // 1111.104, which shows as 1111.10.
                    tvRealWithdraw.setText("" + BigDecimal.valueOf(withdraw).multiply(BigDecimal.ONE.subtract(new BigDecimal("0.10")))
                            .setScale(2, BigDecimal.ROUND_DOWN));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Hides the tab strip, recommend icon and pager and fixes the payout type to Alipay (1) before
     * refreshing the labels.
     */
    private void showOnlyAlipay() {
        sTabLayout.setVisibility(View.GONE);
        ivRecommendIcon.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        withdrawalType = 1;
        switchAccount();
    }

    //切换账户
    private void switchAccount() {
        switch (withdrawalType) {
            case 0:
                tvDZCard.setText(getString(R.string.withdraw_bank_card));
                tvCard.setText(backCardNumber.isEmpty() ? getString(R.string.add_withdraw_card) : backCardNumber);
                break;
            case 1:
                tvDZCard.setText(getString(R.string.withdraw_alipay));
                tvCard.setText(aliPayNumber.isEmpty() ? getString(R.string.add_withdraw_alipay) : aliPayNumber);
                break;
        }
    }

    /**
     * Entry point of the pre-withdrawal check chain; it only starts the real-name check.
     */
    private void ckeckWithdraw() {
        checkRealName();
    }

    //检验实名认证
    private void checkRealName() {
        ApiAppClient.INSTANCE.getApiService().getRealNameStatus(PrefTool.getString("token"), new Empty()).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<RealNameBean>(this) {
            @Override
            public void onSuccess(RealNameBean recordBean) {
                switch (recordBean.getStatus()) {
                    case 0:
                    case 1:
                        toast("您还未实名认证，无法使用提现");
                        break;
                    case 2:
                        toast("实名认证通过后才可使用提现");
                        break;
                    case 3:
                        checkSetPsd();
                        break;
                    case 4:
                        toast("您的实名认证审核未通过，无法使用提现");
                        break;
                }
            }
        });
    }

    //检验设置支付密码
    private void checkSetPsd() {
        // Uses a callback-style call with the application context rather than the Rx pipeline used
        // elsewhere. If no trade password is set, the dialog only opens SetPayPsdActivity, and the
        // user must tap submit again afterwards.
        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(PrefTool.getString("token"), new Empty()).enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                if (Objects.requireNonNull(response.body()).getData().isStatus()) {
                    withdraw();
                } else {
                    new LcsDialog(WithdrawActivity.this).setTitle("您还未设置支付密码，是否现在设置？").setPositive("设置").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue).setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                            startActivity(new Intent(WithdrawActivity.this, SetPayPsdActivity.class));
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Hides the keyboard and opens the PIN dialog. A correct PIN is stored and the SMS decision is
     * requested with deviceToken. A wrong PIN offers password recovery through VerifyCardActivity
     * with the argument "2".
     */
    private void withdraw() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(new PinDialog(this, new PinDialog.OnCheckListener() {
                    @Override
                    public void onRight(String pin) {
                        rightPwd = pin;
                        whetherSendMsg(deviceToken);
                    }

                    @Override
                    public void onError(String error) {
                        new LcsDialog(WithdrawActivity.this).setTitle(error).setNegative("取消").setPositive("找回密码").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue).setListener(new LcsDialog.LcsSimpleListener() {
                            @Override
                            public void sure() {
                                super.sure();
                                VerifyCardActivity.startAction(WithdrawActivity.this,2+"");
                            }
                        }).show();
                    }
                })).show();
    }

    //获取到用户默认的银行卡
    private void queryUserCard() {
        // Stores the full card number and shows only its last four digits, e.g. "6222021234567890"
        // becomes "(7890)"; a number shorter than four characters yields "()".
        ApiAppClient.INSTANCE.getApiService().queryUserCard(PrefTool.getString("token"), new Empty()).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<BankCard>(this) {
            @Override
            public void onSuccess(BankCard bankCard) {
                if (!TextUtils.isEmpty(bankCard.getCarNumber())) {
                    bankAccount = bankCard.getCarNumber();
                    new BankInfoUtil(bankAccount);
                    String carNumber = "";
                    if (bankAccount.length() >= 4) {
                        carNumber = bankAccount.substring(bankAccount.length() - 4);
                    }
                    backCardNumber = "(" + carNumber + ")";
                } else {
                    backCardNumber = "";
                }
                switchAccount();
            }
        });
    }

    //查询支付宝是否绑定
    private void queryAliPayBind() {
        // An isEnable value of 1 means an Alipay account is bound; any other value empties
        // aliPayNumber.
        ApiAppClient.INSTANCE.getApiService().queryAliPay().compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<QueryAliPayBind>(this) {
            @Override
            public void onSuccess(QueryAliPayBind aLiPayBind) {
                if (aLiPayBind.isEnable() == 1) {
                    aliPayNumber = aLiPayBind.getAlipayAccount();
                } else {
                    aliPayNumber = "";
                }
                switchAccount();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getProperty();
        queryUserCard();
        queryAliPayBind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取余额
    private void getProperty() {
        ApiAppClient.INSTANCE.getApiService().getBalance(PrefTool.getString("token")).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Balance>(this) {
            @Override
            public void onSuccess(Balance balance) {
                String balanceStr = balance.getAccountMap().getRmbBalance().getBalance();
                dAtoyBalance = Double.parseDouble(balanceStr);
                BigDecimal bigDecimal = new BigDecimal(dAtoyBalance).setScale(2, BigDecimal.ROUND_HALF_UP);
                tvAtoy.setText(getString(R.string.my_atoy) + "  " + bigDecimal);
                atoyBalance = String.valueOf(bigDecimal);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 314:
                String code = data == null ? "" : data.getStringExtra("code");
                afterWhetherWithdrawRMB(code);
                break;
        }
    }

    @Override
    protected void onSuccessWhetherSendMsg(WhetherSendMsg msg) {
        if (msg != null) {
            if (msg.isStatus()) {
                //需要验证码
                startActivityForResult(new Intent(this, TradeSmsActivity.class), 314);
            } else {
                //直接调用
                afterWhetherWithdrawRMB("");
            }
        }
    }

    /**
     * Builds the JSON body. The encoded PIN, the trimmed amount text as typed and accountType (3
     * for a bank card, 1 for Alipay) are always included, and verCode only when non-empty. The
     * body is posted with the token and deviceToken.
     */
    private void afterWhetherWithdrawRMB(String verCode) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("traderPassword", SecurityUtils.getCString(rightPwd));
        params.put("withdrawalAmount", etMoney.getText().toString().trim());
        switch (withdrawalType) {
            case 0:
                params.put("accountType", 3);
                break;
            case 1:
                params.put("accountType", 1);
                break;
        }
        if (!TextUtils.isEmpty(verCode)) {
            params.put("verCode", verCode);
        }
        // Emptied right after encoding, so each withdrawal needs a fresh PIN entry.
        rightPwd = "";
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().withdrawRMB(PrefTool.getString("token"), deviceToken, body).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(this) {
            @Override
            public void onNext(BaseResponse<Empty> response) {
                super.onNext(response);
                // The server's message is shown in a dialog for every response received here; a
                // null response gives an empty title.
                new LcsDialog(WithdrawActivity.this).setTitle(response != null ? response.getMsg() : "").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue).setPositive("确认").show();
            }

            @Override
            public void onSuccess(Empty empty) {

            }
        });
    }
}
