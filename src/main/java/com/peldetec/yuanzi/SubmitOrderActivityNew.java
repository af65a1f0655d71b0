/*
 * Runs a one-product checkout screen. It loads a default delivery address, prices the chosen SKU
 * plus an optional easy-buy add-on with freight, and lets the buyer apply a points-deduction
 * checkbox, a deduction picker and an energy amount. It then creates the order and hands off to
 * the pay center, or to an energy-only payment. Loading is a chain of network callbacks started in
 * initData: add-on lookup, address, freight and price, balance check, purchase limits, then
 * deduction options, each stage starting the next from its response. Submitting is a second chain:
 * address recheck, optional spending reminder, order creation, then payment. Fields such as
 * totalPrice, productPrice, freight, discountAmount, energyAmount, dkAmount and submitList are
 * written by earlier stages and read by later ones, so the order of those callbacks matters.
 */
package com.peldetec.yuanzi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.CheckConsignment;
import com.lorrovia.data.app.EasyGoodsBean;
import com.lorrovia.data.app.EnergyPayResult;
import com.lorrovia.data.app.Freight;
import com.lorrovia.data.app.GiftBean;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.RationalConsumptionRemindBean;
import com.lorrovia.data.app.SubmitBean;
import com.lorrovia.data.app.TianmaoNotSupport;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.common.EnergyBalanceBean;
import com.lorrovia.data.game.CommonBean;
import com.lorrovia.data.mall.CpuponDenomination;
import com.lorrovia.data.mall.DKAmount;
import com.lorrovia.data.mall.LimitBuyNumByUser;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotPayActivity;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Activity.pay.PayResultActivity;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Adapter.SubmitAdapterNew;
import com.peldetec.yuanzi.Dialog.RationalConsumptionRemindDialog;
import com.peldetec.yuanzi.Dialog.SendRemindEndDialog;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.DoubleUtils;
import com.peldetec.yuanzi.Utils.WeChatHelper;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.utils.ExpandActivityKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NumberUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.module.mall.dialog.RXDKDialog;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.view.PinDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * State is kept in instance fields, not passed between methods. After initView, selectSkuList and
 * productToBuyList each hold exactly one element, and most methods read index 0 of both.
 */
public class SubmitOrderActivityNew extends BaseActivity {

    /**
     * These view references are bound by findViewById in initView, so none of them can be used
     * before it runs.
     */
    TextView tvTitle;
    TextView write;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ImageView location;
    TextView tvTotal;
    RecyclerView recycler;
    EditText etRemarks;
    NestedScrollView scrollView;
    MailLineView mailLineView;
    /**
     * 运费
     */
    TextView tvFreight;
    /**
     * This row and tvProductPrice are hidden when the showDeductionPrice extra is false.
     */
    TextView tv_total_price;
    TextView tvProductPrice;
    LinearLayout llDeduct;
    TextView tvDeduct;
    /**
     * 抵扣类型选择
     */
    TextView tvDKType;
    /**
     * 奖金数量
     */
    DrawableTextView tvDKSelect;
    /**
     * Checkbox for the per-SKU points deduction. Its state decides which total switchTotalPrice
     * shows, sets discountType to 1 on submit, and decides whether discountAmount is subtracted in
     * the submitted totalPrice.
     */
    CheckBox cbDeduct;
    TextView tvNoSupport;
    TextView tvCommit;

    /**
     * 是否可抵扣选项
     */
    private boolean isDeductSKU;
    /**
     * 地址Id
     */
    private int consigneeId;
    private WeChatHelper helper;
    /**
     * Consignee list from the latest getAddress response; isExist takes its first entry as the
     * default address.
     */
    private List<AddressList.ConsigneeListBean> list;
    private SubmitAdapterNew adapter;
    /**
     * 用户购物列表
     */
    private List<Product> productToBuyList;
    /**
     * 用户选择的规格列表
     */
    private ArrayList<Product.SkuListBean> selectSkuList;
    /**
     * 用户购买的商品
     */
    private Product productToBuy;
    /**
     * 选中的规格
     */
    private Product.SkuListBean selctSku;

    /**
     * Request rows for the order. getDKAmount and getTianMaoNotSupport rebuild it, and
     * getRationalConsumptionRemind and submitOrder send it. It is emptied after a successful
     * submit and at the end of getTianMaoNotSupport.
     */
    private List<SubmitBean> submitList;
    /**
     * Holds the bean appended last by getDKAmount or getTianMaoNotSupport. onViewClicked reads its
     * product id for the analytics events.
     */
    private SubmitBean submitBean;

    /**
     * Gates the submit button in onViewClicked. isExist and onActivityResult set it to true once
     * an address is shown; isExist sets it to false when the list is empty.
     */
    private boolean isExistAddress = false;
    /**
     * Set only by the PAYED event in onMessageEvent.
     */
    private boolean isPayed = false;
    private String inviterId = null;
    /**
     * Response of the last successful submitOrder. afterPasswordPayEnergy reads the order id from
     * it, so energy payment can only follow a created order.
     */
    private OrderNew orderInfo;
    /**
     * Currency amount taken off by the points deduction: the sum of discountAmount × quantity per
     * SKU in getFreightAndPrice. It is reset to 0 on every repricing.
     */
    private double discountAmount = 0;
    /**
     * One LcsDialog shared by both branches of checkSetPsd and by the PinDialog error path; each
     * use sets its title, style and listener again.
     */
    private LcsDialog mDialog;
    /**
     * Lets checkBalanceEnough auto-check the deduction box only the first time the balance is
     * enough. Later repricings keep the buyer's own choice.
     */
    private boolean isFirst = true;
    private CommonAlertDialog realNameDialog;
    /**
     * Goods total: the main SKU times its quantity, plus the easy-buy add-on when selected, plus
     * freight. Coupon, deduction and energy are subtracted only when a total is displayed or when
     * testing for an energy-only payment, never stored here.
     */
    private double totalPrice;
    /**
     * Freight from the last getFreight response; 0 means free shipping. It is added to totalPrice
     * and to the energy cap, but not to productPrice.
     */
    private double freight;
    /**
     * Points needed for the deduction, summed per SKU times quantity. checkBalanceEnough compares
     * it with the account balance.
     */
    private double discountCount;
    /**
     * Both are read in initData from the channel and type extras. from feeds analytics, switches
     * on the real-name confirmation and discountType 2 when it is 7, and is passed to the pay
     * center.
     */
    private int from, type;
    /**
     * Either a single number or "number&text". submitOrder splits it into sourceLevel1 and
     * sourceLevel2.
     */
    private String mOrderChannel = "";
    /**
     * When false, the price rows are hidden, initData skips the easy-buy lookup, and
     * setCommitStateByDedu enables submit only while the deduction box is checked.
     */
    private boolean showDeductionPrice = true;
    /**
     * 标记天猫不可购商品，不能提交订单
     */
    private int isTianmao = 0;
    /**
     * 能量抵扣
     */
    private double energyAmount = 0;
    LinearLayout llEnergy;
    DrawableTextView tvEnergyAmount;
    /**
     * Blocks a second energy-balance request while one is in flight. Every callback of getMyEnergy
     * resets it, so a failed request does not lock the row.
     */
    private boolean isEnergyLoading = false;
    /**
     * Password captured by PinDialog's onRight. afterPasswordPayEnergy sends it once and then
     * empties it.
     */
    private String rightPwd;
    /**
     * 是否允许使用能量，0不能用，1能用
     */
    private int isEnergyPay = 0;

    TextView tv_limit;
    /**
     * Quantity stepper; getEasyGoods hides it whenever the easy-buy row is shown.
     */
    Num npNumber;

    /**
     * 备注最大字数
     */
    private static final int MAX_NUM = 200;

