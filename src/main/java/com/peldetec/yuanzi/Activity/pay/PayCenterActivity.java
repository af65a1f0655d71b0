/*
 * Runs the payment screen for one order, from showing the amount due to starting a payment and
 * opening the result screen. initView reads the order from the intent extras and works out money;
 * initData then calls getCoinPrice, whose success starts getProperty (coin balances) and
 * getPayType (the available ways). The user's choice goes into checkedPayType, and onViewClick
 * dispatches on it. Coin and in-app-currency payments go through a chain of checks: real name,
 * then the trade password is set, then the balance, then a PIN, then an optional SMS code, and
 * finally afterPasswordPay*. Ways that leave the app set a flag, and onResume uses it to poll
 * getPayStatus.
 */
package com.peldetec.yuanzi.Activity.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.AtoshiPayResult;
import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.CoinPayResult;
import com.lorrovia.data.app.CoinPrice;
import com.lorrovia.data.app.PayPreAdapay;
import com.lorrovia.data.app.PayStatus;
import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.ScanPayBean;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.WePay;
import com.lorrovia.data.app.WechatPrePay;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Adapter.PayWayCoinOrderAdapter;
import com.peldetec.yuanzi.Adapter.PayWayGeneralOrderAdapter;
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity;
import com.peldetec.yuanzi.Dialog.DialogAlipay;
import com.peldetec.yuanzi.Dialog.RechargeCoinListDialog;
import com.peldetec.yuanzi.Helper.LaunchAppHelper;
import com.peldetec.yuanzi.RechargeActivity;
import com.peldetec.yuanzi.SetPayPsdActivity;
import com.peldetec.yuanzi.TradeSmsActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.PayUtils;
import com.peldetec.yuanzi.Utils.RealNameUtilsKt;
import com.peldetec.yuanzi.Utils.WeChatHelper;
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.peldetec.yuanzi.view.PinDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route as well
 * as by class.
 */
@Route(path = "/app/payCenter")
public class PayCenterActivity extends BaseWhetherSendSMSActivity {

    /**
     * Root layout; system-bar insets are applied to it as padding at the end of initView.
     */
    private ConstraintLayout root;
    RecyclerView rv;

    /**
     * Lists the coin ways (pay types 4, 5, 6, 7 and 11). rv above lists every other way the server
     * returns.
     */
    RecyclerView rv_coin;

    TextView tvTitle;

    /**
     * sbAmount shows the deduction and is only made visible when dkAmount > 0. sbNeedPay shows the
     * amount due and, for coins, a secondary line with the coin equivalent.
     */
    SettingBar sbAmount, sbNeedPay, sbAtoshiNum, sbAtoshiPower;

    /**
     * Holds the coin section; hidden by getPayType when the server returns no coin ways.
     */
    ConstraintLayout cl_coin_pay;
    ConstraintLayout cl_to_recharge;
    TextView tv_to_recharge;

    /**
     * Becomes false once getPayType sees pay type 8 with flag 1. The recharge entry is then greyed
     * and disabled.
     */
    private boolean isVisible = true;

    /**
     * btc, eth and the three usdt_* fields hold the coin amount equal to money, as strings scaled
     * to 8 decimals by getCoinPrice. They stay null until that request succeeds.
     */
    private String orderId, btc, eth, usdt_omni, usdt_erc20,usdt_trc20, giftAllProductAmount;
    /**
     * Balances filled by getProperty. They start at "0", so a compareBalance that runs before
     * getProperty returns treats any positive money as not covered.
     */
    private String btc_balance = "0", eth_balance = "0", usdt_omni_balance = "0", usdt_erc20_balance = "0",usdt_trc20_balance = "0";

    /***
     * atoshi
     */
    private String number, power, discountPrice;
    /**
     * money is the amount still due after deductions (see initView). deductAtosCount and
     * energyAmount come from the intent unchanged and are forwarded to every next screen.
     */
    private double money, deductAtosCount, energyAmount, dkAmount;
    /**
     * Passed to both adapters at construction, so each list knows whether a deduction was chosen
     * on the previous screen.
     */
    private boolean isSelectDeduct;

    private PayWayGeneralOrderAdapter generalAdapter;
    private PayWayCoinOrderAdapter coinAdapter;

    /**
     * Built fresh on each getPayType success. coinRechargeList holds the same beans as coinList
     * and feeds the recharge dialog; all three are null before then.
     */
    private List<PayTypeOrder.PayTypeBean> generalList, coinList, coinRechargeList;
    /**
     * Pay type of the current choice. -1 before any choice and 0 for a way whose flag is 0; both
     * fall to the default branch of onViewClick and only show a toast.
     */
    private int checkedPayType = -1;

    /**
     * Channel of the chosen way, copied in switchShowData and sent by getPreAdapayNew for pay
     * types 15, 16 and 18.
     */
    private int payChannel;

    /**
     * One dialog shared by the real-name, trade-password and PIN-error prompts. Each use sets its
     * own title, positive text, style or listener before show, and anything it does not set keeps
     * the last value.
     */
    private LcsDialog mDialog;
    private WeChatHelper helper;

    /**
     * Pay data returned for pay type 9; used as the qrcode parameter of the Alipay scheme URL, or
     * as the page opened in the web view when Alipay is missing.
     */
    private String payInfo;

    /**
     * PIN entered in the PinDialog. It stays set while the SMS step runs and is cleared to "" by
     * both afterPasswordPay* methods once the request body is built, so a PIN is sent once only.
     */
    private String rightPwd;
    /**
     * Both signature fields start empty. The payment requests only add them when both are
     * non-empty.
     */
    private String signatureJsonValue = "";
    private String signatureValue = "";

