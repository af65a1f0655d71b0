/*
 * Runs an exchange screen that turns a cash amount typed into etMoney into coin amounts, in a
 * standard mode (type 0) or an ETH mode (type 1) that also needs a withdrawal address. On start it
 * fetches the user's balance and two rates. A text watcher on etMoney then recomputes the
 * remaining balance, the coin total and its two parts, and a power figure on every keystroke.
 * Tapping continue checks the inputs, asks the server whether a trade password exists, collects it
 * through a PIN dialog, and posts the exchange through one of two request paths chosen by type. On
 * success a dialog appears, and confirming it posts an EventBus refresh and closes the screen.
 */
package com.peldetec.yuanzi;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import com.lorrovia.data.app.AtoyToETH;
import com.lorrovia.data.app.Rmb2Atos;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityRmb2AtosBinding;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.SpannableStringUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.view.PinDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class Rmb2AtosActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmb2_atos;
    }

    ObjectAnimator objectAnimator;
    private ActivityRmb2AtosBinding binding;

    /**
     * Cash balance from the exchange-data response. It stays 0 until that response arrives, so
     * remaining-balance figures and over-balance checks made before then use 0.
     */
    private double balance;
    /**
     * Price of one coin in cash, and the divisor in every coin formula: the cash entry divided by
     * rate gives the base coin count.
     */
    private double rate;
    /**
     * Multiplier used only in type 1. The total coins are the base times rateETH, and the extra
     * part is the base times (rateETH - 1).
     */
    private double rateETH;
    private int type = 0; // 0: standard exchange, 1: ETH exchange with withdrawal address

    @Override
    protected void initView() {
        // Binds to the inherited inflate view, then sets that binding's root as the content, so
        // the bound views are the ones on screen.
        binding = ActivityRmb2AtosBinding.bind(inflate);
        setContentView(binding.getRoot());
        binding.titleBar.ivBack.setOnClickListener(this::onViewClicked);
        binding.ivSwitch.setOnClickListener(this::onViewClicked);
        binding.btContinue.setOnClickListener(this::onViewClicked);
        binding.titleBar.tvTitle.setText("兑换");
        objectAnimator = ObjectAnimator.ofFloat(binding.ivSwitch, "rotation", 180);
        objectAnimator.setDuration(1000);

        // etNumer is made unfocusable so it only shows the computed coin total. All entry goes
        // through etMoney, which takes focus instead.
        binding.etNumer.clearFocus();
        binding.etNumer.setFocusable(false);
        binding.etNumer.setFocusableInTouchMode(false);

        binding.etMoney.setFocusableInTouchMode(true);
        binding.etMoney.setFocusable(true);
        binding.etMoney.requestFocus();

        // Seeds the coin total with the zero string resource, the same value the watcher restores
        // when etMoney is emptied.
        binding.etNumer.setText(R.string.zero);
        // type is 0 when the starting Intent carries no type extra. Only 1 changes the labels and
        // shows the address field here.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.tvChangeCoin.setText("积分：");
            binding.etAddress.setVisibility(View.VISIBLE);
            binding.tvAtomicCurrency.setText("积分：");
        }
    }

    @Override
    protected void initData() {
        // The data request is only queued, and setListener runs right away. So the watcher can
        // fire before balance and the rates have arrived.
        getData();
        setListener();

    }

    private void getData() {
        ApiAppClient.INSTANCE.getApiService().exchangeData(PrefTool.getString("token"),
                new Empty()).enqueue(new DataCallBack<BaseBean<Rmb2Atos>>(this) {

            @Override
            protected void succeed(Response<BaseBean<Rmb2Atos>> response) {
                balance = response.body().getData().getUserRmb();
                // BigDecimal.valueOf(double) uses the double's decimal form, and ROUND_DOWN
                // truncates it, so 12.349 shows as 12.34.
                binding.tvGame.setText(String.valueOf(BigDecimal.valueOf(balance).setScale(2, BigDecimal.ROUND_DOWN)));
                // Both rates are stored without being shown; the watcher reads them on the next
                // keystroke.
                rate = response.body().getData().getAtoshiRmbPrice();
                rateETH = response.body().getData().atosWalletRatio;
            }
        });
    }

    private void setListener() {
        // Only moneyListener is registered here, so etMoney drives every computed field.
        binding.etMoney.addTextChangedListener(moneyListener);

    }

    TextWatcher moneyListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field restores the full balance and zeroes every computed figure. This
            // branch also runs when the code below clears the field with setText(""), because that
            // change re-enters this same watcher.
            if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                binding.tvGame.setText(String.valueOf(BigDecimal.valueOf(balance).setScale(2, BigDecimal.ROUND_DOWN)));
                binding.etNumer.setText(R.string.zero);
                binding.tvNumber.setText(R.string.zero);
                binding.tvNumber2.setText(R.string.zero);
                binding.tvPowerNumber.setText(R.string.zero);

            } else {
                // A lone dot cannot be parsed by BigDecimal or Double, so it is cleared before any
                // arithmetic runs.
                if (binding.etMoney.getText().toString().trim().equals(".")) {
                    binding.etMoney.setText("");
                    toast("输入格式错误");
                    return;
                }
                // Remaining balance is the balance minus the entry, cut to two places. For
                // example, balance 50 and entry 12.345 give 37.655, which is shown as 37.65.
                binding.tvGame.setText(String.valueOf(
                        BigDecimal.valueOf(balance).subtract(new BigDecimal(binding.etMoney.getText().toString().trim())).setScale(2,
                                BigDecimal.ROUND_DOWN)));
                // In type 0 the base is entry / rate, plus a 10% bonus. Entry 100 at rate 50 gives
                // base 2 in tvNumber, bonus about 0.2 in tvNumber2 and total about 2.2 in etNumer,
                // each formatted by toMultipliedString.
                if (type == 0) {
                    binding.etNumer.setText(BigDecimalUtilsKt.toMultipliedString(
                            Double.valueOf(Double.valueOf(binding.etMoney.getText().toString().trim()) / rate * 1.1)));
                    binding.tvNumber.setText(BigDecimalUtilsKt.toMultipliedString(
                            Double.valueOf(Double.valueOf(binding.etMoney.getText().toString().trim()) / rate)));
                    binding.tvNumber2.setText(BigDecimalUtilsKt.toMultipliedString(
                            Double.valueOf(Double.valueOf(binding.etMoney.getText().toString().trim()) / rate * 0.1)));
                } else if (type == 1) {
                    // Type 1 rejects entries below 1 by clearing the field, which re-runs the
                    // watcher into the empty branch.
                    if (Double.parseDouble(binding.etMoney.getText().toString().trim()) < 1) {
                        binding.etMoney.setText("");
                        toast("最少兑换1 奖金");
                        return;
                    }
                    // Type 1 scales the base by rateETH instead of 1.1. Entry 100 at rate 50 with
                    // rateETH 1.5 gives total 3, base 2 and extra 1, each passed to formatNumber
                    // with 1.
                    binding.etNumer.setText(FormatUtilsKt.formatNumber(
                            "" + (Double.valueOf(binding.etMoney.getText().toString().trim()) / rate * rateETH), 1));
                    binding.tvNumber.setText(
                            FormatUtilsKt.formatNumber("" + (Double.valueOf(binding.etMoney.getText().toString().trim()) / rate), 1));
                    binding.tvNumber2.setText(FormatUtilsKt.formatNumber(
                            "" + (Double.valueOf(binding.etMoney.getText().toString().trim()) / rate * (rateETH - 1)), 1));
                }
                // Power is the entry times 1.1, cut down to a whole number with ROUND_DOWN. Entry
                // 9 gives 9.9, shown as 9; entry 100 gives 110.
                binding.tvPowerNumber.setText(String.valueOf(
                        new BigDecimal(Double.valueOf(binding.etMoney.getText().toString().trim()) * 1.1).setScale(0,
                                BigDecimal.ROUND_DOWN)));
                // tvCheckRmb only warns when the entry exceeds the balance. onViewClicked does not
                // compare against balance, so continue still proceeds.
                if (new BigDecimal(binding.etMoney.getText().toString().trim()).doubleValue() > balance) {
                    binding.tvCheckRmb.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCheckRmb.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    TextWatcher numberListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(binding.etNumer.getText().toString().trim())) {
                binding.tvNumber.setText(R.string.zero);
                binding.tvNumber2.setText(R.string.zero);
                binding.etMoney.setText(R.string.zero);
                binding.tvGame.setText(String.valueOf(new BigDecimal(balance).setScale(2, BigDecimal.ROUND_DOWN)));

            } else {
                binding.tvNumber.setText(String.valueOf(new BigDecimal(Double.valueOf(binding.etNumer.getText().toString().trim()) / 1.1).setScale(3
                        , BigDecimal.ROUND_DOWN)));
                binding.tvNumber2.setText(String.valueOf(new BigDecimal(Double.valueOf(binding.etNumer.getText().toString().trim()) / 11).setScale(3
                        , BigDecimal.ROUND_DOWN)));
                binding.etMoney.setText(String.valueOf(new BigDecimal(
                        Double.valueOf(binding.etNumer.getText().toString().trim()) / 1.1 * rate).setScale(3
                        , BigDecimal.ROUND_DOWN)));
                binding.tvGame.setText(String.valueOf(
                        new BigDecimal(balance - Double.valueOf(binding.etMoney.getText().toString().trim())).setScale(2,
                                BigDecimal.ROUND_DOWN)));
                binding.tvPowerNumber.setText(String.valueOf(
                        new BigDecimal(Double.valueOf(binding.etMoney.getText().toString().trim()) * 1.1).setScale(0,
                                BigDecimal.ROUND_DOWN)));
                if (new BigDecimal(Double.valueOf(binding.etNumer.getText().toString().trim()) / 1.1 * rate).setScale(3
                        , BigDecimal.ROUND_DOWN).doubleValue() > balance) {
                    binding.tvCheckAtos.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCheckAtos.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Handles the clicks registered in initView, choosing the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                break;
            case R.id.bt_continue:
                // The checks run in order and stop at the first failure: both amounts present,
                // cash at least 0.01, then an address in type 1. Only when all pass is the
                // password status queried.
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim()) || TextUtils.isEmpty(binding.etNumer.getText().toString().trim())) {
                    toast("请输入要兑换的数量");
                } else if (Double.valueOf(binding.etMoney.getText().toString().trim()) < 0.01) {
                    toast("最低兑换奖金 0.01 元");
                } else if (type == 1 && TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
                    toast("请输入提取地址");
                }
                else {
                    setNetIsSetPayPwd();
                }
                break;
        }
    }


    /**
     * Asks the server whether a trade password exists before showing PIN entry. A missing body or
     * missing data ends the flow with no message.
     */
    private void setNetIsSetPayPwd() {

        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {

                    @Override
                    protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        // With no password set, the dialog offers SetPayPsdActivity. Nothing here
                        // resumes the exchange afterwards, so the user must tap continue again.
                        if (response.body().getData().isStatus()) {
                            showDialogPayPwd();
                        } else {
                            new LcsDialog(Rmb2AtosActivity.this).setTitle("您还未设置支付密码，是否现在设置？")
                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                                    .setPositive("设置")
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            startActivity(new Intent(Rmb2AtosActivity.this, SetPayPsdActivity.class));
                                        }
                                    }).show();
                        }
                    }

                });
    }

    /**
     * Opens a PinDialog that moves up with the keyboard. The PIN reaches the server only through
     * onRight, which picks submit or submitETH by type.
     */
    private void showDialogPayPwd() {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(new PinDialog(this, new PinDialog.OnCheckListener() {
                    @Override
                    public void onRight(String password) {
                        if (type == 0) {
                            submit(password);
                        } else {
                            submitETH(password);
                        }

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // onError shows the message it is given and offers VerifyCardActivity,
                        // started with "2", as the way to recover the password.
                        new LcsDialog(Rmb2AtosActivity.this).setTitle(errorMsg)
                                .setNegative("取消")
                                .setPositive("找回密码")
                                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        super.sure();
                                        VerifyCardActivity.startAction(Rmb2AtosActivity.this, "2");
                                    }
                                }).show();
                    }
                }))
                .show();
    }

    /**
     * Sends a type-0 exchange: the cash amount as typed, the coin total passed through
     * toDividedString with 3, and the PIN passed through SecurityUtils.getCString, all in a body
     * built from the map.
     */
    private void submit(String traderPwd) {
        Map<String,Object> map = new HashMap<>();
        map.put("rmbAmount",binding.etMoney.getText().toString().trim());
        map.put("atoshiAmount",BigDecimalUtilsKt.toDividedString(binding.etNumer.getText().toString().trim(), 3));
        map.put("traderPassword",SecurityUtils.getCString(traderPwd));
        RequestBody body = NetWorkUtilsKt.mapToRequestBody(map);
        ApiAppClient.INSTANCE.getApiService().rmb2Atos(
                PrefTool.getString("token"),
                body).enqueue(new DataCallBack<BaseBean>(this) {

                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        // EXCHANGE is posted as soon as the request succeeds. REFRESH_ACCOUNT
                        // waits until the user confirms the dialog.
                        EventBus.getDefault().post("EXCHANGE");
                        // The dialog figures are recomputed from etMoney with the watcher's type-0
                        // total and power formulas rather than read from the response.
                        String mBalance = BigDecimalUtilsKt.toMultipliedString(Double.valueOf(Double.valueOf(binding.etMoney.getText().toString().trim()) / rate * 1.1));
                        String mCalcuPower = String.valueOf(new BigDecimal(
                                Double.valueOf(binding.etMoney.getText().toString().trim()) * 1.1).setScale(0,
                                BigDecimal.ROUND_DOWN));

                        String content = SpannableStringUtils.formatString(getApplicationContext(), R.string.rmb_2_atos_account, mBalance, mCalcuPower);
                        RxDialogSure sure = new RxDialogSure(Rmb2AtosActivity.this);
                        sure.getTitleView().setText("恭喜您兑换成功");
                        sure.getContentView().setText(SpannableStringUtils.buildSpannedText(content));
                        sure.getSureView().setOnClickListener(v -> {
                            EventBus.getDefault().post("REFRESH_ACCOUNT");
                            sure.dismiss();
                            finish();
                        });
                        sure.show();
                    }
                });
    }

    /**
     * Sends a type-1 exchange through an Rx observable with no token argument. It sends etNumer as
     * shown and the address as typed, under the applyAddr key.
     */
    private void submitETH(String traderPwd) {
        ArrayMap<String, String> params = new ArrayMap<>(4);
        params.put("rmbAmount", binding.etMoney.getText().toString().trim());
        params.put("atoshiAmount", binding.etNumer.getText().toString().trim());
        params.put("traderPassword", SecurityUtils.getCString(traderPwd));
        params.put("applyAddr", binding.etAddress.getText().toString());

        ApiAppClient.INSTANCE.getApiService().rmb2AtosETH(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AtoyToETH>(this) {
                    @Override
                    public void onSuccess(AtoyToETH bean) {
                        // Unlike submit, the success text uses the coin amount and power returned
                        // in the response bean.
                        String data = SpannableStringUtils.formatString(getApplicationContext(), R.string.rmb_2_atos_eth, bean.atoshiAmount, bean.givenCalculatePower);
                        RxDialogSure sure = new RxDialogSure(Rmb2AtosActivity.this);
                        sure.getTitleView().setText("兑换申请已提交");
                        sure.getContentView().setText(SpannableStringUtils.buildSpannedText(data));
                        sure.getSureView().setOnClickListener(v -> {
                            EventBus.getDefault().post("REFRESH_ACCOUNT");
                            sure.dismiss();
                            finish();
                        });
                        sure.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding when the activity is destroyed, so its views are no longer referenced
        // from here.
        binding = null;
    }
}