    LinearLayout llCoupon;
    ViewGroup easyBuyContainer;
    XCRoundRectImageView easyBuyCover;
    TextView easyBuyTitle;
    TextView easyBuyName;
    TextView easyBuyCount;
    TextView easyBuyPrice;
    TextView easyBuyReturnAtoshi;
    TextView easyBuyReturnPower;
    TextView easyBuyAttr;
    TextView easyBuyView;
    View easyBuyLineView;
    LinearLayout llCoupon1;
    TextView tvCouponAmount;
    TextView tvTotalCouponAmount;
    /**
     * 优惠券ID
     */
    private int mCouponId;
    /**
     * 优惠券金额
     */
    private double mCouponAmount;
    TextView tvTotalYuanziAmount;
    /**
     * Easy-buy add-on from getEasyGoods. The price, the id list and the request rows include it
     * only while easyBuyView is selected. submitOrder's buyWithEaseList includes it whenever its
     * SKU is present.
     */
    EasyGoodsBean easyGoodsBean;
    /**
     * Per-unit coupon amount times quantity, e.g. 5 × 3 = 15. Subtracted in displayed totals when
     * no deduction is checked, and sent as couponAmount.
     */
    private double mTotalCouponAmount;
    /**
     * Sum of the atoshi values for the add-on and the main SKU. It is displayed truncated to one
     * decimal next to mTotalYuanliAmount.
     */
    private double mTotalYuanzibiAmount;
    /**
     * Integer power total: the add-on's given power plus the main SKU's power times quantity.
     */
    private int mTotalYuanliAmount;
    /**
     * 赠送礼品总数量
     */
    private int giftAllCount;
    /**
     * 赠送礼品总金额
     */
    private double giftAllProductAmount;
    /**
     * 抵扣数量
     */
    private DKAmount dkData;
    /**
     * Currency amount chosen in the deduction dialog, 0 when none is chosen. It is sent as
     * deductionAmount and passed to the pay center as dkAmount.
     */
    private double dkAmount;
    /**
     * Deduction kind reported by RXDKDialog. 0, the default, maps to "ATOY" for the pay center;
     * any other value maps to "ATOS" and also passes the points rate.
     */
    private int dkType;
    /**
     * Created on first use in showDKDialog and reused afterwards with fresh data.
     */
    private RXDKDialog dkDialog;
    /**
     * 商品数量
     */
    private int productNum;
    /**
     * 总赠送艾托币
     */
    private double totalAtoshi;
    /**
     * 纯商品总金额
     */
    private double productPrice;
    /**
     * 频道，渠道。由其他模块跳转过来
     */
    private int channel;
    //---------------------拼团参数 S-----------------
    /**
     * 是否是拼团，-1不是拼团，其余是拼团
     */
    private long ptId;
    /**
     * 用户主动发起的拼团订单ID
     */
    private long ptOrderId;
    /**
     * 拼团类型：2为直接参团
     */
    private int ptType;
    //---------------------拼团参数 E-----------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, e.g. after the address or password screens, so
        // purchase limits and energy availability are refreshed each time.
        getLimitNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onMessageEvent delivery once the screen is gone, so later events cannot touch
        // destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        write = findViewById(R.id.write);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        location = findViewById(R.id.location);
        tvTotal = findViewById(R.id.tv_total);
        recycler = findViewById(R.id.recycler);
        etRemarks = findViewById(R.id.et_remarks);
        scrollView = findViewById(R.id.scroll);
        mailLineView = findViewById(R.id.mailView);
        tvFreight = findViewById(R.id.tv_freight);
        tv_total_price = findViewById(R.id.tv_total_price);
        tvProductPrice = findViewById(R.id.tv_product_price);
        llDeduct = findViewById(R.id.ll_deduct);
        tvDeduct = findViewById(R.id.tv_deduct);
        tvDKType = findViewById(R.id.tv_dk_type);
        tvDKSelect = findViewById(R.id.tv_dk_select);
        cbDeduct = findViewById(R.id.cb_deduct);
        tvNoSupport = findViewById(R.id.tv_no_support);
        tvCommit = findViewById(R.id.bt_submit);
        llCoupon = findViewById(R.id.ll_coupon);
        llCoupon1 = findViewById(R.id.ll_coupon_1);
        tvCouponAmount = findViewById(R.id.tv_coupon_amount);
        tvTotalCouponAmount = findViewById(R.id.tv_total_coupon_amount);
        tvTotalYuanziAmount = findViewById(R.id.tv_total_integral_amount);
        easyBuyLineView = findViewById(R.id.middle_line_view);
        easyBuyContainer = findViewById(R.id.easy_container);
        easyBuyCover = findViewById(R.id.iv_cover);
        easyBuyName = findViewById(R.id.tv_commodity_name);
        easyBuyReturnAtoshi = findViewById(R.id.tv_return_atoshi);
        easyBuyReturnPower = findViewById(R.id.tv_return_power);
        easyBuyCount = findViewById(R.id.ease_buy_count);
        easyBuyPrice = findViewById(R.id.tv_price);
        easyBuyAttr = findViewById(R.id.tv_attr);
        easyBuyTitle = findViewById(R.id.ease_buy_title);
        easyBuyView = findViewById(R.id.ease_buy_view);
        tv_limit = findViewById(R.id.tv_limit);
        npNumber = findViewById(R.id.num);
        llEnergy = findViewById(R.id.ll_energy);
        tvEnergyAmount = findViewById(R.id.tv_energy_amount);