    /**
     * Created when a payment starts through LaunchAppHelper; onResume asks it isJump() to decide
     * whether to poll the order status.
     */
    private LaunchAppHelper mLaunchAppHelper;

    private boolean isRealname;//是否实名认证
    private boolean isAtoshiChanged;//是否Atoshi项目有变化
    /**
     * from (intent extra "channel") and type feed the analytics events, which are only sent when
     * both are non-zero.
     */
    private int from;
    private int type;
    private int giftAllCount;
    /**
     * true while the choice was made by an adapter rather than by a tap. switchShowData then skips
     * the "way not supported" toast.
     */
    private boolean isDefault = true;

    /**
     * Only defers to the base class; views are bound in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_center;
    }

    /**
     * Binds views and reads the order from the intent. It derives money and wires both lists so
     * that only one row is checked across the two. getCoinPrice in initData uses the money
     * computed here, so this must run before initData.
     */
    @Override
    protected void initView() {
        root = findViewById(R.id.root);
        rv = findViewById(R.id.rv);
        rv_coin = findViewById(R.id.rv_coin);

        tvTitle = findViewById(R.id.tv_title);

        sbAmount = findViewById(R.id.sb_dk_amount);
        sbNeedPay = findViewById(R.id.sb_need_pay);

        sbAtoshiNum = findViewById(R.id.sb_atoshi_num);
        sbAtoshiPower = findViewById(R.id.sb_atoshi_power);

        cl_coin_pay = findViewById(R.id.cl_coin_pay);
        cl_to_recharge = findViewById(R.id.cl_to_recharge);
        tv_to_recharge = findViewById(R.id.tv_to_recharge);

        findViewById(R.id.btn_pay).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_to_recharge).setOnClickListener(this::onViewClick);

        tvTitle.setText("支付中心");

        // The amount arrives as a string extra; a value that does not parse as a number becomes 0.
        try {
            this.money = Double.parseDouble(getIntent().getStringExtra("money"));
        } catch (NumberFormatException e) {
            this.money = 0.00;
        }

        this.power = getIntent().getStringExtra("power");
        this.number = getIntent().getStringExtra("number");
        String dkType = getIntent().getStringExtra("dkType");
        this.dkAmount = getIntent().getDoubleExtra("dkAmount", 0);
        this.discountPrice = getIntent().getStringExtra("payDiscountAtoshi");
        orderId = getIntent().getStringExtra("orderId");
        isSelectDeduct = getIntent().getBooleanExtra("isSelectDeduct", false);
        isRealname = getIntent().getBooleanExtra("isRealname", false);
        isAtoshiChanged = getIntent().getBooleanExtra("atoshiChanged", false);
        giftAllCount = getIntent().getIntExtra("giftAllCount", 0);
        giftAllProductAmount = getIntent().getStringExtra("giftAllProductAmount");
        deductAtosCount = getIntent().getDoubleExtra("deductAtosCount", 0);
        energyAmount = getIntent().getDoubleExtra("energyAmount", 0);

        // money becomes the amount actually charged: the order amount minus dkAmount, then minus
        // energyAmount, each rounded half-up to 2 places. For example, 100 - 10 = 90, then 90 - 5.5 =
        // 84.50.
        if (dkAmount > 0) {
            sbAmount.setVisibility(View.VISIBLE);
            sbAmount.setTitle(dkType);
            sbAmount.setValue("-¥" + dkAmount);
            // format2DOWN here and the BigDecimal step below both round to 2 places. The result
            // stays in money and is used later for every request, balance check and limit check.
            money = FormatUtilsKt.format2DOWN(money - dkAmount, 2);
        }

        if (energyAmount > 0){
            money = new BigDecimal(money - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        // The first display of the amount; switchPrice later replaces it with money unformatted.
        // For example, 84.5 shows as "¥84.5".
        sbNeedPay.setValue("¥" + FormatUtilsKt.format2DOWN(money,2));
        // number holds the reward count from the intent; formatReturnAtoshi turns it into display
        // text.
        sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(number));
        sbAtoshiPower.setValue("+" + this.power);
        sbAtoshiPower.setSecondaryValue(getString(com.peldetec.yuanzi.module.mall.R.string.yuanli_change_hint),
                getResources().getColor(com.lorrovia.resource.R.color.color_F77D2C), 11);

        // Uses the application context rather than the activity; both adapters get the deduct
        // flag.
        generalAdapter = new PayWayGeneralOrderAdapter(getApplicationContext(), isSelectDeduct);
        coinAdapter = new PayWayCoinOrderAdapter(getApplicationContext(), isSelectDeduct);

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(generalAdapter);
        rv_coin.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_coin.setAdapter(coinAdapter);

        // A tap on a general way checks that row and clears the coin list with -1, then refreshes
        // the amount lines. isDefault false lets an unsupported way show its toast.
        generalAdapter.setOnItemClick((view, position) -> {
            isDefault = false;
            generalAdapter.setCheckPosition(position);
            coinAdapter.setCheckPosition(-1);
            switchShowData(generalList, position);
        });
        // Called by the adapter when it checks a row itself. The choice is applied the same way
        // but marked as default, so an unsupported row stays silent.
        generalAdapter.setOnCheckedkListener(position -> {
            isDefault = true;
            switchShowData(generalList, position);
        });
        coinAdapter.setOnItemClick((view, position) -> {
            isDefault = false;
            coinAdapter.setCheckPosition(position);
            // -1 would let the general list check its first way again on the rebind (and take the
            // choice back); -2 checks none of its rows.
            generalAdapter.setCheckPosition(-2);
            switchShowData(coinList, position);
        });

        // Created once and reused with new titles and listeners by each prompt.
        mDialog = new LcsDialog(this);

        ViewUtils.handleSystemBarInsets(this, root);
    }

    /**
     * Reads the analytics keys and starts the loading chain. Prices first; payment ways and
     * balances follow inside the getCoinPrice callback.
     */
    @Override
    protected void initData() {
        super.initData();
        from = getIntent().getIntExtra("channel", 0);
        type = getIntent().getIntExtra("type", 0);
        // money is turned into its double string form, e.g. 84.5 becomes "84.5", and sent as the
        // price to convert into coin amounts.
        getCoinPrice(money + "");
    }

    /**
     * Asks the server which ways this order can use. It sorts them into the general and coin lists
     * and makes the first general way the initial choice.
     */
    private void getPayType() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("orderId", orderId);
        // Sends -1 as payMethod with the order id.
        params.put("payMethod", -1);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPayType(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<PayTypeOrder>(this) {
            @Override
            public void onSuccess(PayTypeOrder data) {
                // Posted on the EventBus; onMessageEvent in this class handles "DISMISS" by
                // calling dismissDialog.
                EventBus.getDefault().post("DISMISS");

                List<PayTypeOrder.PayTypeBean> list = data.getPayType();
                generalList = new ArrayList<>();
                coinList = new ArrayList<>();
                coinRechargeList = new ArrayList<>();
                //获取币支付最小的限制金额
                minLimit = data.getCoinMaxLimit();

                for (PayTypeOrder.PayTypeBean bean : list) {
                    // Pay types not listed in either group are dropped and shown in neither list.
                    switch (bean.getPayType()) {
                        case 1:
                        case 2:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 15:
                        case 16:
                        case 18:
                        case 20:
                            generalList.add(bean);
                            // Pay type 8 with flag 1 triggers the red-packet order request once
                            // per matching bean and disables the coin recharge entry below.
                            if (bean.getPayType() == 8 && bean.getFlag() == 1) {
                                isVisible = false;
                                PayCenterActivity.this.addOrderForRedPacket();
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 11:
                            coinList.add(bean);
                            coinRechargeList.add(bean);
                            break;
                    }
                }
                generalAdapter.updata(generalList);
                coinAdapter.updata(coinList);
                if (generalList != null && generalList.size() > 0) {
                    // Marking bean 0 and passing -1 lets the general adapter show the first way as
                    // checked. switchShowData(generalList, 0) then sets checkedPayType from it,
                    // with isDefault still true so flag 0 gives no toast.
                    generalList.get(0).setChecked(true);
                    generalAdapter.setCheckPosition(-1);
                    switchShowData(generalList, 0);

                    // Stops at the first bean with pay type 15; its presence turns the adapter's
                    // tag off for the whole list.
                    for (int i = 0; i < generalList.size(); i++){
                        if (generalList.get(i).getPayType() == 15){
                            generalAdapter.setShowHWJTag(false);
                            break;
                        }
                    }

                }
                // An empty coin list hides the whole coin section, including the recharge entry.
                if (coinList == null || (coinList != null && coinList.size() == 0)) {
                    cl_coin_pay.setVisibility(View.GONE);
                }
                if (!isVisible) {
                    // Greys the entry and makes the text not clickable, so
                    // showRechargeCoinListDialog cannot be reached from it.
                    cl_to_recharge.setBackgroundColor(Color.parseColor("#ffffff"));
                    cl_to_recharge.setAlpha(0.5f);
                    cl_to_recharge.setEnabled(false);
                    tv_to_recharge.setClickable(false);
                }
            }
        });
    }