        // Back, address, submit and the deduction picker share onViewClicked, which branches on
        // the view id.
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.address).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_submit).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_dk_select).setOnClickListener(this::onViewClicked);

        // Helpers and lists are created before the intent is read, because the add calls below and
        // the listeners set in setListener rely on them.
        mDialog = new LcsDialog(this);
        helper = new WeChatHelper(this);
        adapter = new SubmitAdapterNew(this);
        productToBuyList = new ArrayList<>();
        submitList = new ArrayList<>();
        selectSkuList = new ArrayList<>();
        tvTitle.setText("提交订单");
        tvTitle.setVisibility(View.VISIBLE);
        // productToBuy is dereferenced further down when isTianmao is read, so the caller has to
        // supply it.
        productToBuy = getIntent().getParcelableExtra("productToBuy");
        selctSku = getIntent().getParcelableExtra("selectSku");
        inviterId = getIntent().getStringExtra("inviterId");

        // A couponId of 0 means no coupon. It drives the coupon row here and the loading path
        // chosen in initData.
        mCouponId = getIntent().getIntExtra("couponId", 0);
        mCouponAmount = getIntent().getDoubleExtra("couponAmount", 0);

        //region 拼团参数获取
        ptId = getIntent().getLongExtra("pt_id", -1);
        ptType = getIntent().getIntExtra("pt_type", 0);
        // ptOrderId is read only for ptType 2. Otherwise it stays 0, and submitOrder then sends it
        // as an empty string.
        if (ptType == 2) {
            ptOrderId = getIntent().getLongExtra("pt_order_id", 0);
        }
        //endregion

        channel = getIntent().getIntExtra("channel", -1);

        showDeductionPrice = getIntent().getBooleanExtra("showDeductionPrice", true);

        // Both lists get one element here. getFreightAndPrice indexes them in parallel by the same
        // i, so they must stay the same length.
        selectSkuList.add(selctSku);
        productToBuyList.add(productToBuy);
        setListener();

        // The coupon row shows the per-unit amount; the total coupon appears only after
        // getFreightAndPrice multiplies it by quantity.
        if (mCouponId != 0) {
            llCoupon1.setVisibility(View.VISIBLE);
            tvCouponAmount.setText(FormatUtilsKt.formatMoney(mCouponAmount));
        }

        // Kept for the SUBMIT event, which runs the availability check only when this is 1 and an
        // address is set.
        isTianmao = productToBuy.getProduct().getIsTianMao();

        // Channel 10 hides both coupon rows and the easy-buy container. It also makes initData
        // skip the add-on lookup and checkConsignment skip the spending reminder.
        if (channel == 10) {
            llCoupon.setVisibility(View.GONE);
            llCoupon1.setVisibility(View.GONE);
            findViewById(R.id.easy_container).setVisibility(View.GONE);
        }

        if (showDeductionPrice) {
            tv_total_price.setVisibility(View.VISIBLE);
            tvProductPrice.setVisibility(View.VISIBLE);

        } else {
            tv_total_price.setVisibility(View.GONE);
            tvProductPrice.setVisibility(View.GONE);
        }
        // Pads the root view for the system bars so content is not drawn under them.
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
    }

    private void setListener() {
        // Limits the remark to MAX_NUM characters. Pasting 250 characters keeps the first 200 and
        // shows a toast. The delete call fires afterTextChanged again, but that second pass sees
        // length 200 and stops.
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检查输入内容长度
                if (s.length() > MAX_NUM) {
                    // 截取前MAX_NUM个字符
                    s.delete(MAX_NUM, s.length());
                    // 通知用户已达到字数限制
                    toast("已达到最大字数限制");
                }
            }
        });
        // The click listener runs after the box has toggled, so isChecked() is already the new
        // state. Without enough points it forces the box back off, which fires the change listener
        // below and restores the strike-through.
        cbDeduct.setOnClickListener(v -> {
            if (!isEnoughDeduct) {
                toast("您的积分余额不足， 无法用此方式付款");
                cbDeduct.setChecked(false);
            } else {
                switchTotalPrice(cbDeduct.isChecked());
                adapter.computeReturn(cbDeduct.isChecked());
                setCommitStateByDedu();
            }
        });

        // Strikes through the displayed total while the deduction is off and clears the strike
        // when it is on, whether the change came from a tap or from setChecked.
        cbDeduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvTotal.setPaintFlags(tvTotal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvTotal.setPaintFlags(tvTotal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // Deselecting the add-on asks for confirmation through SendRemindEndDialog; selecting it
        // is immediate. Both paths set the selected state before getFreightAndPrice, because
        // repricing reads easyBuyView.isSelected().
        easyBuyView.setOnClickListener(v -> {
            if (easyBuyView.isSelected()) {
                SendRemindEndDialog.Builder builder = new SendRemindEndDialog.Builder(this);
                builder.setClick(() -> {
                    easyBuyView.setText("买");
                    easyBuyView.setSelected(false);
                    getFreightAndPrice(1);
                });
                builder.setProperties(0.73f, 0.32f)
                        .create().show();
            } else {
                easyBuyView.setText("已买");
                easyBuyView.setSelected(true);
                getFreightAndPrice(1);
            }
        });

        // 添加能量抵扣点击事件
        llEnergy.setOnClickListener(this::getMyEnergy);

    }

    /**
     * 显示能量抵扣弹窗
     *
     * @param anchorView 锚点视图
     * @param energy     可用能量
     */
    public void showEnergyPopup(View anchorView, BigDecimal energy) {
        // 蒙层
        View maskView = new View(this);
        // Adds a translucent mask over the content view. Every close path (confirm, close, IME
        // done through dismiss, mask tap) removes it through removeViewFromParent.
        maskView.setBackgroundColor(0x80000000);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(maskView);

        // 加载 PopupWindow 布局
        View energyPopupView = LayoutInflater.from(this).inflate(R.layout.keyboard_energy, null);
        // 创建 PopupWindow
        PopupWindow energyPopupWindow = new PopupWindow(energyPopupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable so its EditText can take keyboard input, with a transparent
        // background drawable behind its own layout.
        energyPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        energyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        energyPopupWindow.setFocusable(true);
        energyPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText etEnergyAmount = energyPopupView.findViewById(R.id.et_input);
        TextView tvUserEnergy = energyPopupView.findViewById(R.id.tv_available);
        // A null balance is shown as "0.00", and the cap code below treats it as zero, which
        // limits the input to 0.
        String showEnergy = energy == null ? "0.00" : energy.toString();
        tvUserEnergy.setText(showEnergy);

        // 自动弹出输入法
        etEnergyAmount.postDelayed(() -> {
            etEnergyAmount.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etEnergyAmount, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        // IME done applies the amount and dismisses. The mask is removed by the dismiss listener,
        // not here.
        etEnergyAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                computeEnergy(etEnergyAmount, energy);
                energyPopupWindow.dismiss();
                return true;
            }
            return false;
        });

        View confirmButton = energyPopupView.findViewById(R.id.btn_confirm);
        // Confirm applies the amount before dismissing. The dismiss listener applies the same text
        // again, which gives the same energyAmount.
        confirmButton.setOnClickListener(v -> {
            // 处理确认逻辑
            computeEnergy(etEnergyAmount, energy);

            energyPopupWindow.dismiss();
            removeViewFromParent(maskView);
        });

        // Close also applies whatever is typed, so closing does not discard input.
        View closeButton = energyPopupView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> {
            // 处理关闭逻辑
            computeEnergy(etEnergyAmount, energy);
            energyPopupWindow.dismiss();
            removeViewFromParent(maskView);
        });


        // 设置输入过滤器，只允许数字和小数点，最多两位小数
        etEnergyAmount.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // One non-digit, non-dot character rejects the whole insertion, so pasting
                    // "1a" inserts nothing.
                    if (!Character.isDigit(c) && c != '.') return "";
                }
                String before = dest.toString();
                // Builds the text as it would look after the edit, so the decimal count is checked
                // on the result and not on the fragment.
                String afterChange = before.substring(0, dstart) + source.toString() + before.substring(dend);
                // 禁止多个.
                if (source.toString().contains(".")) {
                    // A dot is refused when the text outside the replaced range already has one,
                    // e.g. typing "." into "1.5".
                    if ((before.substring(0, dstart) + before.substring(dend)).contains(".")) return "";
                }
                // 首位输入.时补0
                if (source.toString().equals(".") && dstart == 0) return "0.";
                // 限制两位小数
                if (afterChange.contains(".")) {
                    int decimalIndex = afterChange.indexOf(".");
                    // Counts the characters after the dot in the would-be text. More than two,
                    // e.g. "0.123", rejects the edit.
                    if (afterChange.length() - decimalIndex - 1 > 2) return "";
                }
                // Returning null keeps the source as typed, per the InputFilter contract.
                return null;
            }
        }});
        // 实时校验输入内容，控制确认按钮状态
        etEnergyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables confirm at half opacity, so nothing can be applied
                // without an amount.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.5f);
                    return;
                }
                confirmButton.setEnabled(true);
                confirmButton.setAlpha(1.0f);
                try {
                    BigDecimal price = new BigDecimal(text);
                    // The cap is the lower of goods plus freight and the available energy. With
                    // productPrice 100, freight 10 and energy 50 the cap is 50, so typing 80 is
                    // rewritten to "50" and a toast shows the maximum.
                    BigDecimal max = BigDecimal.valueOf(productPrice + freight).min(energy == null ? BigDecimal.ZERO : energy);
                    if (price.compareTo(max) > 0) {
                        String maxStr = max.stripTrailingZeros().toPlainString();
                        // The watcher is detached while the capped value is written, because
                        // setText would otherwise call afterTextChanged again from inside itself;
                        // it is attached again afterwards.
                        etEnergyAmount.removeTextChangedListener(this);
                        etEnergyAmount.setText(maxStr);
                        etEnergyAmount.setSelection(maxStr.length());
                        etEnergyAmount.addTextChangedListener(this);
                        toast("最多可用能量抵扣为" + maxStr);
                    }
                } catch (Exception e) {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.5f);
                }
            }
        });
        // 初始状态设置
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);

        // 监听弹窗消失事件
        energyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 处理关闭逻辑
                computeEnergy(etEnergyAmount, energy);
                removeViewFromParent(maskView);
            }
        });

        energyPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // 点击蒙层关闭
        maskView.setOnClickListener(v -> {
            computeEnergy(etEnergyAmount, energy);
            energyPopupWindow.dismiss();
            removeViewFromParent(maskView);
        });
    }


    /**
     * Does nothing when the view is null or already detached, so the several close paths can each
     * call it without harm; a removal exception is swallowed.
     */
    private void removeViewFromParent(View view) {

        if (view != null && view.getParent() != null) {
            try {
                // 根据不同的父容器类型进行移除
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    /**
     * Empty input returns early and leaves energyAmount as it was. Otherwise the amount is capped
     * like the watcher does: with productPrice 100, freight 10 and energy 50, input "80" stores 50
     * and input "30" stores 30. The displayed total is then recomputed.
     */
    private void computeEnergy(EditText etEnergyAmount, BigDecimal energy) {

        String text = etEnergyAmount.getText().toString().trim();
        if (text.isEmpty()) {
            // 空输入时不处理
            return;
        }
        BigDecimal inputAmount = new BigDecimal(text);

        // 获取商品价格和运费的总和
        BigDecimal productAndFreight = BigDecimal.valueOf(productPrice + freight);
        // 能量最大抵扣不能超过商品价格加运费及可用能量
        BigDecimal maxEnergy = productAndFreight.min(energy == null ? BigDecimal.ZERO : energy);

        // 设置输入金额（限制在范围内）
        if (inputAmount.compareTo(maxEnergy) > 0) {
            String maxStr = maxEnergy.stripTrailingZeros().toPlainString();

            tvEnergyAmount.setText(maxStr);
            // stripTrailingZeros only tidies the value before the double conversion: a capped
            // "50.00" becomes 50.0.
            energyAmount = maxEnergy.stripTrailingZeros().doubleValue();

        } else {
            tvEnergyAmount.setText(text);
            energyAmount = inputAmount.stripTrailingZeros().doubleValue();
        }

        // Recomputes the displayed total with the new energyAmount, keeping the current deduction
        // choice.
        switchTotalPrice(cbDeduct.isChecked());
    }

    /**
     * 检查交易密码逻辑
     */
    private void checkSetPsd() {
        // Called after an order is created when energy covers the whole amount. If the server
        // reports a trade password, PinDialog collects it and onRight pays with energy. If not,
        // the buyer is offered SetPayPsdActivity.
        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                        if (response.body().getData().isStatus()) {
                            new XPopup.Builder(SubmitOrderActivityNew.this)
                                    .moveUpToKeyboard(true)
                                    .asCustom(new PinDialog(SubmitOrderActivityNew.this, new PinDialog.OnCheckListener() {
                                        @Override
                                        public void onRight(String psd) {
                                            rightPwd = psd;
                                            afterPasswordPayEnergy();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            // A wrong password reuses mDialog with a cancel option
                                            // and a positive button that opens VerifyCardActivity
                                            // with "2".
                                            mDialog.setTitle(msg)
                                                    .setNegative("取消")
                                                    .setPositive("找回密码")
                                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                                        @Override
                                                        public void sure() {
                                                            super.sure();
                                                            VerifyCardActivity.startAction(SubmitOrderActivityNew.this, "2");
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }))
                                    .show();
                        } else {
                            // No password set: the shared dialog offers to open SetPayPsdActivity.
                            mDialog.setTitle("您还未设置支付密码，是否现在设置？")
                                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                                    .setPositive("设置")
                                    .setListener(new LcsDialog.LcsSimpleListener() {
                                        @Override
                                        public void sure() {
                                            startActivity(new Intent(SubmitOrderActivityNew.this, SetPayPsdActivity.class));
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * Posts a JSON body with flag 2 and hands the answer to onSuccessWhetherSendMsg. The data
     * argument is not part of the request.
     */
    protected void whetherSendMsg(String data) {
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("flag", 2);
        }};
        JSONObject jobject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jobject.toString());
        ApiAppClient.INSTANCE.getApiService().whetherSendMsg(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WhetherSendMsg>(this) {
                    @Override
                    public void onSuccess(WhetherSendMsg data) {
                        onSuccessWhetherSendMsg(data);
                    }
                });
    }

    /**
     * 需要短信验证时跳转短信验证，否则直接能量支付
     */
    protected void onSuccessWhetherSendMsg(WhetherSendMsg data) {

        // A null answer does nothing. Status true opens TradeSmsActivity with request code 312;
        // otherwise the energy payment starts at once with the current rightPwd.
        if (data != null) {
            if (data.isStatus()) {
                Intent intent = new Intent(this, TradeSmsActivity.class);
                startActivityForResult(intent, 312);
            } else {
                afterPasswordPayEnergy();
            }
        }

    }

    /**
     * 获取运费和产品信息
     */
    private void getFreightAndPrice(int position) {
        // Does nothing until a consignee id is known, which is why isExist and onActivityResult
        // set consigneeId before calling it.
        if (consigneeId != 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("consigneeId", consigneeId);
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> map1;
            // The add-on row goes first with quantity 1, then the main product with its
            // customNumber, giving a body like
            // {"consigneeId":5,"productMapList":[{…,"productNum":1},{…,"productNum":3}]}.
            if (easyGoodsBean != null && easyGoodsBean.getSku() != null && easyBuyView.isSelected()) {//仅在选中顺手买商品时计入
                map1 = new HashMap<>();
                map1.put("skuId", easyGoodsBean.getSku().getSkuId());
                map1.put("productId", easyGoodsBean.getSku().getProductId());
                map1.put("productNum", 1);
                list.add(map1);
            }
            map1 = new HashMap<>();
            map1.put("skuId", selectSkuList.get(0).getSku().getSkuId());
            map1.put("productId", productToBuyList.get(0).getProduct().getProductId());
            map1.put("productNum", productToBuyList.get(0).getProduct().getCustomNumber());
            list.add(map1);
            map.put("productMapList", list);
            org.json.JSONObject jobject = new org.json.JSONObject(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jobject.toString());
            ApiAppClient.INSTANCE.getApiService().getFreight(body)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(new MyObserver<Freight>(this) {
                        @Override
                        public void onSuccess(Freight data) {
                            try {
                                // Zero freight shows the free-shipping label in the neutral color;
                                // any other value is shown with a "¥" prefix in the highlight
                                // color and stored in freight.
                                if (data.getCalculateFreight() == 0) {
                                    tvFreight.setText("包邮");
                                    freight = 0;
                                    tvFreight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
                                } else {
                                    tvFreight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
                                    freight = data.getCalculateFreight();
                                    tvFreight.setText("¥" + data.getCalculateFreight());
                                }

                                // The totals are zeroed before being recomputed, because this runs
                                // again on address changes, add-on toggles and SUBMIT events, and
                                // without the reset they would add up.
                                totalPrice = 0;
                                discountCount = 0;
                                discountAmount = 0;
                                mTotalCouponAmount = 0;
                                mTotalYuanliAmount = 0;
                                mTotalYuanzibiAmount = 0;
                                BigDecimal hiddenIntegralAmount = new BigDecimal(0);
                                // The selected add-on counts once at quantity 1: its price starts
                                // totalPrice, its power starts the power total, and its atoshi
                                // value starts the hidden sum.
                                if (easyGoodsBean != null && easyGoodsBean.getSku() != null && easyBuyView.isSelected()) {//仅在选中顺手买商品时计入
                                    totalPrice = easyGoodsBean.getSku().getSkuPrice();
                                    mTotalYuanliAmount = easyGoodsBean.getSku().getGivenCalculatePower();
                                    double hiddenYuanziAmount = Double.parseDouble(FormatUtilsKt.formatAtoshi(easyGoodsBean.getSku().getGivenAtoshi() * easyGoodsBean.getSku().getSkuPrice() / ExchangeRate.getRate()));
                                    hiddenIntegralAmount = new BigDecimal(hiddenYuanziAmount);
                                }
                                // The activity price is used when present, else the regular price,
                                // both multiplied in BigDecimal to 2 decimals. A price of "19.90"
                                // × 3 adds 59.70, so with a 9.90 add-on totalPrice becomes 69.60.
                                for (int i = 0; i < selectSkuList.size(); i++) {
                                    if (TextUtils.isEmpty(selectSkuList.get(i).getSku().getSkuActivityPrice())) {
                                        totalPrice = BigDecimalUtil.add(new BigDecimal("" + totalPrice),
                                                BigDecimalUtil.multiply(new BigDecimal(selectSkuList.get(i).getSku().getSkuPrice()),
                                                        new BigDecimal("" + productToBuyList.get(i).getProduct().getCustomNumber()), 2), 2).doubleValue();

                                    } else {
                                        totalPrice = BigDecimalUtil.add(new BigDecimal("" + totalPrice),
                                                BigDecimalUtil.multiply(new BigDecimal(selectSkuList.get(i).getSku().getSkuActivityPrice()),
                                                        new BigDecimal("" + productToBuyList.get(i).getProduct().getCustomNumber()), 2), 2).doubleValue();
                                    }
                                    // Per-unit coupon times quantity, e.g. 5 × 3 = 15. It is
                                    // assigned rather than added, so the value of the last row
                                    // stands.
                                    mTotalCouponAmount = mCouponAmount * productToBuyList.get(i).getProduct().getCustomNumber();
                                    // Adds the SKU's given power times quantity, e.g. 20 × 3 = 60
                                    // on top of the add-on's power.
                                    mTotalYuanliAmount += Integer.valueOf(selectSkuList.get(i).getSku().getGivenCalculatePower()) * productToBuyList.get(i).getProduct().getCustomNumber();

                                    // Atoshi value = givenAtoshi × skuPrice ÷ rate × quantity,
                                    // formatted by formatAtoshi. With givenAtoshi 0.1, price 20,
                                    // rate 2 and quantity 3 that is 3.
                                    double hiddenYuanzi = Double.valueOf(FormatUtilsKt.formatAtoshi(Double.valueOf(selectSkuList.get(i).getSku().getGivenAtoshi()) * Double.valueOf(selectSkuList.get(i).getSku().getSkuPrice())
                                            / ExchangeRate.getRate()
                                            * productToBuyList.get(i).getProduct().getCustomNumber()));
                                    Double.parseDouble(FormatUtilsKt.formatAtoshi(Double.valueOf(selectSkuList.get(i).getSku().getGivenAtoshi()) * Double.valueOf(selectSkuList.get(i).getSku().getSkuPrice())));

                                    BigDecimal integralAmount = new BigDecimal(hiddenYuanzi);
                                    hiddenIntegralAmount = hiddenIntegralAmount.add(integralAmount);
                                }

                                mTotalYuanzibiAmount = hiddenIntegralAmount.doubleValue();
                                // productPrice is taken before freight is added, e.g. 69.60.
                                // totalPrice then becomes 69.60 + 6 freight = 75.60.
                                productPrice = totalPrice;
                                // Shown at two decimals with ROUND_HALF_DOWN, so an exact tie such
                                // as 10.125 shows 10.12.
                                tvProductPrice.setText("¥" + new BigDecimal(productPrice).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                                tvTotalCouponAmount.setText("¥" + mTotalCouponAmount);
                                // Rounding mode 1 is BigDecimal.ROUND_DOWN, so 12.36 is shown as
                                // "12.3", followed by the integer power total.
                                tvTotalYuanziAmount.setText(new BigDecimal(String.valueOf(mTotalYuanzibiAmount)).setScale(1, 1).toPlainString() + "积分；" + mTotalYuanliAmount + "爱心");
                                totalPrice += freight;
                                // Any earlier deduction-picker choice is cleared, because its
                                // amount belonged to the old price.
                                resetDeduction();
                                // Only the first selected SKU's isDiscount flag turns the points
                                // deduction on for the order.
                                if ("1".equals(selectSkuList.get(0).getSku().getIsDiscount())) {
                                    isDeductSKU = true;
                                    adapter.setDeductPrice();
                                    // Each SKU adds discountCount × quantity points and
                                    // discountAmount × quantity currency, e.g. 100 × 3 = 300 and 2
                                    // × 3 = 6. A SKU whose discountCount is 0 resets the running
                                    // count to 0 and adds no amount.
                                    for (int i = 0; i < selectSkuList.size(); i++) {
                                        if (selectSkuList.get(i).getSku().getDiscountCount() == 0) {
                                            discountCount = 0;
                                        } else {
                                            discountCount += selectSkuList.get(i).getSku().getDiscountCount() * productToBuyList.get(i).getProduct().getCustomNumber();
                                        }
                                        if (selectSkuList.get(i).getSku().getDiscountCount() == 0) {
                                            discountCount = 0;
                                        } else {
                                            discountAmount += selectSkuList.get(i).getSku().getDiscountAmount() * productToBuyList.get(i).getProduct().getCustomNumber();
                                        }
                                    }
                                    //检查余额
                                    checkBalanceEnough();

                                    // The deduction row is shown only when points are needed;
                                    // otherwise the order falls back to the no-deduction totals.
                                    if (discountCount > 0) {
                                        switchShowDeductLayout(true);
                                    } else {
                                        switchShowDeductLayout(false);
                                        doNotDeduct();
                                    }

                                } else {
                                    doNotDeduct();

                                }

                                // The purchase-limit check runs last; it may enable submit and
                                // then refresh the deduction options through setCommitStateByDedu.
                                getBuyNumForSubmit();


                            } catch (Exception e) {
                                // Any exception while reading the response stops the rest of the
                                // repricing chain and shows a generic toast.
                                ToastUtils.showToast("数据异常");
                            }
                        }
                    });

        }

    }

    @Override
    protected void initData() {
        // from and type are only used for analytics, the real-name rule and the pay center extras;
        // mOrderChannel is parsed on submit.
        from = getIntent().getIntExtra("channel", 0);
        type = getIntent().getIntExtra("type", 0);
        mOrderChannel = getIntent().getStringExtra("channel_order_param");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        // The rate has to be set before any ExchangeRate.getRate conversion in the price and
        // atoshi calculations.
        ExchangeRate.setRate(this);
        //判断是否是优惠券活动
        if (mCouponId != 0) {
            getAddress();
            getCoupon();
        } else if (channel == 10 || !showDeductionPrice) {
            getAddress();
            if (mCouponId != 0) {
                getCoupon();
            }
        } else {
            getEasyGoods();
        }
    }

    private void getDKAmount() {
        // Rebuilds the request rows, one per product using selctSku's ids and that product's
        // quantity, then adds the selected add-on as a row with quantity 1 and buyWithEase 1. The
        // body is {"productMapList":[…]}.
        submitList.clear();
        for (int i = 0; i < productToBuyList.size(); i++) {
            submitBean = new SubmitBean();
            submitBean.setSkuId(selctSku.getSku().getSkuId());
            submitBean.setProductId(selctSku.getSku().getProductId());
            submitBean.setProductNum(productToBuyList.get(i).getProduct().getCustomNumber());
            submitList.add(submitBean);
        }
        if (easyGoodsBean != null && easyGoodsBean.getSku() != null && easyBuyView.isSelected()) {//仅在选中顺手买商品时计入
            submitBean = new SubmitBean();
            submitBean.setSkuId(easyGoodsBean.getSku().getSkuId());
            submitBean.setProductId(easyGoodsBean.getSku().getProductId());
            submitBean.setProductNum(1);
            submitBean.setBuyWithEase(1);
            submitList.add(submitBean);
        }

        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().getAyAmount(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DKAmount>(this) {
                    @Override
                    public void onSuccess(DKAmount data) {
                        try {
                            // For each non-empty option list a custom-amount entry is appended and
                            // the first entry preselected. dkData holds the whole response, so
                            // both lists live in one object.
                            if (data.getAtoy() != null && data.getAtoy().getAtoyDeductionList().size() > 0) {
                                DKAmount.Deduction deduction = new DKAmount.Deduction();
                                deduction.setDeductionText("自定义使用奖金数量");
                                dkData = data;
                                dkData.getAtoy().getAtoyDeductionList().add(deduction);
                                tvDKType.setVisibility(View.VISIBLE);
                                tvDKSelect.setVisibility(View.VISIBLE);
                                dkData.getAtoy().getAtoyDeductionList().get(0).setSelect(true);
                            }
                            if (data.getAtos() != null && data.getAtos().getAtosDeductionList().size() > 0) {
                                DKAmount.Deduction deduction = new DKAmount.Deduction();
                                deduction.setDeductionText("自定义使用积分数量");
                                dkData = data;
                                dkData.getAtos().getAtosDeductionList().add(deduction);
                                tvDKType.setVisibility(View.VISIBLE);
                                tvDKSelect.setVisibility(View.VISIBLE);
                                dkData.getAtos().getAtosDeductionList().get(0).setSelect(true);
                            }
                            // The picker is hidden and dkAmount zeroed when the first list is
                            // absent or empty and the second list is present but empty.
                            if ((data.getAtoy() == null || data.getAtoy().getAtoyDeductionList().size() == 0) && data.getAtos() != null &&
                                    data.getAtos().getAtosDeductionList().size() == 0) {
                                tvDKType.setVisibility(View.GONE);
                                tvDKSelect.setVisibility(View.GONE);
                                dkAmount = 0;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void getLimitNum() {
        // Sends only the first SKU and product id. The response drives energy availability and the
        // per-user limit fields the adapter shows.
        HashMap<String, Object> map = new HashMap<>();

        List<Map<String, Object>> list = new ArrayList<>();

        Map<String, Object> map1 = new HashMap<>();
        map1.put("skuId", selectSkuList.get(0).getSku().getSkuId());
        map1.put("productId", productToBuyList.get(0).getProduct().getProductId());
        list.add(map1);

        map.put("productMapList", list);
        org.json.JSONObject jobject = new org.json.JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jobject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumByUser(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<LimitBuyNumByUser>(this) {
                    @Override
                    public void onSuccess(LimitBuyNumByUser data) {
                        if (data == null) {
                            return;
                        }
                        isEnergyPay = data.isEnergyPay();
                        // A value of 1 shows the energy row; nothing here hides it again.
                        if (isEnergyPay == 1) {
                            llEnergy.setVisibility(View.VISIBLE);
                        }
                        if (data.getUserBuyMaps() == null || data.getUserBuyMaps().size() == 0) {
                            return;
                        }
                        LimitBuyNumByUser.UserBuyMaps userBuyMaps = data.getUserBuyMaps().get(0);
                        // selectSkuList.get(0) and selctSku are the same object, added in
                        // initView, so both sets of writes land on one SKU before the adapter
                        // redraws with it.
                        selectSkuList.get(0).getSku().setBuyNum(userBuyMaps.getLimitBuyNum());
                        selectSkuList.get(0).getSku().setIsLimit(userBuyMaps.isLimit());

                        Product.SkuListBean.SkuBean sku = selctSku.getSku();
                        sku.setBuyNum(userBuyMaps.getLimitBuyNum());
                        sku.setIsLimit(userBuyMaps.isLimit());
                        sku.isQuota = userBuyMaps.isQuota();
                        sku.quotaNumber = userBuyMaps.getQuotaNumber();
                        adapter.updata(productToBuyList, selctSku);
                    }
                });
    }

    private void getCoupon() {
        // Requests the coupon figure for the main product id and shows it in the coupon row,
        // formatted through toMultipliedString.
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Integer> list = new ArrayList<>();
        list.add(productToBuy.getProduct().getProductId());
        map.put("productIds", list);

        RetrofitClient.INSTANCE.getApiService().getCoupon(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CpuponDenomination>(this) {
                    @Override
                    public void onSuccess(CpuponDenomination data) {
                        findViewById(R.id.ll_coupon).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_coupon)).setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.add_yzb), BigDecimalUtilsKt.toMultipliedString(data.count)));
                    }
                });
    }

    private void getEasyGoods() {
        // The adapter is filled first, so the product list appears even when no add-on comes back.
        RequestBody body = ExpandActivityKt.getParamsEaseGoods(getSkuIdList());
        ApiAppClient.INSTANCE.getApiService().getEasyGoods(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<EasyGoodsBean>(this) {
                    @Override
                    public void onSuccess(EasyGoodsBean data) {
                        adapter.updata(productToBuyList, selctSku);
                        easyGoodsBean = data;
                        // The add-on row appears only when the response has a SKU, a product and
                        // at least one attribute value; the quantity stepper is hidden in that
                        // case.
                        if (data != null && data.getSku() != null && data.getProduct() != null && data.getAttr_valueMapList() != null && data.getAttr_valueMapList().size() > 0) {
                            easyBuyLineView.setVisibility(View.VISIBLE);
                            easyBuyContainer.setVisibility(View.VISIBLE);
                            easyBuyTitle.setVisibility(View.VISIBLE);
                            easyBuyCount.setVisibility(View.VISIBLE);
                            npNumber.setVisibility(View.GONE);
                            easyBuyView.setVisibility(View.VISIBLE);
                            Random random = new Random();
                            int randomInt = random.nextInt(12);
                            easyBuyCount.setText(data.getPurchaseRate() + "%的用户购买了此商品");
                            Glide.with(SubmitOrderActivityNew.this).load(data.getSku().getSkuImg()).into(easyBuyCover);
                            easyBuyName.setText(data.getProduct().getProductName());
                            // Return shown = givenAtoshi × price ÷ rate, then one decimal with
                            // rounding mode 5, ROUND_HALF_DOWN. The price below uses two decimals
                            // with the same mode.
                            double price = Double.parseDouble(FormatUtilsKt.formatAtoshi(data.getSku().getGivenAtoshi() * data.getSku().getSkuPrice() / ExchangeRate.getRate()));
                            easyBuyReturnAtoshi.setText(new BigDecimal(price).setScale(1, 5) + "");
                            easyBuyReturnPower.setText(data.getSku().getGivenCalculatePower() + "");
                            easyBuyAttr.setText(data.getAttr_valueMapList().get(0).getValue().getAttrValueName());
                            easyBuyPrice.setText(new BigDecimal(data.getSku().getSkuPrice()).setScale(2, 5) + "");
                        }
                        // Continues the loading chain whatever the add-on result, and loads the
                        // coupon when one was passed in.
                        getAddress();
                        if (mCouponId != 0) {
                            getCoupon();
                        }
                    }
                });
    }

    private void getAddress() {
        // Address request filtered by getIdList, which includes the add-on only while it is
        // selected; the result goes to isExist.
        RequestBody body = ExpandActivityKt.getParamsAddress(getIdList());
        ApiAppClient.INSTANCE.getApiService().getAddress(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AddressList>(this) {
                    @Override
                    public void onSuccess(AddressList data) {
                        list = data.getConsigneeList();
                        isExist();
                    }
                });
    }

    private void getMyEnergy(View anchorView) {
        // Repeated taps while a request is in flight only show a toast.
        if (isEnergyLoading) {
            toast("正在获取能量信息，请稍候...");
            return;
        }
        isEnergyLoading = true;

        ApiAppClient.INSTANCE.getApiService().queryEnergyAccountByUserId(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<EnergyBalanceBean>(this, true) {
                    @Override
                    public void onSuccess(EnergyBalanceBean data) {
                        isEnergyLoading = false;

                        try {
                            if (data != null && data.accountVo != null) {
                                // The balance is cut to two decimals with ROUND_HALF_DOWN, e.g.
                                // 12.346 becomes 12.35, and becomes the popup's cap.
                                BigDecimal enBal = new BigDecimal(data.accountVo.balance).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                showEnergyPopup(anchorView, enBal);
                            } else {
                                toast("获取能量信息失败，请重试");
                            }
                        } catch (Exception e) {
                            KLog.e("能量弹窗显示异常: " + e.getMessage());
                            toast("显示能量弹窗异常，请重试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Clearing the flag on failure and on error lets the buyer tap again after
                        // a network problem.
                        isEnergyLoading = false;
                        super.onFailure(code, msg);
                        toast("获取能量信息失败：" + (msg != null ? msg : "请检查网络连接"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        isEnergyLoading = false;
                        super.onError(t);
                        KLog.e("获取能量信息网络异常: " + t.getMessage());
                        toast("网络异常，请检查网络连接后重试");
                    }
                });
    }

    /**
     * 判断地址是否为空，加载默认地址
     */
    private void isExist() {
        if (list != null && list.size() > 0) {
            // The first consignee becomes the default. consigneeId is set before
            // getFreightAndPrice, which does nothing while it is 0.
            consigneeId = list.get(0).getConsigneeId();

            getFreightAndPrice(1);

            tvName.setText("收件人:  " + list.get(0).getConsigneeName());
            tvPhone.setText("联系电话: " + list.get(0).getConsigneeMobile());
            // The address line joins province, city, area, street, the two *Net name fields and
            // the detail, each passed through AddressUtil.getAddressAndSpace.
            StringBuffer sb2 = new StringBuffer();
            sb2.append("收货地址: ");
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getProvince()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getCity()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getArea()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getStreet()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getStateNameNet()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getCityNameNet()));
            sb2.append(AddressUtil.getAddressAndSpace(list.get(0).getAddressDetail()));
            tvAddress.setText(sb2.toString());
            isExistAddress = true;

            tvPhone.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            write.setVisibility(View.GONE);
            mailLineView.setVisibility(View.VISIBLE);
            location.setVisibility(View.GONE);

            // Shows the deduction row from the SKU flag right away; the freight response may still
            // hide it again.
            switchShowDeductLayout("1".equals(selctSku.getSku().getIsDiscount()));

            // The first consignee's deliverability enables or disables submit.
            setAddressSupport(list.get(0).isDeliver());
        } else {

            // With no address, the rows are hidden, the prompt to write one is shown, and
            // isExistAddress false makes submit show a toast instead.
            tvPhone.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            write.setVisibility(View.VISIBLE);
            mailLineView.setVisibility(View.GONE);
            location.setVisibility(View.VISIBLE);
            isExistAddress = false;
            switchShowDeductLayout(false);
        }

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_submit) {
            if (!isExistAddress) {
                toast("请填写收货信息");
            } else {
                // Analytics need both from and type to be set; the label joins from, type and
                // submitBean's product id with underscores.
                if (from != 0 && type != 0) {
                    MobclickAgent.onEvent(this, "home_goods_commit", from + "_" + type + "_" + submitBean.getProductId());
                }
                if (from == 1) {
                    StatisticsUtilsKt.commitPosition("home_order", 0L, 0L, 0L, submitBean.getProductId(), productToBuy.getProduct().getProductName());
                }
                // Submit continues with the real-name check, then the address recheck and the
                // order chain.
                checkRealNameAlert(consigneeId);
            }
        } else if (id == R.id.address) {
            if (isExistAddress) {
                // With an address, the picker opens for request code 0 and is filtered by the
                // goods ids; without one, the add-address screen opens.
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("select", true).putExtra("goods_ids", getIdList()), 0);
            } else {
                AddAddressActivity.start(this);
            }
        } else if (id == R.id.tv_dk_select) {
            showDKDialog();
        }
    }

    private void showDKDialog() {
        // The first call creates the dialog and wraps it with XPopup. Later calls pass the latest
        // dkData to the existing one. The listener is set again on every show.
        if (dkDialog == null) {
            dkDialog = new RXDKDialog(this, dkData);
            new XPopup.Builder(this)
                    .enableDrag(true)
                    .asCustom(dkDialog);
        } else {
            dkDialog.setData(dkData);
            dkDialog.setData();
        }
        dkDialog.show();

        dkDialog.setListener(((type, data, statusValue) -> {
            dkType = type;
            // A result of 0 clears the deduction and shows totalPrice with statusValue as the
            // scale.
            if (data == 0) {
                resetDeduction();
                tvTotal.setText("¥" + new BigDecimal(totalPrice).setScale(statusValue, BigDecimal.ROUND_HALF_UP));
            } else {
                tvDKSelect.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_f93b01));
                // Type 0 takes the amount as given. Other types convert points to currency with
                // atoshiPrice at two decimals through format2DOWN, e.g. 500 points × 0.01 = 5.00,
                // subtracted from the shown total.
                if (type == 0) {
                    dkAmount = data;
                    tvDKType.setText("奖金");
                    tvDKSelect.setText("-¥" + FormatUtilsKt.formatStr(data, 2));
                    tvTotal.setText("¥" + new BigDecimal(totalPrice - data).setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {
                    tvDKType.setText("积分");
                    dkAmount = FormatUtilsKt.format2DOWN(data * dkData.getAtos().getAtoshiPrice(), 2);

                    try {
                        tvDKSelect.setText("-¥" + FormatUtilsKt.formatStr(dkAmount, 2));
                        tvTotal.setText("¥" + new BigDecimal(totalPrice - dkAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                    } catch (Exception e) {

                    }
                }

            }
        }));
    }

    /** Clears the chosen deduction: the row reads 抵扣 and 去选择 again and dkAmount is 0. */
    private void resetDeduction() {
        tvDKType.setText("抵扣");
        tvDKSelect.setText("去选择");
        dkAmount = 0;
        tvDKSelect.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_333333));
    }

    /**
     * 弹出实名认证提示
     */
    private void checkRealNameAlert(int consigneeId) {
        //判断是否为特惠商品（实名认证商品）
        if (from == 7) {
            if (realNameDialog == null) {
                realNameDialog = new CommonAlertDialog.Builder(this)
                        .init("下单提示", "实名认证特惠商品，下单后无法进行退款及退换货。", "确定")
                        .setOnConfirmClickListener(v -> {
                            checkConsignment(consigneeId);
                        })
                        .setCancelVisibility(View.GONE)
                        .setConfirmBackground(R.drawable.shap_red_btn)
                        .create();
            }

            realNameDialog.show();
        } else {
            checkConsignment(consigneeId);
        }

    }

    private void submitOrder() {
        // Expected award = givenAtoshi × skuPrice ÷ rate for one unit, then times productNum and
        // formatted. The pay center later gets atoshiChanged when the server's award differs.
        totalAtoshi = Double.valueOf(selctSku.getSku().getGivenAtoshi()) * Double.valueOf(selctSku.getSku().getSkuPrice()) / ExchangeRate.getRate();

        if (submitList.size() > 0) {
            // The quantity comes from the first request row, or is 1 when submitList is empty.
            productNum = submitList.get(0).getProductNum();
        } else {
            productNum = 1;
        }
        totalAtoshi = Double.valueOf(FormatUtilsKt.formatReturnAtoshi(totalAtoshi * productNum));

        // discountType is "0" by default, "1" with the deduction box checked, and "2" whenever
        // from is 7, which overrides the box.
        String discountType = "0";

        if (cbDeduct.isChecked()) {
            discountType = "1";
        }

        if (from == 7) {
            discountType = "2";
        }

        // Refuses to submit when the box is checked but checkBalanceEnough found too few points.
        if (cbDeduct.isChecked() && !isEnoughDeduct) {
            toast("您的积分余额不足， 无法用此方式付款扣");
            return;
        }

        // Gift totals are rebuilt on each submit. For each row, the adapter products with the same
        // id and isSend 1 add their gifts as "productId|skuId|sendNum" joined by commas, e.g.
        // "11|101|1,12|102|2". showNum goes into giftAllCount, and productPrice × row quantity
        // goes into giftAllProductAmount.
        giftAllCount = 0;
        giftAllProductAmount = 0;
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < submitList.size(); i++) {
            //region 赠品相关
            for (Product product : adapter.getProductList()) {
                if (submitList.get(i).getProductId() != product.getProduct().getProductId())
                    continue;
                if (product.getSendProductInfo() == null || product.getSendProductInfo().getIsSend() != 1)
                    continue;

                if (product.getSendProductInfo().getProductMinors() != null && product.getSendProductInfo().getProductMinors().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    List<GiftBean> giftBeanList = product.getSendProductInfo().getProductMinors();
                    for (int j = 0; j < giftBeanList.size(); j++) {
                        sb.append(giftBeanList.get(j).getProductId() + "|" + giftBeanList.get(j).getSkuId() + "|" + giftBeanList.get(j).getSendNum());
                        if (j != giftBeanList.size() - 1) {
                            sb.append(",");
                        }
                        giftAllCount += giftBeanList.get(j).getShowNum();
                    }
                    submitList.get(i).setMinorProductMaps(sb.toString());
                    Double v1 = DoubleUtils.mul(product.getProduct().getProductPrice(), (double) submitList.get(i).getProductNum());
                    giftAllProductAmount = DoubleUtils.add(giftAllProductAmount, v1);
                }
            }
            //endregion

        }
        map.put("productMapList", submitList);
        map.put("totalPrice", new BigDecimal((cbDeduct.isChecked() ? (productPrice - discountAmount) : productPrice) - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        map.put("consigneeId", consigneeId + "");
        map.put("shareUserId", inviterId);
        map.put("discountType", discountType);
        map.put("remarks", etRemarks.getText().toString().trim());

        // The add-on goes into buyWithEaseList whenever it has a SKU, with buyWithEase 1, the main
        // SKU id and its own SKU id.
        List<SubmitBean> easyBuyList = new ArrayList<>();
        if (easyGoodsBean != null && easyGoodsBean.getSku() != null) {
            SubmitBean submitBean = new SubmitBean();
            submitBean.setBuyWithEase(1);
            submitBean.setMainSkuId(easyGoodsBean.getMainSkuId());
            submitBean.setSkuId(easyGoodsBean.getSku().getSkuId());
            easyBuyList.add(submitBean);
        }
        int sourceLevel1;
        // "5" gives sourceLevel1 5 and an empty sourceLevel2. "5&home" gives 5 and "home". An
        // empty value keeps -1. Parsing passes -1 as the fallback to NumberUtil.stringToInt.
        if (!TextUtils.isEmpty(mOrderChannel) && !mOrderChannel.contains("&")) {
            sourceLevel1 = NumberUtil.stringToInt(mOrderChannel, -1);
        } else {
            sourceLevel1 = -1;
        }
        String sourceLevel2 = "";
        if (!TextUtils.isEmpty(mOrderChannel) && mOrderChannel.contains("&")) {
            String[] variants = mOrderChannel.split("&");
            if (variants.length > 0) {
                sourceLevel1 = NumberUtil.stringToInt(variants[0], -1);
            }
            if (variants.length > 1) {
                sourceLevel2 = variants[1];
            }
        }
        // 备注为用户输入，转义后再写入 JSON
        String remarksJson = new Gson().toJson(etRemarks.getText().toString().trim());
        String json;
        //region------------拼团参数------------
        if (ptId != -1) {
            // Group-buy body. totalPrice is productPrice, minus discountAmount when the box is
            // checked, minus energyAmount, at two decimals HALF_UP: 100 − 20 − 30 gives "50.00".
            // Freight is not part of it. ptOrderId 0 is sent as "" and any other value as a
            // number.
            json = "{"
                    + "\"sourceLevel1\":" + sourceLevel1 + ","
                    + "\"sourceLevel2\":\"" + sourceLevel2 + "\","
                    + "\"buyWithEaseList\":" + new Gson().toJson(easyBuyList) + ","
                    + "\"productMapList\":" + new Gson().toJson(submitList) + ",\"totalPrice\":\""
                    + new BigDecimal((cbDeduct.isChecked() ? (productPrice - discountAmount) : productPrice) - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP)
                    + "\",\"consigneeId\":\""
                    + consigneeId
                    + "\",\"shareUserId\":\""
                    + inviterId
                    + "\",\"discountType\":\""
                    + discountType
                    + "\",\"remarks\":"
                    + remarksJson
                    + ",\"ptId\":"
                    + ptId
                    + ",\"ptOrderId\":"
                    + (ptOrderId == 0 ? "\"\"" : ptOrderId)
                    + ",\"ptType\":"
                    + ptType
                    + ",\"couponId\":\"" + mCouponId + "\",\"couponAmount\":\"" + mTotalCouponAmount + "\""
                    + ",\"energyPayAmount\":\"" + energyAmount + "\""
                    + "}";
        } else {
            // Non-group body. It adds roomId from the intent, plus deductionAmount and
            // deductionType from the deduction dialog, which the group-buy body leaves out.
            json = "{"
                    + "\"sourceLevel1\":" + sourceLevel1 + ","
                    + "\"sourceLevel2\":\"" + sourceLevel2 + "\","
                    + "\"buyWithEaseList\":" + new Gson().toJson(easyBuyList) + ","
                    + "\"productMapList\":" + new Gson().toJson(submitList) + ",\"totalPrice\":\""
                    + new BigDecimal((cbDeduct.isChecked() ? (productPrice - discountAmount) : productPrice) - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP)
                    + "\",\"roomId\":\""
                    + getIntent().getStringExtra("roomId")
                    + "\",\"consigneeId\":\""
                    + consigneeId
                    + "\",\"deductionAmount\":\""
                    + dkAmount
                    + "\",\"deductionType\":\""
                    + dkType
                    + "\",\"shareUserId\":\""
                    + inviterId
                    + "\",\"discountType\":\""
                    + discountType
                    + "\",\"remarks\":"
                    + remarksJson
                    + ",\"couponId\":\"" + mCouponId + "\",\"couponAmount\":\"" + mTotalCouponAmount + "\""
                    + ",\"energyPayAmount\":\"" + energyAmount + "\""
                    + "}";
        }
        //endregion

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is sent with the JSON string built above.
        ApiAppClient.INSTANCE.getApiService().submitOrderNew(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<OrderNew>(this) {
                    @Override
                    public void onSuccess(OrderNew data) {
                    }

                    @Override
                    public void onNext(BaseResponse<OrderNew> value) {
                        // Code 100 takes the success path: it notifies other screens with
                        // ORDER_SUBMIT and moves on to payment.
                        if (value.getCode() == 100) {
                            EventBus.getDefault().post("ORDER_SUBMIT");
                            // The request body was already built from submitList, so clearing it
                            // here does not change what was sent.
                            submitList.clear();
                            // A ptCode of 400 shows ptMsg as a toast and does not stop the payment
                            // flow.
                            if (value.getData().ptCode == 400) {
                                ToastUtils.showToast(value.getData().ptMsg, 1);
                            }

                            orderInfo = value.getData();
                            // Sets the shared static CommonBean.isRealname, which other screens
                            // can read, from the order's discountType 2.
                            CommonBean.isRealname = (2 == orderInfo.getOrderInfo().getTransactionOrder().getDiscountType());

                            //region 如果能量支付足够，直接走能量支付
                            if (energyAmount > 0 && (totalPrice - (cbDeduct.isChecked() ? discountAmount : 0) - mTotalCouponAmount - energyAmount) <= 0) {
                                checkSetPsd();
                                return;
                            }
                            //endregion

                            Intent intent = new Intent(SubmitOrderActivityNew.this, PayCenterActivity.class);
                            String dkPayType;
                            // With dkType 0 the pay center gets "ATOY". Otherwise it gets "ATOS"
                            // plus the points rate, and requireNonNull throws if the second list
                            // is absent from dkData.
                            if (dkType == 0) {
                                dkPayType = "ATOY";
                            } else {
                                intent.putExtra("dkRate", Objects.requireNonNull(dkData.getAtos()).getAtoshiPrice());
                                dkPayType = "ATOS";
                            }
                            intent.putExtra("dkType", dkPayType);
                            intent.putExtra("dkAmount", dkAmount);
                            // Amount, award and power come from the server's order, not from local
                            // totals, so the pay center shows what was actually created.
                            intent.putExtra("money", String.valueOf(orderInfo.getOrderInfo().getTransactionOrder().getOrderAmount()));
                            intent.putExtra("number", String.valueOf(orderInfo.getOrderInfo().getTransactionOrder().getTotalAtoshiAward()));
                            intent.putExtra("power", String.valueOf(orderInfo.getOrderInfo().getTransactionOrder().getTotalCalculatePower()));
                            intent.putExtra("energyAmount", energyAmount);
                            intent.putExtra("giftAllCount", giftAllCount);
                            intent.putExtra("giftAllProductAmount", String.valueOf(giftAllProductAmount));
                            intent.putExtra("payDiscountAtoshi", String.valueOf(orderInfo.getOrderInfo().getTransactionOrder().getPayDiscountAtoshi()));
                            intent.putExtra("payDiscountAtoshiText", String.valueOf(orderInfo.getOrderInfo().getTransactionOrder().getPayDiscountAtoshiText()));
                            intent.putExtra("orderId", orderInfo.getOrderInfo().getTransactionOrder().getOrderId());
                            intent.putExtra("isSelectDeduct", (1 == orderInfo.getOrderInfo().getTransactionOrder().getDiscountType()));
                            intent.putExtra("isRealname", (2 == orderInfo.getOrderInfo().getTransactionOrder().getDiscountType()));
                            intent.putExtra("channel", from);
                            intent.putExtra("type", dkPayType);
                            if (orderInfo.getOrderInfo().getOrderItems() != null && orderInfo.getOrderInfo().getOrderItems().size() > 0) {
                                intent.putExtra("deductAtosCount", orderInfo.getOrderInfo().getOrderItems().get(0).getNewOrderItem().getDiscountCount());
                            }
                            intent.putExtra("atoshiChanged", false);
                            // atoshiChanged tells the pay center that the server's award differs
                            // from the locally computed totalAtoshi.
                            if (orderInfo.getOrderInfo().getTransactionOrder().getTotalAtoshiAward() != totalAtoshi) {
                                intent.putExtra("atoshiChanged", true);
                            }
                            startActivity(intent);
                            // The checkout screen closes once the pay center opens, so going back
                            // does not reach this order form.
                            finish();
                        }

                        if (value.getCode() != 100) {
                            // For this exact message the existing unpaid order opens, using the
                            // order id in the response; the message is shown as a toast in every
                            // failure case.
                            if (value.getMsg().equals("此商品仅限购买一次")) {
                                Intent intent = new Intent(SubmitOrderActivityNew.this, OrderDetailNotPayActivity.class);
                                intent.putExtra("orderId", value.getData().orderId);
                                SubmitOrderActivityNew.this.startActivity(intent);
                            }
                            gravityToast(value.getMsg());
                        }

                        // This message check runs whatever the code, adding a second toast for a
                        // repeat purchase.
                        if (value.getMsg().equals("当前商品您已购买")) {
                            toast("此商品仅限购买一次,当前商品您已购买");
                        }
                    }

                });
    }

    /**
     * 提交订单前的合理消费提醒
     */
    private void getRationalConsumptionRemind() {
        // Sends the current request rows. A reminder opens RationalConsumptionRemindDialog, whose
        // click submits; otherwise the order is submitted at once.
        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().getBuyRemind(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RationalConsumptionRemindBean>(this) {
                    @Override
                    public void onSuccess(RationalConsumptionRemindBean data) {
                        if (data.isRemind()) {
                            new RationalConsumptionRemindDialog.Builder(SubmitOrderActivityNew.this, data.getRemindInfo())
                                    .setClick(SubmitOrderActivityNew.this::submitOrder)
                                    .setProperties(0.73f, 0.32f)
                                    .create().show();
                        } else {
                            submitOrder();
                        }
                    }
                });
    }

    /**
     * 请求下单限制后提交订单
     */
    private void submitOrderLimit() {
        // Any success response leads to submitOrder; its content is not checked.
        ApiAppClient.INSTANCE.getApiService().submitOrderLimit(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RationalConsumptionRemindBean>(this) {
                    @Override
                    public void onSuccess(RationalConsumptionRemindBean data) {
                        submitOrder();
                    }
                });
    }


    /**
     * 提交前再次校验收货地址信息
     */
    private void checkConsignment(int consigneeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("consigneeId", consigneeId);
        org.json.JSONObject jsonObject = new org.json.JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().findConsignee(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CheckConsignment>(this) {
                    @Override
                    public void onSuccess(CheckConsignment data) {
                        // An empty province or city, or the literal text "null" in either, stops
                        // the submit with a toast asking for a full address.
                        if (TextUtils.isEmpty(data.getConsignee().getProvince()) || TextUtils.isEmpty(data.getConsignee().getCity()) || TextUtils.equals("null", data.getConsignee().getProvince()) || TextUtils.equals("null", data.getConsignee().getCity())) {
                            ToastUtils.showToast("请选择收货地址所在省市");
                        } else {
                            // An undeliverable address shows the server's description and asks for
                            // confirmation. Confirm follows the same path as a deliverable
                            // address; cancel does nothing.
                            if (data.isUnSend()) {
                                new LcsDialog(SubmitOrderActivityNew.this)
                                        .setTitle(data.getDes())
                                        .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                                        .setPositive("确认")
                                        .setNegative("取消")
                                        .setListener(new LcsDialog.LcsSimpleListener() {
                                            @Override
                                            public void sure() {
                                                // Channel 10 submits at once; other channels go
                                                // through the spending reminder first.
                                                if (channel == 10) {
                                                    submitOrder();
                                                } else {
                                                    getRationalConsumptionRemind();
                                                }
                                            }

                                            @Override
                                            public void cancel() {
                                            }
                                        })
                                        .show();
                            } else {
                                if (channel == 10) {
                                    submitOrder();
                                } else {
                                    getRationalConsumptionRemind();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 0 is the address picker, which returns
        // the chosen consignee under "position"; the screen then reprices and rechecks
        // deliverability.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 0) {
            AddressList.ConsigneeListBean listBean = (AddressList.ConsigneeListBean) data.getSerializableExtra("position");
            consigneeId = listBean.getConsigneeId();
            tvName.setText("收件人:  " + listBean.getConsigneeName());
            tvPhone.setText("联系电话: " + listBean.getConsigneeMobile());
            StringBuffer sb2 = new StringBuffer();
            sb2.append("收货地址: ");
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getProvince()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getCity()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getArea()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getStreet()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getStateNameNet()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getCityNameNet()));
            sb2.append(AddressUtil.getAddressAndSpace(listBean.getAddressDetail()));
            tvAddress.setText(sb2.toString());
            isExistAddress = true;
            getFreightAndPrice(1);

            setAddressSupport(listBean.isDeliver());
        }
    }

    private void afterPasswordPayEnergy() {
        // The order id comes from orderInfo, so this must run after a successful submitOrder.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        String orderId = orderInfo.getOrderInfo().getTransactionOrder().getOrderId();
        map.put("orderId", orderId);
        // The password is sent, through SecurityUtils.getCString, only when it is non-empty;
        // rightPwd is cleared right after being read.
        if (!rightPwd.isEmpty()) {
            map.put("traderPassword", SecurityUtils.getCString(rightPwd));
        }
        rightPwd = "";
        org.json.JSONObject jSONObject = new org.json.JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toString());
        ApiAppClient.INSTANCE.getApiService().energyPay(body).enqueue(new DataCallBack< BaseBean< EnergyPayResult >>(getApplicationContext()) {
            @Override
            protected void succeed(Response< BaseBean< EnergyPayResult > > response) {
                // On success, DISMISS is posted and the result screen opens with payAmount "0",
                // the energy used and, when present, the award and power from the response.
                EventBus.getDefault().post("DISMISS");
                Intent jumpPayResultActivity = new Intent(SubmitOrderActivityNew.this, PayResultActivity.class);
                jumpPayResultActivity.putExtra("orderId", orderId)
                        .putExtra("payAmount", "0")
                        .putExtra("energyAmount", energyAmount)
                        .putExtra("pay_way", "PAY_WAY_ENERGY");
                if (response.body() != null && response.body().getData() != null) {
                    jumpPayResultActivity.putExtra("number", response.body().getData().getAwardAtoshiNumber())
                            .putExtra("power", response.body().getData().getCalculatePower() + "");
                }
                startActivity(jumpPayResultActivity);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        // Events from other screens: PAYED sets the flag, ADDRESS reloads the address, SUBMIT
        // reprices and, for isTianmao 1 with an address, rechecks availability, and FINISH closes
        // the screen.
        switch (s) {
            case "PAYED":
                isPayed = true;
                break;
            case "ADDRESS":
                getAddress();
                break;
            case "SUBMIT":
                getFreightAndPrice(2);
                if (isTianmao == 1 && consigneeId != 0) {
                    getTianMaoNotSupport();
                }
                break;
            case "FINISH":
                finish();
                break;
        }
    }

    private void switchShowDeductLayout(boolean isShow) {
        if (isShow) {
            llDeduct.setVisibility(View.VISIBLE);
        } else {
            llDeduct.setVisibility(View.GONE);
        }
    }

    private void showDeductNumText(boolean isDeduct) {
        // Fills R.string.deduct_coin_num with the point count and totalPrice − discountAmount at
        // two decimals HALF_UP, and renders it as HTML. The legacy fromHtml is used below API N.
        String formatDeductText = getString(R.string.deduct_coin_num, BigDecimalUtilsKt.toMultipliedString(discountCount), new BigDecimal(totalPrice - discountAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(formatDeductText, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(formatDeductText);
        tvDeduct.setText(spanned);
    }

    /**
     * 积分余额是否足够抵扣
     */
    private boolean isEnoughDeduct;

    /**
     * 检查积分余额是否足够抵扣
     */
    private void checkBalanceEnough() {

        ApiAppClient.INSTANCE.getApiService().getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Balance>(this) {
                    @Override
                    public void onSuccess(Balance data) {
                        // The balance arrives as a string and is parsed to a double, so a
                        // non-numeric value throws in this callback.
                        double balance = Double.parseDouble(data.getAccountMap().getAtosBalance().getBalance());
                        Logger.i("余额 balance" + balance);
                        Logger.i("余额 discountCount" + discountCount);

                        // Needing 300 points with a balance of 250 unchecks the box and strikes
                        // through the total. Needing 200 with the same balance marks it enough
                        // and, on the first check only, ticks the box.
                        if (discountCount > balance) {
                            isEnoughDeduct = false;
                            cbDeduct.setChecked(false);
                            tvTotal.setPaintFlags(tvTotal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            Logger.i(" 余额1不充足，isEnoughDeduct" + isEnoughDeduct);
                        } else {
                            isEnoughDeduct = true;
                            if (isFirst) {
                                cbDeduct.setChecked(true);
                                isFirst = false;
                                Logger.i(" 余额2充足，首次选中isEnoughDeduct" + isEnoughDeduct);
                            }
                            setCommitStateByDedu();
                        }
                        // The total, the deduction text and the adapter's return figures are
                        // refreshed whatever the outcome.
                        switchTotalPrice(cbDeduct.isChecked());
                        showDeductNumText(true);
                        adapter.computeReturn(cbDeduct.isChecked());
                    }
                });
    }

    /**
     * 切换合计价格
     *
     * @param isSelect 是否选中抵扣
     */
    private void switchTotalPrice(boolean isSelect) {
        // Checked: totalPrice − discountAmount − energyAmount, with no coupon. Unchecked with a
        // coupon: totalPrice − mTotalCouponAmount − energyAmount, e.g. 110 − 10 − 0 = "100.00".
        // Otherwise only energy is subtracted. All at two decimals HALF_UP.
        if (isSelect) {
            tvTotal.setText("¥" + new BigDecimal(totalPrice - discountAmount - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
        } else {
            if (mCouponAmount > 0) {
                tvTotal.setText("¥" + new BigDecimal(totalPrice - mTotalCouponAmount - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
            } else {
                tvTotal.setText("¥" + new BigDecimal(totalPrice - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
    }

    /**
     * 不抵扣
     */
    private void doNotDeduct() {
        // Turns the deduction off and refreshes every figure that depends on it, then writes the
        // total again with the unchecked formula.
        isDeductSKU = false;
        cbDeduct.setChecked(false);
        switchTotalPrice(cbDeduct.isChecked());
        adapter.computeReturn(cbDeduct.isChecked());
        showDeductNumText(cbDeduct.isChecked());
        if (mCouponAmount > 0) {
            tvTotal.setText("¥" + new BigDecimal(totalPrice - mTotalCouponAmount - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
        } else {
            tvTotal.setText("¥" + new BigDecimal(totalPrice - energyAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
    }

    //region 数据处理区域
    private ArrayList<Integer> getIdList() {
        // The main product id always comes first; the add-on id is added only while it is
        // selected.
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(productToBuy.getProduct().getProductId());
        if (easyGoodsBean != null && easyGoodsBean.getSku() != null && easyBuyView.isSelected()) {//仅在选中顺手买商品时计入
            idList.add(easyGoodsBean.getSku().getProductId());
        }
        return idList;
    }

    private ArrayList<Integer> getSkuIdList() {
        // Empty when no SKU was passed in; otherwise it holds the one selected SKU id.
        ArrayList<Integer> skuIdList = new ArrayList<>();
        if (selctSku != null && selctSku.getSku() != null) {
            skuIdList.add(selctSku.getSku().getSkuId());
        }
        return skuIdList;
    }
    //endregion

    /**
     * 根据是否支持发货判断是否去结算
     */
    private void setAddressSupport(boolean isSupport) {
        // A deliverable address enables submit in the active color and lets the deduction rule
        // decide. Otherwise the notice is shown and submit is disabled; getBuyNumForSubmit keeps
        // it that way while the notice is visible.
        if (isSupport) {
            tvNoSupport.setVisibility(View.GONE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_f93b01));
            tvCommit.setEnabled(true);
            //根据抵扣设置
            setCommitStateByDedu();
        } else {
            tvNoSupport.setVisibility(View.VISIBLE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_E28586));
            tvCommit.setEnabled(false);
        }
    }

    private void getTianMaoNotSupport() {
        // Rebuilds the request rows without the add-on and sends them with consigneeId to the
        // availability check.
        submitList.clear();

        for (int i = 0; i < productToBuyList.size(); i++) {
            submitBean = new SubmitBean();
            submitBean.setSkuId(selctSku.getSku().getSkuId());
            submitBean.setProductId(selctSku.getSku().getProductId());
            submitBean.setProductNum(productToBuyList.get(i).getProduct().getCustomNumber());

            submitList.add(submitBean);
        }

        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + ",\"consigneeId\":\"" + consigneeId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().tmOrderRender(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<TianmaoNotSupport>(this) {
                    @Override
                    public void onSuccess(TianmaoNotSupport data) {
                        // Any SKU listed as unavailable disables submit and marks the products in
                        // the adapter; none listed enables submit, subject to the deduction rule.
                        if (data != null && data.getNoSkuIds() != null && data.getNoSkuIds().size() > 0) {
                            tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderActivityNew.this, com.lorrovia.resource.R.color.color_E28586));
                            tvCommit.setEnabled(false);
                            adapter.showNotEnoughProducts(true);
                        } else {
                            tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderActivityNew.this, com.lorrovia.resource.R.color.color_f93b01));
                            tvCommit.setEnabled(true);
                            adapter.showNotEnoughProducts(false);
                            //根据抵扣信息设置按钮状态
                            setCommitStateByDedu();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and failures disable submit and mark the products, so an order is
                        // not placed without a clear answer.
                        super.onError(e);
                        tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderActivityNew.this, com.lorrovia.resource.R.color.color_E28586));
                        tvCommit.setEnabled(false);
                        adapter.showNotEnoughProducts(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderActivityNew.this, com.lorrovia.resource.R.color.color_E28586));
                        tvCommit.setEnabled(false);
                        adapter.showNotEnoughProducts(true);
                    }
                });
        // The body was built before this point, so the request is unchanged; submitList stays
        // empty until getDKAmount rebuilds it.
        submitList.clear();
    }

    private void getBuyNumForSubmit() {
        // Sends the first product's id and quantity to ask whether it can still be bought.
        HashMap<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("productNum", productToBuyList.get(0).getProduct().getCustomNumber());
        map1.put("productId", productToBuyList.get(0).getProduct().getProductId());
        list.add(map1);

        map.put("productMapList", list);
        org.json.JSONObject jobject = new org.json.JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jobject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumForSubmit(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<LimitBuyNumForSubmit>(this) {
                    @Override
                    public void onSuccess(LimitBuyNumForSubmit data) {
                        if (data != null && data.getResultMap() != null) {
                            // limitCanBuy 3 and 2 disable submitting with the already-bought or
                            // activity-ended notice. Any other value enables it while the address
                            // is deliverable, subject to the deduction rule.
                            if (data.getResultMap().getLimitCanBuy() == 3) {
                                tvCommit.setEnabled(false);
                                tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                                tv_limit.setVisibility(View.VISIBLE);
                                tv_limit.setText("限购商品，您已购买，感谢您对示例商店的支持！");
                            } else if (data.getResultMap().getLimitCanBuy() == 2) {
                                tvCommit.setEnabled(false);
                                tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                                tv_limit.setVisibility(View.VISIBLE);
                                tv_limit.setText("限购商品，活动结束，感谢您对示例商店的支持！");
                            } else {
                                tv_limit.setVisibility(View.GONE);
                                // The button is enabled only while the undeliverable-address
                                // notice is hidden, so this check cannot override
                                // setAddressSupport.
                                if (tvNoSupport.getVisibility() != View.VISIBLE) {
                                    tvCommit.setEnabled(true);
                                    tvCommit.setBackgroundResource(R.drawable.sof93b01);
                                    //根据抵扣信息设置按钮状态
                                    setCommitStateByDedu();
                                }
                            }
                            return;

                        }
                        // A null answer or a missing result map leaves submit disabled.
                        tvCommit.setEnabled(false);
                    }
                });
    }

    /**
     * 根据抵扣选项设置提交按钮状态
     */
    void setCommitStateByDedu() {
        // Every call also refreshes the deduction options through getDKAmount. The button is only
        // gated here when deduction prices are hidden, and then it is enabled only while the box
        // is checked.
        getDKAmount();
        if (!showDeductionPrice) {
            if (cbDeduct.isChecked()) {
                tvCommit.setEnabled(true);
                tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_f93b01));
            } else {
                tvCommit.setEnabled(false);
                tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_E28586));

            }
        }
    }
}