    /**
     * 增加红包领取的订单
     */
    private void addOrderForRedPacket() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("userId", PrefTool.getString("userid"));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Points the "mall" domain at the shop base URL before the call, so RetrofitUrlManager
        // routes addOrder to that host.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().addOrder(requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(this) {
            @Override
            public void onSuccess(Empty data) {
            }
        });

    }


    /**
     * 获取支付宝预支付订单
     */
    private void getPreAdapay() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payChannel", "alipay");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPreAdapay(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<PayPreAdapay>(this) {
            @Override
            public void onSuccess(PayPreAdapay data) {
                if (data.getPayInfo() != null) {
                    payInfo = data.getPayInfo();
                    // Without Alipay it shows a toast and then the download dialog, whose positive
                    // button opens payInfo in the web view. No polling flag is set on that path.
                    if (!PayUtils.checkAliPayInstalled(getApplicationContext())) {
                        ToastUtils.showToast("您还未安装支付宝");
                        initDialog(payInfo);
                    }else{
                        if (payInfo != null) {
                            // Set before leaving the app so the next onResume polls getPayStatus.
                            isAliPay = true;
                            String alipayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + payInfo;
                            jumpAliPay(alipayUrl);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取支付渠道
     */
    private void getPreAdapayNew(int payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The int parameter, not the field, is sent; onViewClick passes the field value.
        map.put("payChannel", payChannel);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPreAdapayNew(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<PayPreAdapay>(this) {
            @Override
            public void onSuccess(PayPreAdapay data) {
                if (data != null && !TextUtils.isEmpty(data.getPrePayUrl())) {
                    if (payChannel == 4){
                        //拉起小程序
                        goWXProgram(data.getPrePayUrl(), "YOUR_MINI_PROGRAM_ID");
                    }else{
                        jumpAliPay(data.getPrePayUrl());
                    }
                    // Set after either jump is started, so the next onResume polls the order
                    // status. An empty URL sets nothing and stays on this screen.
                    isJumpNet = true;
                }
            }
        });
    }

    /**
     * true shows discountPrice from the intent, false shows money. Neither is formatted here.
     */
    private void switchPrice(boolean isRmb) {
        if (isRmb) {
            sbNeedPay.setValue("¥" + discountPrice);
        } else {
            sbNeedPay.setValue("¥" + this.money);
        }
    }

    /**
     * Applies a chosen row. Flag 0 makes checkedPayType 0, which the pay button rejects. Otherwise
     * it copies the pay type and channel and redraws the amount and reward lines for that type.
     */
    private void switchShowData(List<PayTypeOrder.PayTypeBean> list, int position) {
        if (list.get(position).getFlag() == 0) {
            if (!isDefault) {
                showToast("该商户暂不支持此支付方式");
            }
            checkedPayType = 0;
        } else {
            checkedPayType = list.get(position).getPayType();
            payChannel = list.get(position).getPayChannel();//多渠道支付
            // Coin ways show the reward raised by 10%; for example, number "100" shows about 110.
            // number is parsed for every supported row, even for types that do not use newNumber.
            double newNumber = Double.parseDouble(this.number) * 1.1;
            switch (list.get(position).getPayType()) {
                case 3:
                    switchPrice(true);
                    sbNeedPay.setSecondaryVisibility(false);
                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(this.number));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 1:
                case 2:
                case 8:
                case 9:
                case 10:
                case 15:
                case 16:
                case 18:
                case 20:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(false);

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(this.number));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                // Each coin case shows the coin equivalent from getCoinPrice as a secondary line;
                // it reads "null" if that request has not succeeded.
                case 4:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(true);
                    sbNeedPay.setSecondaryValue("≈" + btc + "枚 BTC");

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(newNumber));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 5:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(true);
                    sbNeedPay.setSecondaryValue("≈" + eth + "枚 ETH");

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(newNumber));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 6:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(true);
                    sbNeedPay.setSecondaryValue("≈" + usdt_omni + "枚 USTD-OMNI");

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(newNumber));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 7:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(true);
                    sbNeedPay.setSecondaryValue("≈" + usdt_erc20 + "枚 USTD-ERC20");

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(newNumber));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 11:
                    switchPrice(false);
                    sbNeedPay.setSecondaryVisibility(true);
                    sbNeedPay.setSecondaryValue("≈" + usdt_trc20 + "枚 USTD-TRC20");

                    sbAtoshiNum.setValue("+" + FormatUtilsKt.formatReturnAtoshi(newNumber));
                    sbAtoshiPower.setValue("+" + this.power);
                    break;
                case 13:
                    break;
            }
        }
    }

    /**
     * Handles back, the recharge entry and the pay button. Pay starts the flow that matches
     * checkedPayType.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_to_recharge) {
            showRechargeCoinListDialog();
        } else if (v.getId() == R.id.btn_pay) {
            // Double taps are dropped, so one tap starts at most one payment request.
            if (ViewUtils.isFastDoubleClick()) {
                return;
            }
            if (from != 0 && type != 0) {
                MobclickAgent.onEvent(this, "home_goods_pay", from + "_" + type);
            }
            // Pay types 1, 12, 20, 8, 10 and 9 have their own requests. Types 15, 16 and 18 share
            // getPreAdapayNew. Type 2 launches LaunchAppHelper. Types 3 and the coins enter the
            // real-name check chain, and anything else shows a toast.
            switch (checkedPayType) {
                case 1:
                    //微信支付(微信sdk)
                    shopPayByWechatAppOrH5();
                    break;
                case 12:
                    //微信支付(扫码)
                    scanPay();
                    break;
                case 20:
                    //好友代付
                    jumpFriendApplyPay();
                    break;
                case 3:
                    checkRealName();
                    break;
                case 8:
                    //易宝p2p
                    shopPayByYeeAppOrH5();
                    break;
                case 10:
                    setNetWechatID();
                    break;
                case 9:
                    getPreAdapay();
                    break;
                case 2:
                    mLaunchAppHelper = new LaunchAppHelper(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "shop");
                    bundle.putString("orderId", String.valueOf(orderId));
                    bundle.putString("price", money + "");
                    bundle.putInt("payType", checkedPayType);
                    // deductAtosCount goes through toMultipliedString and back to a double here,
                    // while the type-1 path in shopPayByWechatAppOrH5 passes it unchanged.
                    bundle.putDouble("deductAtosCount", Double.parseDouble(BigDecimalUtilsKt.toMultipliedString(deductAtosCount)));
                    bundle.putDouble("energyAmount", energyAmount);
                    mLaunchAppHelper.launchShopPay(bundle);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 11:
                    // minLimit stays 0 until getPayType succeeds, so before then every amount
                    // passes this check.
                    if (money < minLimit) {
                        toast("付款金额大于" + minLimit + "元才可以用" + coinAdapter.getCheckName());
                    } else {
                        checkRealName();
                    }
                    break;
                case 15:
                    getPreAdapayNew(payChannel);
                    break;
                case 16:
                    getPreAdapayNew(payChannel);
                    break;
                case 18:
                    getPreAdapayNew(payChannel);
                    break;
                default:
                    showToast("请选择其他支付方式");
                    break;
            }
        }
    }

    /**
     * Hands the order to the friend-pay screen by route, passing only the order id.
     */
    private void jumpFriendApplyPay() {
        ARouter.getInstance()
                .build("/app/friendPayApply")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * Pay type 10: needs WeChat installed, fetches the mini-program data from the server and
     * launches it.
     */
    private void setNetWechatID() {
        if (!PayUtils.isWeixinAvilible(getApplicationContext())) {
            ToastUtils.showToast("请先安装微信客户端");
            return;
        }
        //获取微信开放平台ID
        ApiAppClient.INSTANCE.getApiService().getWechatPayID(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<WePay>(this) {
            @Override
            public void onSuccess(WePay data) {
                goWXProgram(data);

            }
        });

    }

    /**
     * Launches the WeChat mini program named by the response with the order id appended as a
     * query. isWeChatPay makes the next onResume poll the status; a null response does nothing.
     */
    private void goWXProgram(WePay wePay) {
        if (wePay != null) {
            isWeChatPay = true;
            final String WXAPPID = "YOUR_WECHAT_APP_ID";
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, WXAPPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            String id = wePay.getOrginId();
            String path = wePay.getPageUrl();
            req.userName = id; // 填小程序原始id
            req.path = path + "?orderId=" + orderId;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            mWxApi.sendReq(req);
        }
    }

    /**
     * Opens any URI with a view intent; used for both the Alipay scheme URL and the prePayUrl
     * returned by getPreAdapayNew.
     */
    private void jumpAliPay(String ailpay) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(ailpay);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 提示下载支付宝，确认后跳转网页
     *
     * @param info
     */
    private void initDialog(final String info) {
        // Positive button opens info in the in-app web view; negative button only closes the
        // dialog.
        DialogAlipay.Builder builder = new DialogAlipay.Builder(this);
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                X5WebXieChengActivity.Companion.start(PayCenterActivity.this, info, "", false);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Pay type 3, reached only after the real-name and password checks pass. A correct PIN is kept
     * in rightPwd and whetherSendMsg runs. Its answer comes back in onSuccessWhetherSendMsg, which
     * decides whether an SMS code is needed.
     */
    private void payAtoshi() {
        new XPopup.Builder(this).moveUpToKeyboard(true)
                .asCustom(new PinDialog(this, new PinDialog.OnCheckListener() {
                    @Override
                    public void onRight(String s) {
                        rightPwd = s;
                        whetherSendMsg(deviceToken);
                    }

                    @Override
                    public void onError(String msg) {
                        // A wrong PIN reuses mDialog, offering cancel or password recovery through
                        // VerifyCardActivity.
                        mDialog.setTitle(msg).setNegative("取消").setPositive("找回密码").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        super.sure();
                                        VerifyCardActivity.startAction(PayCenterActivity.this, "2");
                                    }
                                }).show();
                    }
                })).show();
    }

    /**
     * Picks the balance fetched by getProperty for the chosen coin and hands it to compareBalance.
     * Other pay types do nothing.
     */
    private void payCoinShop() {
        switch (checkedPayType) {
            case 4:
                compareBalance(btc_balance);
                break;
            case 5:
                compareBalance(eth_balance);
                break;
            case 6:
                compareBalance(usdt_omni_balance);
                break;
            case 7:
                compareBalance(usdt_erc20_balance);
                break;
            case 11:
                compareBalance(usdt_trc20_balance);
                break;
        }
    }

    /**
     * Gate for pay type 3 and the coin ways. Status 3 goes on to checkSetPsd; 0, 1, 2 and 4 show a
     * prompt whose positive button runs hasRealNameQualifications. Any other status shows nothing.
     */
    private void checkRealName() {
        ApiAppClient.INSTANCE.getApiService().getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<RealNameBean>(this) {
            @Override
            public void onSuccess(RealNameBean data) {
                // The listener is set before the switch, so every prompt shown below shares it.
                mDialog.withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange).setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        RealNameUtilsKt.hasRealNameQualifications(PayCenterActivity.this);
                    }
                });
                // Type 3 takes its name from the general list and the coins from the coin list, so
                // the prompt names the way that was chosen.
                String checkName = checkedPayType == 3 ? generalAdapter.getCheckName() : coinAdapter.getCheckName();
                switch (data.getStatus()) {
                    case 0:
                    case 1://未实名认证
                        mDialog.setPositive("去认证");
                        mDialog.setTitle("您还未实名认证，无法使用" + checkName);
                        mDialog.show();
                        break;
                    case 4://不通过
                        mDialog.setPositive("去认证");
                        mDialog.setTitle("您的实名认证审核未通过，无法使用" + checkName);
                        mDialog.show();
                        break;
                    case 2://未审核
                        mDialog.setPositive("去认证");
                        mDialog.setTitle("实名认证通过后才可使用" + checkName);
                        mDialog.show();
                        break;
                    case 3://已实名认证
                        checkSetPsd();
                        break;
                }
            }
        });
    }

    /**
     * 验证密码是否设置
     */
    private void checkSetPsd() {
        //验证密码是否设置
        Log.e("PayCenter", "checkedPayType == " + checkedPayType);
        // The only step before payment that does not use Rx: a Retrofit enqueue whose callback
        // branches on whether a trade password exists.
        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                        // With a password set, type 3 shows the PIN and the coin ways check the
                        // balance first. Without one, mDialog offers SetPayPsdActivity.
                        if (response.body().getData().isStatus()) {
                            switch (checkedPayType) {
                                case 3:
                                    payAtoshi();
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 11:
                                    payCoinShop();
                                    break;

                            }
                        } else {
                            mDialog.setTitle("您还未设置支付密码，是否现在设置？")
                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange).setPositive("设置")
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            startActivity(new Intent(PayCenterActivity.this, SetPayPsdActivity.class));
                                        }
                                    }).show();
                        }
                    }
                });
    }

    /**
     * Converts money into each coin amount. Only after that succeeds does it start the balance and
     * pay-way requests, so the coin lines in switchShowData have values to show.
     */
    private void getCoinPrice(String money) {
        final Map<String, Object> map = new HashMap<>(1);
        map.put("price", money);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getCoinPrice(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean<CoinPrice>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<CoinPrice>> response) {
                        // Each amount is kept to 8 decimals rounded half-up; for example,
                        // 0.000123456789 becomes "0.00012346".
                        btc = String.valueOf(new BigDecimal(response.body().getData().getBtc()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        eth = String.valueOf(new BigDecimal(response.body().getData().getEth()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        usdt_omni = String.valueOf(new BigDecimal(response.body().getData().getUsdt()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        usdt_erc20 = String.valueOf(new BigDecimal(response.body().getData().getUsdtErc20()).setScale(8, BigDecimal.ROUND_HALF_UP));
                        usdt_trc20 = String.valueOf(new BigDecimal(response.body().getData().usdtTrc20).setScale(8, BigDecimal.ROUND_HALF_UP));
                        // Both calls start together and finish in any order, so the pay ways can
                        // show before the balances arrive.
                        getProperty();
                        getPayType();
                    }
                });
    }

    /**
     * Stores each coin balance as the string of getBalanceToRmb(), which compareBalance then
     * compares with money.
     */
    private void getProperty() {
        ApiAppClient.INSTANCE.getApiService().getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Balance>(this) {
            @Override
            public void onSuccess(Balance data) {
                Balance.AccountMapBean bean = data.getAccountMap();
                // Each balance field reads its own account map entry; the mapping must stay
                // aligned with the pay types in payCoinShop.
                btc_balance = bean.get_$2014().getBalanceToRmb() + "";
                eth_balance = bean.get_$2015().getBalanceToRmb() + "";
                usdt_omni_balance = bean.get_$2016().getBalanceToRmb() + "";
                usdt_erc20_balance = bean.get_$2013().getBalanceToRmb() + "";
                usdt_trc20_balance = bean.get_$2017().getBalanceToRmb() + "";
            }
        });
    }

    /**
     * Compares a balance with money as BigDecimals; compareTo ignores scale, so "84.50" equals
     * 84.5. For example, balance "50" against 84.5 is less and opens the recharge dialog for the
     * coin; an equal or larger balance asks for the PIN.
     */
    private void compareBalance(String balance) {
        if(new BigDecimal(balance).compareTo(new BigDecimal(money)) < 0){
            String type = "";
            // The name given to the recharge dialog is passed on as the "type" extra of
            // RechargeActivity.
            switch (checkedPayType){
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
                case 11:
                    type = "TRC20";
                    break;
            }
            showRechargeCoinDialog(type);
        }else{
            // Same PIN flow as payAtoshi: a correct PIN goes to whetherSendMsg, and a wrong one
            // offers password recovery.
            new XPopup.Builder(this).moveUpToKeyboard(true)
                    .asCustom(new PinDialog(this, new PinDialog.OnCheckListener() {
                        @Override
                        public void onRight(String s) {
                            rightPwd = s;
                            whetherSendMsg(deviceToken);
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.setTitle(msg).setNegative("取消").setPositive("找回密码").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            super.sure();
                                            VerifyCardActivity.startAction(PayCenterActivity.this, "2");
                                        }
                                    }).show();
                        }
                    })).show();
        }
    }

    /**
     * EventBus handler on the main thread. "DISMISS" closes the loading dialog and "FINISH" closes
     * this screen. "PAYED" sets isWeChatH5Payed so the next onResume polls the order status. Other
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        switch (s) {
            case "DISMISS":
                dismissDialog();
                break;
            case "FINISH":
                this.finish();
                break;
            case "PAYED":
                isWeChatH5Payed = true;
                if (from != 0 && type != 0) {
                    MobclickAgent.onEvent(this, "home_goods_pay_success", from + "_" + type);
                }
                break;
        }
    }

    /**
     * Pay type 8: fetches the payment URL and hands it to jumpYeepay. A response without a URL
     * does nothing.
     */
    private void shopPayByYeeAppOrH5() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("mall", 1);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().yeePayAppOrH5Pay(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean<WechatPrePay>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<WechatPrePay>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getYeePayUrl() != null) {
                            jumpYeepay(response.body().getData().getYeePayUrl());
                        }
                    }
                });
    }

    private void jumpYeepay(String url) {
        // The caller already drops a null URL, so this check only catches an empty one.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "获取支付参数失败", Toast.LENGTH_SHORT).show();
        } else {
            // The next screen gets the order and the amounts it needs to show its own result.
            Intent intent = new Intent(this, YeePayActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("INTENT_YEE_H5_PAY_URL", url);
            intent.putExtra("deductAtosCount", deductAtosCount);
            intent.putExtra("energyAmount", energyAmount);
            intent.putExtra("giftAllCount",giftAllCount);
            intent.putExtra("giftAllProductAmount",String.valueOf(giftAllProductAmount));
            startActivity(intent);
        }
    }

    /**
     * Pay type 12: fetches a pay URL and opens it in H5PayEmptyActivity. It then announces
     * "ORDER_NOTIFY" and closes this screen, so no status polling happens here for this way.
     */
    private void scanPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().orderNullPay(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean<ScanPayBean>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<ScanPayBean>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            Intent intent = new Intent(PayCenterActivity.this, H5PayEmptyActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("INTENT_WX_H5_PAY_URL", response.body().getData().getPayUrl());
                            startActivity(intent);

                            EventBus.getDefault().post("ORDER_NOTIFY");

                            PayCenterActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Pay type 1. The server flag in the response picks the route: "1" launches the in-app payment
     * through LaunchAppHelper, and "2" opens the returned web URL in H5PayActivity. Any other flag
     * does nothing. The WeChat install and support checks run only after the server replies.
     */
    private void shopPayByWechatAppOrH5() {
        // A new helper is made on each tap and used only in the callback below.
        helper = new WeChatHelper(this);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("mall", 3);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().wechatAppOrH5Pay(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean<WechatPrePay>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<WechatPrePay>> response) {
                        if (helper.isWXAppInstalled()) {
                            if (helper.isPaySupported()) {
                                if ("1".equals(response.body().getData().getResult().getFlag())) {
                                    Logger.d("deductAtosCount:" + deductAtosCount);
                                    mLaunchAppHelper = new LaunchAppHelper(PayCenterActivity.this);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "shop");
                                    bundle.putString("orderId", String.valueOf(orderId));
                                    bundle.putString("price", money + "");
                                    bundle.putInt("payType", checkedPayType);
                                    bundle.putDouble("deductAtosCount", deductAtosCount);
                                    bundle.putDouble("energyAmount", energyAmount);
                                    mLaunchAppHelper.launchShopPay(bundle);
                                } else if ("2".equals(response.body().getData().getResult().getFlag())) {
                                    if (TextUtils.isEmpty(response.body().getData().getResult().getMwebUrl())) {
                                        Toast.makeText(PayCenterActivity.this, "获取支付参数失败", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(PayCenterActivity.this, H5PayActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("INTENT_WX_H5_PAY_URL", response.body().getData().getResult().getMwebUrl());
                                        intent.putExtra("deductAtosCount", deductAtosCount);
                                        intent.putExtra("energyAmount", energyAmount);
                                        // backUrl from the response is passed as "Referer" for the
                                        // web payment page.
                                        intent.putExtra("Referer", response.body().getData().getResult().backUrl);
                                        intent.putExtra("giftAllCount",giftAllCount);
                                        intent.putExtra("giftAllProductAmount",String.valueOf(giftAllProductAmount));
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                Toast.makeText(PayCenterActivity.this, "您的微信版本不支持支付", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PayCenterActivity.this, "您还未安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Receives the SMS step started with request code 312. A cancelled or failed step returns
     * early, so no payment request is sent. On OK, the "code" extra goes to the atoshi payment for
     * type 3 and to the coin payment otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理结果
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 312) {
            if (3 == checkedPayType) {
                afterPasswordPayAtoshi(data.getStringExtra("code"));
            } else {
                afterPasswordPayCoinShop(data.getStringExtra("code"));
            }
        }
    }

    /**
     * Answer to whetherSendMsg. When an SMS code is required, TradeSmsActivity runs and
     * onActivityResult continues. Otherwise the payment is sent at once with an empty code, which
     * leaves verCode out of the body.
     */
    @Override
    protected void onSuccessWhetherSendMsg(WhetherSendMsg data) {
        if (data != null) {
            if (data.isStatus()) {
                startActivityForResult(new Intent(this, TradeSmsActivity.class), 312);
            } else {
                if (3 == checkedPayType) {
                    afterPasswordPayAtoshi("");
                } else {
                    afterPasswordPayCoinShop("");
                }
            }
        }
    }

    /**
     * Sends the coin payment with the pay type, the encoded PIN, flag 2 and an optional SMS code.
     * On success it opens PayResultActivity with the server's figures and closes this screen.
     * rightPwd must be non-null here; it is only set by the PIN dialog.
     */
    private void afterPasswordPayCoinShop(String code) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        if (!signatureJsonValue.isEmpty() && !signatureValue.isEmpty()) {
            map.put("signatureJson", signatureJsonValue);
            map.put("signature", signatureValue);
        }
        map.put("payType", checkedPayType);
        if (!rightPwd.isEmpty()) {
            // The PIN is passed through SecurityUtils.getCString before it is put in the body.
            map.put("traderPassword", SecurityUtils.getCString(rightPwd));
        }
        map.put("flag", 2);
        if (!TextUtils.isEmpty(code)) {
            map.put("verCode", code);
        }
        rightPwd = "";
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // deviceToken, which whetherSendMsg also received, is sent alongside the token with the
        // request.
        ApiAppClient.INSTANCE.getApiService().payCoinShop(PrefTool.getString("token"), deviceToken, requestBody)
                .enqueue(new DataCallBack<BaseBean<CoinPayResult>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<CoinPayResult>> response) {
                        EventBus.getDefault().post("DISMISS");
                        // payAmount is shown as the coin amount to 8 decimals followed by the
                        // chosen coin's name.
                        startActivity(new Intent(PayCenterActivity.this, PayResultActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("isRealname", isRealname)
                                .putExtra("number", response.body().getData().getTotalAtoshiAward())
                                .putExtra("money", response.body().getData().getOrderAmount())
                                .putExtra("power", response.body().getData().getTotalCalculatePower())
                                .putExtra("payAmount", new BigDecimal(response.body().getData().getPayAmount()).setScale(8, BigDecimal.ROUND_HALF_UP) + "枚" + coinAdapter.getCheckName())
                                .putExtra("pay_way", "PAY_WAY_COIN")
                                .putExtra("energyAmount", energyAmount)
                                .putExtra("deductAtosCount", deductAtosCount)
                                .putExtra("channel",from));
                        finish();
                    }
                });
    }

    /**
     * Like the coin payment but sends money as "amount" in place of a pay type. It also logs the
     * success analytics event before opening PayResultActivity.
     */
    private void afterPasswordPayAtoshi(String code) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        if (!signatureJsonValue.isEmpty() && !signatureValue.isEmpty()) {
            map.put("signatureJson", signatureJsonValue);
            map.put("signature", signatureValue);
        }
        map.put("amount", this.money);
        if (!rightPwd.isEmpty()) {
            map.put("traderPassword", SecurityUtils.getCString(rightPwd));
        }
        map.put("flag", 2);
        if (!TextUtils.isEmpty(code)) {
            map.put("verCode", code);
        }
        rightPwd = "";
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().payAtoshi(PrefTool.getString("token"), deviceToken, requestBody)
                .enqueue(new DataCallBack<BaseBean<AtoshiPayResult>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<AtoshiPayResult>> response) {
                        EventBus.getDefault().post("DISMISS");
                        if (from != 0 && type != 0) {
                            MobclickAgent.onEvent(PayCenterActivity.this, "home_goods_pay_success", from + "_" + type);
                        }

                        startActivity(new Intent(PayCenterActivity.this, PayResultActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("isRealname", isRealname)
                                .putExtra("number", response.body().getData().getTotalAtoshiAward())
                                .putExtra("money", response.body().getData().getOrderAmount())
                                .putExtra("power", response.body().getData().getTotalCalculatePower())
                                .putExtra("payAmount", response.body().getData().getPayAmount())
                                .putExtra("deductAtosCount", deductAtosCount)
                                .putExtra("energyAmount", energyAmount)
                                .putExtra("pay_way", "PAY_WAY_ATOSHI")
                                .putExtra("channel",from));
                        finish();
                    }
                });
    }

    /**
     * Asks the server for the order's pay status after returning from an outside payment. The
     * response's reward, amount and power go to PayResultActivity, and this screen closes.
     */
    private void getPayStatus() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("mall", 3);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().payStatus(PrefTool.getString("token"), requestBody).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayStatus>(this, true) {
                    @Override
                    public void onSuccess(PayStatus data) {
                        // Gift analytics are sent only when the intent carried a positive
                        // giftAllCount.
                        if (giftAllCount > 0) {
                            MobclickAgent.onEvent(PayCenterActivity.this, "giveaway_num", String.valueOf(giftAllCount));
                            MobclickAgent.onEvent(PayCenterActivity.this, "giveaway_main_money", giftAllProductAmount);
                        }

                        EventBus.getDefault().post("DISMISS");
                        PayCenterActivity.this.startActivity(new Intent(PayCenterActivity.this, PayResultActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("isRealname", isRealname)
                                .putExtra("number", data.getAwardAtoshiNumber())
                                .putExtra("money", data.getOrderAmount())
                                .putExtra("power", data.getCalculatePower())
                                .putExtra("energyAmount", energyAmount)
                                .putExtra("deductAtosCount", deductAtosCount)
                                .putExtra("channel",from));
                        finish();
                    }
                });
    }

    /**
     * Each flag is set when a payment leaves the app: isWeChatH5Payed through the "PAYED" event,
     * isAliPay for pay type 9, isWeChatPay for pay type 10, and isJumpNet for types 15, 16 and 18.
     */
    private boolean isWeChatH5Payed = false;
    private boolean isAliPay = false;
    private boolean isWeChatPay = false;
    private boolean isJumpNet = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Any set flag, or a LaunchAppHelper that reports a jump, polls the status on every
        // resume. The flags are not cleared here; a successful poll closes the screen.
        if (isJumpNet || (mLaunchAppHelper != null && mLaunchAppHelper.isJump()) || isWeChatH5Payed || isAliPay || isWeChatPay) {
            getPayStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog before the base class tears down, then stops receiving
        // EventBus strings.
        dismissDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 币支付的最低金额
     */
    private double minLimit = 0;

    /**
     * 弹出币种列表
     */
    private void showRechargeCoinListDialog() {
        // Lists coinRechargeList, which stays null until getPayType succeeds.
        new XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(new RechargeCoinListDialog(this, coinRechargeList, new RechargeCoinListDialog.OnDissmissListener() {
                    @Override
                    public void payWay(int position) {
                        // The dialog's position argument is matched against the coin pay-type
                        // codes, not list indexes. Any other value sends an empty type to
                        // RechargeActivity.
                        String type = "";
                        switch (position) {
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
                            case 11:
                                type = "TRC20";
                                break;
                        }
                        goRechargeCoin(type);
                    }
                })).show();
    }

    /**
     * Opens the recharge screen with the coin name as its "type" extra.
     */
    private void goRechargeCoin(String type) {
        startActivity(new Intent(this, RechargeActivity.class).putExtra("type", type));
    }

    /**
     * 充币对话框
     *
     * @param type
     */
    public void showRechargeCoinDialog(String type) {
        // Shown by compareBalance when a balance does not cover money. Closing only dismisses; the
        // go button opens the recharge screen first, then dismisses.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_recharge_coin_alert);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvGoRecharge = dialog.findViewById(R.id.tv_go_recharge);
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvGoRecharge.setOnClickListener(v -> {
            goRechargeCoin(type);
            dialog.dismiss();
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Centered toast, used for the unsupported-way and choose-another messages.
     */
    private void showToast(String msg) {
        ToastUtils.centerToast(msg);
    }

    /**
     * 拉起小程序
     */
    private void goWXProgram(String path, String userName) {
        if (path != null && path.length() > 0) {
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showToast("小程序id为空");
                return;
            }
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast("小程序路径为空");
                return;
            }
            if (!PayUtils.isWeixinAvilible(this)) {
                ToastUtils.showToast("请先安装微信客户端");
                return;
            }
            if (path != null) {
                final String WXAPPID = "YOUR_WECHAT_APP_ID";
                IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, WXAPPID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // Always opens the release build of the mini program, with the path used exactly
                // as returned.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
                mWxApi.sendReq(req);
            }
        }
    }
}
