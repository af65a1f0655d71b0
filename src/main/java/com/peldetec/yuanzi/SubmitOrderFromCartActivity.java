/*
 * Builds an order from cart items passed in the starting Intent: it shows the items with an
 * optional add-on, picks a delivery address, prices the order, checks purchase limits and
 * deduction options, and then submits the order and opens the pay screen. On load, initData calls
 * getEaseGoods, which leads to getAddress and then isExist; these call getFreightAndPrice, which
 * calls getBuyNumForSubmit, which calls getDKAmount. Each step starts the next one from inside its
 * network callback. Submitting goes through onViewClicked, checkConsignment and
 * getRationalConsumptionRemind before submitCartOrder sends the request. The cart list, the
 * reusable submitList, the price fields and the commit button's enabled state are shared by all
 * these callbacks. EventBus string messages handled in onMessageEvent can also trigger repricing,
 * an address reload or closing the screen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.CheckConsignment;
import com.lorrovia.data.app.EasyGoodsBean;
import com.lorrovia.data.app.Freight;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.RationalConsumptionRemindBean;
import com.lorrovia.data.app.SubmitBean;
import com.lorrovia.data.app.TianmaoNotSupport;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.mall.CpuponDenomination;
import com.lorrovia.data.mall.DKAmount;
import com.lorrovia.data.mall.LimitBuyNumByUser;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;
import com.lorrovia.inter.R;
import com.google.gson.Gson;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Adapter.SubmitFromCartAdapter;
import com.peldetec.yuanzi.Dialog.RationalConsumptionRemindDialog;
import com.peldetec.yuanzi.Dialog.SendRemindEndDialog;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.Utils.DoubleUtils;
import com.peldetec.yuanzi.Utils.WeChatHelper;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.utils.ExpandActivityKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NumberUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.mall.dialog.RXDKDialog;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;

import java.math.BigDecimal;
import java.util.ArrayList;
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

public class SubmitOrderFromCartActivity extends BaseActivity {
    TextView tvTitle;
    TextView write;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ImageView location;
    MailLineView mailView;
    /**
     * Id of the chosen delivery address. It stays 0 until isExist or onActivityResult sets it, and
     * getFreightAndPrice does nothing while it is 0.
     */
    private int consigneeId;
    TextView tvTotal;
    RecyclerView recycler;
    private SubmitFromCartAdapter adapter;
    EditText etRemarks;
    private WeChatHelper helper;

    TextView tvFreight;
    TextView tvProductPrice;
    TextView tvDKType;
    /**
     * Index of the deduction kind picked in the dialog. 0 is shown as ATOY and labelled 奖金 for the
     * pay screen; any other value is shown as ATOS and labelled 积分.
     */
    private int dkType;
    DrawableTextView tvDKSelect;
    TextView tvNoSupport;
    TextView tvCommit;
    TextView tv_limit;
    /**
     * The items passed in the Intent, plus the add-on item that getEaseGoods may append with
     * goodsType 1. A goodsType 1 entry counts toward prices and requests only while
     * getGoodsSelect() is true; every other entry always counts.
     */
    private List<ShopCartBeanKt.ShoppingCart> cartList;
    /**
     * Reusable request list that getDKAmount, onViewClicked and getTianMaoNotSupport each clear
     * and rebuild. Its contents therefore reflect whichever of them ran last.
     */
    private List<SubmitBean> submitList;
    private List<Integer> cartIdList;
    private SubmitBean submitBean;
    private OrderNew orderInfo;
    /**
     * Freight from the last getFreightAndPrice response; 0 means free shipping.
     */
    private double freight;
    /**
     * Sum of the included items' price times quantity, without freight. This is the value sent as
     * totalPrice in the order body.
     */
    private double productPrice;
    /**
     * productPrice plus freight; the shown total subtracts dkAmount from this value.
     */
    private double totalPrice;
    /**
     * Starts as the Intent extra and is replaced by the locally computed sum in
     * getFreightAndPrice. submitCartOrder compares it with the server's award.
     */
    private double totalAtoshi;
    private int totalPower;
    private List<AddressList.ConsigneeListBean> list;
    private boolean isExistAddress = false;
    private boolean isPayed = false;
    /**
     * Copied from the first cart item. When it is 1, a "SUBMIT" event with an address set also
     * runs the stock check in getTianMaoNotSupport.
     */
    private int isTianMao = 0;
    /**
     * Maximum length of the remarks field, enforced in setListener.
     */
    private static final int MAX_NUM = 200;
    private EasyGoodsBean easyGoodsBean;
    private RXDKDialog dkDialog;
    private DKAmount dkData;//抵扣数据
    private double dkAmount;//抵扣的额度
    /**
     * Order channel from the Intent, either a single value or two values joined by '&'.
     * getSubmitOrderParams splits it into sourceLevel1 and sourceLevel2.
     */
    private String mOrderChannel="";
    /**
     * Gift totals that getSubmitOrderParams recomputes on each call and then forwards to the pay
     * screen.
     */
    private int giftAllCount;
    private double giftAllProductAmount;
    TextView tvTotalYuanziAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView() {
        // Binds every view used later. The click handlers below all route to onViewClicked, which
        // switches on the view id.
        tvTitle = findViewById(R.id.tv_title);;
        write = findViewById(R.id.write);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        location = findViewById(R.id.location);
        mailView = findViewById(R.id.mailView);
        tvTotal = findViewById(R.id.tv_total);
        recycler = findViewById(R.id.recycler);
        etRemarks = findViewById(R.id.et_remarks);
        tvFreight = findViewById(R.id.tv_freight);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvDKType = findViewById(R.id.tv_dk_type);
        tvDKSelect = findViewById(R.id.tv_dk_select);
        tvNoSupport = findViewById(R.id.tv_no_support);
        tvCommit = findViewById(R.id.bt_submit);
        tv_limit = findViewById(R.id.tv_limit);
        tvTotalYuanziAmount = findViewById(R.id.tv_total_integral_amount);

        findViewById(R.id.ll_energy).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener (this::onViewClicked);
        findViewById(R.id.address).setOnClickListener (this::onViewClicked);
        findViewById(R.id.bt_submit).setOnClickListener (this::onViewClicked);
        findViewById(R.id.tv_dk_select).setOnClickListener (this::onViewClicked);

        adapter = new SubmitFromCartAdapter(this);
        // Toggles the add-on row. Deselecting asks for confirmation first, while selecting applies
        // at once. Both paths reprice through getFreightAndPrice, because the add-on's inclusion
        // depends on getGoodsSelect().
        adapter.setOnEaseBuyListener(position -> {
            if(cartList.get(position).getGoodsSelect()){
                SendRemindEndDialog.Builder builder = new SendRemindEndDialog.Builder(this);
                builder.setClick(() -> {
                    cartList.get(position).setGoodsSelect(false);
                    adapter.notifyDataSetChanged();
                    getFreightAndPrice(1);
                });
                builder.setProperties(0.73f,0.32f).create().show();
            }else{
                cartList.get(position).setGoodsSelect(true);
                adapter.notifyDataSetChanged();
                getFreightAndPrice(1);
            }
        });
        // These empty lists are replaced right away by the Intent extras below.
        cartList = new ArrayList<>() ;
        submitList = new ArrayList<>() ;
        cartIdList = new ArrayList<>() ;
        tvTitle.setText("提交订单");
        tvTitle.setVisibility(View.VISIBLE);

        // The "cartList" extra must hold at least one item, because isTianMao is read from index 0
        // two lines later.
        cartList = (List<ShopCartBeanKt.ShoppingCart>) getIntent().getSerializableExtra("cartList");
        cartIdList = (List<Integer>) getIntent().getSerializableExtra("cartIdList");
        KLog.json("SubmitOrderFromCartActivity1" ,new Gson().toJson(cartList));
        KLog.json("SubmitOrderFromCartActivity2" ,new Gson().toJson(cartIdList));
        // Provisional value shown before freight is loaded; getFreightAndPrice overwrites it.
        totalAtoshi = getIntent().getDoubleExtra("totalAtoshi" , 0);
        isTianMao = cartList.get(0).isTianMao();
        totalPower = getIntent().getIntExtra("totalPower" ,0);
        mOrderChannel = getIntent().getStringExtra("channel_order_param");

        setListener();
        // Applies system bar insets to the root view so the content is not drawn under the status
        // and navigation bars.
        ViewUtils.handleSystemBarInsets(this,findViewById(R.id.root_view));
    }

    private void setListener(){
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims anything past MAX_NUM characters, for example a 250-character paste
                // becomes 200. The delete fires this watcher again, but the length is then 200, so
                // the check does not trigger a second time.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    toast("已达到最大字数限制");
                }
            }
        });
    }

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The rate is set before loading starts, because every per-item atoshi figure in
        // getFreightAndPrice divides by ExchangeRate.getRate().
        ExchangeRate.setRate(this);
        // Starts the loading chain; address, freight, limits and deductions all follow from its
        // callback.
        getEaseGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from another screen refreshes the per-SKU limit flags
        // shown by the adapter.
        getLimitNum();
    }

    /**
     * Sends the skuId and productId of every cart item, selected or not. Each returned entry is
     * matched to the first cart item with the same skuId, which receives the limit flag and the
     * allowed quantity.
     */
    private void getLimitNum() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("skuId", cartList.get(i).getSku().getSkuId());
            map.put("productId", cartList.get(i).getProduct().getProductId());
            list.add(map);
        }
        params.put("productMapList", list);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumByUser(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<LimitBuyNumByUser>(this) {
            @Override
            public void onSuccess(LimitBuyNumByUser bean) {
                // An empty or missing response leaves the cart and adapter untouched.
                if (bean == null || bean.getUserBuyMaps() == null || bean.getUserBuyMaps().size() == 0) {return;}
                for (LimitBuyNumByUser.UserBuyMaps userBuyMaps : bean.getUserBuyMaps()) {
                    for (ShopCartBeanKt.ShoppingCart shoppingCart : cartList) {
                        if (userBuyMaps.getSkuId() == shoppingCart.getSku().getSkuId()) {
                            shoppingCart.setLimit(userBuyMaps.isLimit());
                            shoppingCart.setBuyNum(userBuyMaps.getLimitBuyNum());
                            break;
                        }
                    }
                }
                adapter.update(cartList, false);
            }
        });
    }

    /**
     * Sends the quantity and productId of every cart item, including an unselected add-on. The
     * response decides whether the commit button may be used.
     */
    private void getBuyNumForSubmit() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("productNum", cartList.get(i).getProduct().getCustomNumber());
            map.put("productId", cartList.get(i).getProduct().getProductId());
            list.add(map);
        }
        params.put("productMapList", list);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumForSubmit(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<LimitBuyNumForSubmit>(this) {
            @Override
            public void onSuccess(LimitBuyNumForSubmit bean) {
                // A missing result disables submitting, so a failed check cannot leave the button
                // active.
                if (bean == null || bean.getResultMap() == null) {
                    tvCommit.setEnabled(false);
                    return;
                }
                // limitCanBuy 3 and 2 both disable submit and show a limit message. Any other
                // value re-enables submit while the address is deliverable and loads deductions. A
                // null result disables submit without a message.
                if (bean.getResultMap().getLimitCanBuy() == 3) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                    tv_limit.setVisibility(View.VISIBLE);
                    tv_limit.setText("限购商品，您已购买，感谢您对示例平台商城的支持！");
                } else if (bean.getResultMap().getLimitCanBuy() == 2) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                    tv_limit.setVisibility(View.VISIBLE);
                    tv_limit.setText("限购商品，活动结束，感谢您对示例平台商城的支持！");
                } else {
                    tv_limit.setVisibility(View.GONE);
                    // Submitting is re-enabled only while the no-delivery notice is hidden, so an
                    // undeliverable address chosen through setAddressSupport keeps the button
                    // blocked.
                    if (tvNoSupport.getVisibility() != View.VISIBLE) {
                        tvCommit.setEnabled(true);
                        tvCommit.setBackgroundResource(R.drawable.sof93b01);
                    }
                    // Deduction options are fetched only after the purchase-limit check passes.
                    getDKAmount();  // 获取抵扣额度
                }
            }
        });
    }

    /**
     * Sends cartIdList as productIds. On success it reveals the coupon row, with the count passed
     * through toMultipliedString and inserted into the add_yzb format string.
     */
    private void getCoupon() {
        Map<String, Object> map = new HashMap<>();
        map.put("productIds", cartIdList);
        RetrofitClient.INSTANCE.getApiService().getCoupon(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CpuponDenomination>(this) {
                    @Override
                    public void onSuccess(CpuponDenomination cpuponDenomination) {
                        findViewById(R.id.ll_coupon).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_coupon)).setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.add_yzb), BigDecimalUtilsKt.toMultipliedString(cpuponDenomination.count)));
                    }
                });
    }

    /**
     * Requests freight for the included items at the current address, then recomputes the product
     * price, the total, atoshi and power from cartList. Any selected deduction is cleared because
     * the total has changed. The stage argument is not read in this method.
     */
    private void getFreightAndPrice(int stage) {
        // No address is chosen yet, so there is nothing to price.
        if (consigneeId == 0) return;//还未选择收货地址
        Map<String , Object> map = new HashMap<>();
        map.put("consigneeId" , consigneeId);
        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (int j = 0; j < cartList.size(); j++) {
            ShopCartBeanKt.ShoppingCart carInfo = cartList.get(j);
            // Uses the same inclusion rule as the submit list: a goodsType 1 add-on only while
            // selected, and every other item always.
            if (carInfo.getGoodsType() == 1) {
                if (carInfo.getGoodsSelect()) {
                    Map<String , Object> goods = new HashMap<>();
                    goods.put("skuId" , carInfo.getSku().getSkuId());
                    goods.put("productId" , carInfo.getProduct().getProductId());
                    goods.put("productNum" , carInfo.getProduct().getCustomNumber());
                    goodsList.add(goods);
                }
            } else {
                Map<String , Object> goods = new HashMap<>();
                goods.put("skuId" , carInfo.getSku().getSkuId());
                goods.put("productId" , carInfo.getProduct().getProductId());
                goods.put("productNum" , carInfo.getProduct().getCustomNumber());
                goodsList.add(goods);
            }
        }
        map.put("productMapList" , goodsList);
        JSONObject jsonObject = new JSONObject(map);
        Log.i("Cs" ,"js "+jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getFreight(requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Freight>(this) {
            @Override
            public void onSuccess(Freight bean) {
                // A freight of 0 is shown as 包邮 in grey; any other amount is shown in the accent
                // colour with a ¥ prefix.
                if(bean.getCalculateFreight() == 0){
                    tvFreight.setText("包邮");
                    freight =0;
                    tvFreight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));

                }else {
                    tvFreight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
                    freight = bean.getCalculateFreight();
                    tvFreight.setText("¥" + bean.getCalculateFreight());
                }

                // The totals are zeroed first because they are rebuilt from scratch on every
                // freight response, not adjusted step by step.
                totalPrice = 0;
                totalAtoshi = 0;
                totalPower= 0;
                BigDecimal bigDecimal = new BigDecimal(0);
                for (int i = 0; i < cartList.size(); i++) {
                    ShopCartBeanKt.ShoppingCart carInfo = cartList.get(i);
                    if (carInfo.getGoodsType() == 1) {
                        if (carInfo.getGoodsSelect()) {
                            totalPrice += Double.valueOf(carInfo.getSku().getSkuPrice()) * carInfo.getProduct().getCustomNumber();
                            // Per item atoshi is givenAtoshi × skuPrice ÷ rate × quantity,
                            // formatted by formatAtoshi and parsed back. For example, 0.5 × 20 ÷ 2
                            // × 3 = 15. Each value is summed as a BigDecimal built from its
                            // string, so the double's binary error does not add up across items.
                            double n = Double.parseDouble(FormatUtilsKt.formatAtoshi(carInfo.getSku().getGivenAtoshi() * carInfo.getSku().getSkuPrice() / ExchangeRate.getRate() * carInfo.getProduct().getCustomNumber()));
                            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(n)));
                            // Power is an integer sum of givenCalculatePower × quantity over the
                            // same included items.
                            totalPower += carInfo.getSku().getGivenCalculatePower() * carInfo.getProduct().getCustomNumber();
                        }
                    } else {
                        totalPrice += Double.valueOf(carInfo.getSku().getSkuPrice()) * carInfo.getProduct().getCustomNumber();
                        double n = Double.parseDouble(FormatUtilsKt.formatAtoshi(carInfo.getSku().getGivenAtoshi() * carInfo.getSku().getSkuPrice() / ExchangeRate.getRate() * carInfo.getProduct().getCustomNumber()));
                        bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(n)));
                        totalPower += carInfo.getSku().getGivenCalculatePower() * carInfo.getProduct().getCustomNumber();
                    }
                }
                totalAtoshi = bigDecimal.doubleValue();
                // productPrice is taken before freight is added; only totalPrice includes freight.
                productPrice = totalPrice;
                // Rounds half up to two places. For example, three items at 19.9 sum to a double
                // near 59.7, which is shown as ¥59.70.
                tvProductPrice.setText("¥" + new BigDecimal(productPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
                totalPrice += freight;
                // A deduction chosen earlier was based on the old total, so it is reset to 0
                // before the new total is shown.
                resetDeduction();
                tvTotal.setText("¥" + new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP));

                // Atoshi is cut down to one decimal, so 15.37 is shown as 15.3; power is shown as
                // the integer sum.
                tvTotalYuanziAmount.setText(new BigDecimal(String.valueOf(totalAtoshi)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "积分；" + totalPower + "爱心");

                // The limit check runs after pricing; its success in turn loads the deduction
                // options.
                getBuyNumForSubmit();
            }
        });
    }

    /**
     * Sends every cart SKU id. If the response carries a sku, a product and at least one attribute
     * value, the offered add-on is turned into an extra cart row.
     */
    private void getEaseGoods() {
        RequestBody requestBody = ExpandActivityKt.getParamsEaseGoods(getSkuIdList());
        ApiAppClient.INSTANCE.getApiService().getEasyGoods(requestBody).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<EasyGoodsBean>(this) {
            @Override
            public void onSuccess(EasyGoodsBean bean) {
                // The response is kept even when incomplete; getSubmitOrderParams later reads its
                // sku and mainSkuId.
                easyGoodsBean = bean;
                if(bean != null && bean.getSku() != null && bean.getProduct() != null && bean.getAttr_valueMapList() != null && bean.getAttr_valueMapList().size()>0){
                    ShopCartBeanKt.ShoppingCart data = new ShopCartBeanKt.ShoppingCart();
                    // goodsType 1 marks the row as the add-on, which every inclusion check filters
                    // by getGoodsSelect().
                    data.setGoodsType(1);
                    data.setPurchaseRate(bean.getPurchaseRate());
                    ShopCartBeanKt.ShoppingCart.ProductBean product = new ShopCartBeanKt.ShoppingCart.ProductBean();
                    product.setProductId(bean.getSku().getProductId());
                    product.setProductName(bean.getProduct().getProductName());
                    // The add-on row always starts with quantity 1.
                    product.setBuyNum(1);
                    product.setCustomNumber(1);
                    data.setProduct(product);

                    ShopCartBeanKt.ShoppingCart.SkuBean sku = new ShopCartBeanKt.ShoppingCart.SkuBean();
                    sku.setSkuPrice(bean.getSku().getSkuPrice());
                    sku.setGivenAtoshi(bean.getSku().getGivenAtoshi());
                    sku.setGivenCalculatePower(bean.getSku().getGivenCalculatePower());
                    sku.setSkuId(bean.getSku().getSkuId());
                    data.setSku(sku);

                    // Only the first attribute value's name is used as the row's spec text, and
                    // only when it is present.
                    if(bean.getAttr_valueMapList().get(0).getValue() != null) {
                        data.setSkuValueString(bean.getAttr_valueMapList().get(0).getValue().getAttrValueName());
                    }
                    List<ShopCartBeanKt.ShoppingCart.ProductImgsBean> productImgs = new ArrayList<>();
                    ShopCartBeanKt.ShoppingCart.ProductImgsBean productImgsBean = new ShopCartBeanKt.ShoppingCart.ProductImgsBean();
                    productImgsBean.setProductImg(bean.getSku().getSkuImg());
                    productImgs.add(productImgsBean);
                    data.setProductImgs(productImgs);
                    // The add-on is appended after the Intent items, so index 0 stays the first
                    // Intent item.
                    cartList.add(data);
                }
                // The adapter is refreshed whether or not an add-on was added, and address and
                // coupon loading continue either way.
                adapter.update(cartList, false);
                getAddress();
                getCoupon();
            }
        });
    }

    private void getAddress(){
        // Sends the ids from getGoodsIdList, so an unselected add-on is left out of the address
        // query.
        RequestBody requestBody = ExpandActivityKt.getParamsAddress(getGoodsIdList());
        ApiAppClient.INSTANCE.getApiService().getAddress(PrefTool.getString("token"),requestBody).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<AddressList>(this) {
            @Override
            public void onSuccess(AddressList addressList) {
                 // A null list leads isExist to show the empty-address state.
                 list = addressList.getConsigneeList();
                 isExist();
            }
        });
    }

    /**
     * Uses the first returned address as the default when any exist. It then sets consigneeId,
     * reprices, fills in the labels and applies its delivery flag; otherwise it shows the prompt
     * to add an address.
     */
    private void isExist(){
        if(list != null && list.size() > 0){
            consigneeId = list.get(0).getConsigneeId();
            Log.i("cs" ,"isExist ");
            // consigneeId is already set here, so getFreightAndPrice passes its zero check and
            // prices for this address.
            getFreightAndPrice(1);
            tvName.setText("收件人:  " + list.get(0).getConsigneeName());
            tvPhone.setText("联系电话: " + list.get(0).getConsigneeMobile());
            // The address line joins province, city, area, street, the two net name fields and the
            // detail, each passed through AddressUtil.getAddressAndSpace.
            StringBuffer sb = new StringBuffer();
            sb.append("收货地址: ");
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getProvince() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getCity() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getArea() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getStreet() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getStateNameNet() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getCityNameNet() ));
            sb.append(AddressUtil.getAddressAndSpace(list.get(0).getAddressDetail() ));

            tvAddress.setText(sb.toString());

            isExistAddress = true;

            tvPhone.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);

            write.setVisibility(View.GONE);
            mailView.setVisibility(View.VISIBLE);
            location.setVisibility(View.GONE);
            // May disable the commit button when this address cannot be delivered to.
            setAddressSupport(list.get(0).isDeliver());
        }else{
            tvPhone.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);

            write.setVisibility(View.VISIBLE);
            mailView.setVisibility(View.GONE);
            location.setVisibility(View.VISIBLE);
            // consigneeId keeps whatever value it had before; only the flag and the visible views
            // change here.
            isExistAddress = false;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_submit) {
            // Submitting needs an address; without one the user only gets a toast.
            if(!isExistAddress){
                toast("请填写收货信息");
                return;
            }
            // Rebuilds submitList with the same inclusion rule as pricing, and marks the add-on
            // with buyWithEase 1. This list feeds the reminder request and getSubmitOrderParams.
            submitList.clear();
            for (int i = 0; i < cartList.size(); i++) {
                ShopCartBeanKt.ShoppingCart carInfo = cartList.get(i);
                if (carInfo.getGoodsType() == 1) {
                    if (carInfo.getGoodsSelect()) {
                        submitBean = new SubmitBean();
                        submitBean.setProductId(carInfo.getProduct().getProductId());
                        submitBean.setSkuId(carInfo.getSku().getSkuId());
                        submitBean.setProductNum(carInfo.getProduct().getCustomNumber());
                        submitBean.setBuyWithEase(1);
                        submitList.add(submitBean);
                    }
                } else {
                    submitBean = new SubmitBean();
                    submitBean.setProductId(carInfo.getProduct().getProductId());
                    submitBean.setSkuId(carInfo.getSku().getSkuId());
                    submitBean.setProductNum(carInfo.getProduct().getCustomNumber());
                    submitList.add(submitBean);
                }
            }
            // Submitting continues asynchronously: address validation, then the optional reminder,
            // then the order request.
            checkConsignment(consigneeId);
        } else if (id == R.id.address) {
            // With an address already present, the picker opens with request code 0, which
            // onActivityResult handles. Without one, the add-address screen opens instead.
            if (isExistAddress) {
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("select",true).putExtra("goods_ids", getGoodsIdList()), 0);
            } else {
                AddAddressActivity.start(this);
            }
        } else if (id == R.id.tv_dk_select) {
            showDKDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current address stays in place.
        if(resultCode != RESULT_OK){
            return;
        }
        // Request code 0 is the address picker, which returns the chosen ConsigneeListBean under
        // the "position" extra.
        if (requestCode == 0) {
            AddressList.ConsigneeListBean item =(AddressList.ConsigneeListBean) data.getSerializableExtra("position");
            consigneeId=item.getConsigneeId();
            tvName.setText("收件人:  " + item.getConsigneeName());
            tvPhone.setText("联系电话: " + item.getConsigneeMobile());
            StringBuffer sb = new StringBuffer();
            sb.append("收货地址: ");
            sb.append(AddressUtil.getAddressAndSpace(item.getProvince() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getCity() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getArea() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getStreet() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getStateNameNet() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getCityNameNet() ));
            sb.append(AddressUtil.getAddressAndSpace(item.getAddressDetail() ));
            tvAddress.setText(sb.toString());
            isExistAddress = true;
            // Reprices for the new address before its delivery flag updates the commit button.
            getFreightAndPrice(1);
            setAddressSupport(item.isDeliver());
        }
    }

    /**
     * Builds the order body from submitList. Each entry gets its gift products from the adapter's
     * list, the add-on list is added when present, and the deduction, prices, address, cart ids,
     * remarks and channel fields follow.
     */
    private Map<String,Object> getSubmitOrderParams(){
        Map<String, Object> params = new HashMap<>(6);
        List<Map<String, Object>> maps = new ArrayList<>();
        // The gift counters are reset so that calling this again does not add to the previous
        // totals.
        giftAllCount = 0;
        giftAllProductAmount = 0;
        for (SubmitBean submit : submitList) {
            // Anonymous HashMap subclass whose initializer fills the entry. It loops over
            // adapter.getCartList() rather than cartList to find gift data for this productId.
            Map<String, Object> data = new HashMap<String, Object>(5) {{
                put("productId", submit.getProductId());
                put("skuId", submit.getSkuId());
                put("productNum", submit.getProductNum());
                put("buyWithEase", submit.getBuyWithEase());
                for (ShopCartBeanKt.ShoppingCart cartInfo : adapter.getCartList()) {
                    // A cart item contributes gifts only when its productId matches, isSend is 1
                    // and it has at least one minor product.
                    if (submit.getProductId() == cartInfo.getProduct().getProductId() && cartInfo.getSendProductInfo() != null && cartInfo.getSendProductInfo().isSend() == 1 && cartInfo.getSendProductInfo().getProductMinors() != null && cartInfo.getSendProductInfo().getProductMinors().size() > 0) {
                        StringBuffer minorsBuffer = new StringBuffer();
                        List<ShopCartBeanKt.ShoppingCart.GiftBean> productMinors = cartInfo.getSendProductInfo().getProductMinors();
                        for (int i = 0; i < productMinors.size(); i++) {
                            // Each gift is encoded as productId|skuId|sendNum and the gifts are
                            // joined by commas. For example, two gifts (11,101,1) and (12,102,2)
                            // become "11|101|1,12|102|2".
                            minorsBuffer.append(productMinors.get(i).getProductId()).append("|").append(productMinors.get(i).getSkuId())
                                    .append("|").append(productMinors.get(i).getSendNum());
                            if (i != productMinors.size() - 1) minorsBuffer.append(",");

                            // Adds sendNum × productNum, which the int compound assignment narrows
                            // to an int. For example, a quantity of 3 with gifts of 1 and 2 adds 3
                            // + 6 = 9.
                            giftAllCount+=DoubleUtils.mul(productMinors.get(i).getSendNum(),submit.getProductNum());
                        }
                        put("minorProductMaps", minorsBuffer.toString());
                        if (cartInfo.getSku() != null) {
                            // Adds the main item's price × quantity to the gift amount for each
                            // matching cart item that has a sku.
                            Double aDouble = DoubleUtils.mul(cartInfo.getSku().getSkuPrice(), submit.getProductNum());
                            giftAllProductAmount = DoubleUtils.add(giftAllProductAmount, aDouble);
                        }
                    }
                }
            }};
            maps.add(data);
        }
        // The add-on list is added whenever the loaded add-on has a sku. It holds the mainSkuId,
        // the add-on skuId and buyWithEase 1.
        if(easyGoodsBean != null && easyGoodsBean.getSku() != null){
            List<Map<String, Object>> buyEase = new ArrayList<>(4);
            Map<String, Object> buyEaseMap = new HashMap<>();
            buyEaseMap.put("mainSkuId",easyGoodsBean.getMainSkuId());
            buyEaseMap.put("skuId",easyGoodsBean.getSku().getSkuId());
            buyEaseMap.put("buyWithEase",1);
            buyEase.add(buyEaseMap);
            params.put("buyWithEaseList",buyEase);
        }
        if (dkAmount != 0) {  // 抵扣额不等于零才接入抵扣数据
            params.put("deductionAmount", dkAmount);
            params.put("deductionType", dkType);
        }
        params.put("productMapList", maps);
        // Freight and deduction are not part of this value; it is productPrice only.
        params.put("totalPrice", productPrice);
        params.put("consigneeId",consigneeId);
        params.put("shoppingCartIdList" ,cartIdList);
        params.put("remarks",etRemarks.getText().toString().trim());

        // 增加下单渠道
        if (!TextUtils.isEmpty(mOrderChannel)){
            if (!mOrderChannel.contains("&")){
                params.put("sourceLevel1", NumberUtil.stringToInt(mOrderChannel,-1));
            }else{
                String[] split = mOrderChannel.split("&");
                if (split.length>0){
                    params.put("sourceLevel1", NumberUtil.stringToInt(split[0],-1));
                }
                if (split.length>1){
                    params.put("sourceLevel2", split[1]);
                }
            }
        }
        return params;
    }

    /**
     * Posts a cart-refresh event, builds and sends the order, and on success opens
     * PayCenterActivity with the amounts, deduction and gift figures, then closes this screen.
     */
    private void submitCartOrder() {
        // 提交之后，更新购物车数据
        EventBus.getDefault().post("ADD2CART");
        // The body is built synchronously here, before the request runs. Clearing submitList at
        // the end of this method therefore does not change what is sent.
        JSONObject jsonObject = new JSONObject(getSubmitOrderParams());
        RequestBody payDetail = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        ApiAppClient.INSTANCE.getApiService().submitCartOrderNew(PrefTool.getString("token"), payDetail)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<OrderNew>(this) {
                    @Override
                    public void onSuccess(OrderNew orderNew) {
                        Toast.makeText(SubmitOrderFromCartActivity.this, "订单创建成功 请尽快支付", Toast.LENGTH_SHORT).show();
                        orderInfo = orderNew;
                        Intent intent = new Intent(SubmitOrderFromCartActivity.this, PayCenterActivity.class);
                        // With dkType 0 the label stays 奖金 and no rate is sent. Any other type
                        // sends the atos price as dkRate, and requireNonNull throws if the
                        // deduction data has no atos part.
                        String dkTypeStr = "奖金";
                        if (dkType != 0) {
                            dkTypeStr = "积分";
                            intent.putExtra("dkRate", Objects.requireNonNull(dkData.getAtos()).getAtoshiPrice());//抵扣兑换比率
                        }
                        intent.putExtra("dkType", dkTypeStr);//抵扣类型
                        intent.putExtra("dkAmount", dkAmount);//抵扣数量
                        // The pay screen receives the server's order amount, award, power and
                        // discount values as strings, taken from the response rather than from
                        // local fields.
                        intent.putExtra("money", String.valueOf(orderNew.getOrderInfo().getTransactionOrder().getOrderAmount()));
                        intent.putExtra("number", String.valueOf(orderNew.getOrderInfo().getTransactionOrder().getTotalAtoshiAward()));
                        intent.putExtra("power", String.valueOf(orderNew.getOrderInfo().getTransactionOrder().getTotalCalculatePower()));
                        intent.putExtra("payDiscountAtoshi", String.valueOf(orderNew.getOrderInfo().getTransactionOrder().getPayDiscountAtoshi()));
                        intent.putExtra("payDiscountAtoshiText", String.valueOf(orderNew.getOrderInfo().getTransactionOrder().getPayDiscountAtoshiText()));
                        intent.putExtra("orderId", orderNew.getOrderInfo().getTransactionOrder().getOrderId());
                        intent.putExtra("giftAllCount", giftAllCount);
                        intent.putExtra("giftAllProductAmount",String.valueOf(giftAllProductAmount));
                        // atoshiChanged is true when the server award differs from the local
                        // totalAtoshi under exact double comparison. For example, 15.0 against
                        // 15.0 gives false.
                        double atoshi = orderNew.getOrderInfo().getTransactionOrder().getTotalAtoshiAward();
                        intent.putExtra("atoshiChanged", false);
                        if(atoshi != totalAtoshi){//后台算出来的积分和本地的积分不相同
                            intent.putExtra("atoshiChanged", true);
                        }
                        startActivity(intent);
                        // Signals a refresh to other screens before this one finishes.
                        EventBus.getDefault().post("REFRESH");
                        finish();
                    }
                });
        submitList.clear();
    }

    /**
     * 理性消费提示弹窗
     */
    private void getRationalConsumptionRemind() {
        // Sends submitList as productMapList, with the JSON keys taken from SubmitBean's fields
        // through Gson.
        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + '}';
        RequestBody payDetail = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().getBuyRemind(PrefTool.getString("token"), payDetail)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RationalConsumptionRemindBean>(this) {

                    @Override
                    public void onSuccess(RationalConsumptionRemindBean bean) {
                        // When a reminder is required, the order is submitted only from the
                        // dialog's confirm click; otherwise it is submitted at once.
                        if (bean.isRemind()) {//显示弹窗
                            new RationalConsumptionRemindDialog.Builder(SubmitOrderFromCartActivity.this, bean.getRemindInfo())
                                    .setClick(() -> submitCartOrder())
                                    .setProperties(0.73f, 0.32f)
                                    .create().show();
                        } else {
                            submitCartOrder();
                        }
                    }
                });
    }

    /**
     * 校验收货地址
     */
    private void checkConsignment(int consigneeId) {
        // Sends only the consigneeId. The response decides whether the address is complete and
        // whether a warning must be confirmed.
        Map<String, Object> params = new HashMap<>();
        params.put("consigneeId", consigneeId);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().findConsignee(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<CheckConsignment>(this) {
            @Override
            public void onSuccess(CheckConsignment result) {
                // A province or city that is empty or the literal text "null" stops submitting
                // with a toast asking for them.
                if (TextUtils.isEmpty(result.getConsignee().getProvince())
                        || TextUtils.isEmpty(result.getConsignee().getCity())
                        || TextUtils.equals("null", result.getConsignee().getProvince())
                        || TextUtils.equals("null", result.getConsignee().getCity())
                ) {
                    ToastUtils.showToast("请选择收货地址所在省市");
                    return;
                }
                // For an address flagged isUnSend, the server's description is shown and only 确认
                // continues to the reminder step; 取消 ends the flow.
                if (result.isUnSend() == true) {
                    LcsDialog dialog = new LcsDialog(SubmitOrderFromCartActivity.this);
                    dialog
                            .setTitle(result.getDes())
                            .setPositive("确认")
                            .setNegative("取消")
                            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                            .setListener(new LcsDialog.LcsSimpleListener() {
                                @Override
                                public void sure() {
                                    super.sure();
                                    // 提交前进行理性消费提示校验
                                    getRationalConsumptionRemind();
                                }

                                @Override
                                public void cancel() {
                                    super.cancel();
                                }
                            })
                            .show();
                } else {
                    getRationalConsumptionRemind();
                }
            }
        });

    }

    /**
     * 获取抵扣额度相关数据
     */
    private void getDKAmount() {
        // Rebuilds submitList from the current selection so that the deduction request matches
        // what would be ordered.
        submitList.clear();
        for (int i = 0; i < cartList.size(); i++) {
            ShopCartBeanKt.ShoppingCart carInfo = cartList.get(i);
            if (carInfo.getGoodsType() == 1) {
                if (carInfo.getGoodsSelect()) {
                    submitBean = new SubmitBean();
                    submitBean.setProductId(carInfo.getProduct().getProductId());
                    submitBean.setSkuId(carInfo.getSku().getSkuId());
                    submitBean.setProductNum(carInfo.getProduct().getCustomNumber());
                    submitBean.setBuyWithEase(1);
                    submitList.add(submitBean);
                }
            } else {
                submitBean = new SubmitBean();
                submitBean.setProductId(carInfo.getProduct().getProductId());
                submitBean.setSkuId(carInfo.getSku().getSkuId());
                submitBean.setProductNum(carInfo.getProduct().getCustomNumber());
                submitList.add(submitBean);
            }
        }
        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + '}';
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().getAyAmount(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DKAmount>(this) {
                    @Override
                    public void onSuccess(DKAmount data) {
                        try {
                            // The ATOY options are used when the list is non-empty. A
                            // custom-amount entry is appended for a single item, or for several
                            // items when sumDiscountAtoy is at least 5, and the first option is
                            // preselected.
                            if (data.getAtoy() != null && data.getAtoy().getAtoyDeductionList().size() > 0) {
                                dkData = data;
                                if (submitList.size() == 1 || (submitList.size() > 1 && dkData.getAtoy().getSumDiscountAtoy() >= 5)) {
                                    DKAmount.Deduction deductionBean = new DKAmount.Deduction();
                                    deductionBean.setDeductionText("自定义使用AOTY数量");
                                    dkData.getAtoy().getAtoyDeductionList().add(deductionBean);
                                }
                                tvDKType.setVisibility(View.VISIBLE);
                                tvDKSelect.setVisibility(View.VISIBLE);
                                dkData.getAtoy().getAtoyDeductionList().get(0).setSelect(true);//设置默认选项
                            }
                            // The same applies to ATOS, but the threshold for several items is
                            // sumDiscountAtos × atoshiPrice ≥ 5. For example, 40 × 0.1 = 4 adds no
                            // custom entry. Both branches store the same response object in
                            // dkData.
                            if (data.getAtos() != null && data.getAtos().getAtosDeductionList().size() > 0) {
                                dkData = data;
                                if (submitList.size() == 1 || (submitList.size() > 1 && dkData.getAtos().getSumDiscountAtos() * dkData.getAtos().getAtoshiPrice() >= 5)) {
                                    DKAmount.Deduction deductionBean = new DKAmount.Deduction();
                                    deductionBean.setDeductionText("自定义使用AOTS数量");
                                    dkData.getAtos().getAtosDeductionList().add(deductionBean);
                                }
                                tvDKType.setVisibility(View.VISIBLE);
                                tvDKSelect.setVisibility(View.VISIBLE);
                                dkData.getAtos().getAtosDeductionList().get(0).setSelect(true);//设置默认选项
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Opens the deduction picker and applies the choice to the displayed total. totalPrice already
     * includes freight, so the shown total is products plus freight minus the deduction.
     */
    private void showDKDialog() {
        // The dialog is created and wrapped by XPopup only once; later calls reuse it with fresh
        // data.
        if (dkDialog == null) {
            dkDialog = new RXDKDialog(this, dkData);
            new XPopup.Builder(this).enableDrag(true).asCustom(dkDialog);
        } else {
            dkDialog.setData(dkData);
            dkDialog.setData();
        }
        dkDialog.show();
        // More than one ordered item switches the dialog into its multi-SKU mode.
        if (submitList.size() > 1) {
            dkDialog.setMoreSku(true);
        }
        // The listener is set again on every show, replacing the previous one. titleYe sets the
        // decimal places of the shown total.
        dkDialog.setListener((index, price, titleYe) -> {
            dkType = index;
            // A price of 0 means no deduction, so the row and dkAmount are reset and the total is
            // shown in full.
            if (price == 0) {
                resetDeduction();
                tvTotal.setText("¥" + new BigDecimal(totalPrice).setScale(titleYe, BigDecimal.ROUND_HALF_UP));
            } else {
                tvDKSelect.setTextColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_f93b01));
                if (index == 0) {
                    // For ATOY the returned price is used directly as the currency amount.
                    dkAmount = price;
                    tvDKType.setText("ATOY");
                    tvDKSelect.setText("-¥" + FormatUtilsKt.formatStr(dkAmount, 2));  // 保留两位
                    tvTotal.setText("¥" + new BigDecimal(totalPrice - dkAmount).setScale(titleYe, BigDecimal.ROUND_HALF_UP));
                } else {
                    tvDKType.setText("ATOS");
                    // For ATOS the returned price is multiplied by atoshiPrice and rounded down to
                    // two places. For example, 150 × 0.0123 = 1.845 becomes 1.84.
                    dkAmount = FormatUtilsKt.format2DOWN(price * dkData.getAtos().getAtoshiPrice(), 2);  // 舍去保留两位
                    try {
                        tvDKSelect.setText("-¥" + dkAmount);
                        tvTotal.setText("¥" + new BigDecimal(totalPrice - dkAmount).setScale(titleYe, BigDecimal.ROUND_HALF_UP));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /** Clears the chosen deduction: the row reads 抵扣 and 去选择 again and dkAmount is 0. */
    private void resetDeduction() {
        tvDKType.setText("抵扣");
        tvDKSelect.setText("去选择");
        dkAmount = 0;
        tvDKSelect.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_333333));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Message strings come through EventBus on the main thread; unknown strings are ignored.
        switch (message) {
            case "SUBMIT":
                //提交订单时刷新邮费和合计
                Log.i("cs" ,"submit ");
                // Reprices and, for isTianMao orders with an address, re-runs the stock check.
                getFreightAndPrice(2);

                if(isTianMao ==1 && consigneeId!=0 ){
                    getTianMaoNotSupport();
                }

                break;
            case "ADDRESS":
                // Reloading addresses goes through isExist again, which selects the first address
                // and reprices.
                getAddress();
                break;
            case "PAYED":
                isPayed = true;
                break;
            case "FINISH":
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Product ids of the items that will be ordered: the add-on only while selected, and every
     * other item always. An empty cart gives an empty list.
     */
    private ArrayList<Integer> getGoodsIdList() {
        ArrayList<Integer> list = new ArrayList<>();
        if (cartList != null && cartList.size() > 0) {
            for (ShopCartBeanKt.ShoppingCart carInfo : cartList) {
                if (carInfo.getGoodsType() == 1) {
                    if (carInfo.getGoodsSelect()) {
                        list.add(carInfo.getProduct().getProductId());
                    }
                } else {
                    list.add(carInfo.getProduct().getProductId());
                }
            }
        }
        return list;
    }

    /**
     * SKU ids of all cart items that have a sku, selected or not, as sent to the add-on lookup.
     */
    private ArrayList<Integer> getSkuIdList() {
        ArrayList<Integer> list = new ArrayList<>();
        if (cartList != null && cartList.size() > 0) {
            for (ShopCartBeanKt.ShoppingCart carInfo : cartList) {
                if(carInfo.getSku() != null){
                    list.add(carInfo.getSku().getSkuId());
                }
            }
        }
        return list;
    }

    /**
     * Deliverable addresses hide the notice and enable the commit button; others show the notice
     * and disable it. getBuyNumForSubmit reads this notice before re-enabling the button.
     */
    private void setAddressSupport(boolean isSupport){
        if(isSupport){
            tvNoSupport.setVisibility(View.GONE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_f93b01));
            tvCommit.setEnabled(true);
        }else{
            tvNoSupport.setVisibility(View.VISIBLE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_E28586));
            tvCommit.setEnabled(false);
        }
    }

    // 检测地址是否缺货
    private void getTianMaoNotSupport(){
        // Only non-add-on items are placed in the stock-check list; a selected add-on contributes
        // nothing.
        submitList.clear();
        for (int i = 0; i < cartList.size(); i++) {
            ShopCartBeanKt.ShoppingCart carInfo = cartList.get(i);
            if (carInfo.getGoodsType() == 1) {
                if (carInfo.getGoodsSelect()) {

                }
            } else {
                submitBean = new SubmitBean();
                submitBean.setProductId(carInfo.getProduct().getProductId());
                submitBean.setSkuId(carInfo.getSku().getSkuId());
                submitBean.setProductNum(carInfo.getProduct().getCustomNumber());
                submitList.add(submitBean);
            }
        }
        // consigneeId is written as a quoted JSON string in this body.
        String json = "{\"productMapList\":" + new Gson().toJson(submitList) + ",\"consigneeId\":\""+ consigneeId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().tmOrderRender(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<TianmaoNotSupport>(this) {

                    @Override
                    public void onSuccess(TianmaoNotSupport info) {
                        // Any returned unavailable SKU disables submitting; an empty list enables
                        // it. The rows are then marked by showNotEnoughProducts.
                        if (info != null && info.getNoSkuIds() != null &&info.getNoSkuIds().size() > 0){
                            tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_E28586));
                            tvCommit.setEnabled(false);
                        }else {
                            tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_f93b01));
                            tvCommit.setEnabled(true);
                        }
                        showNotEnoughProducts(info != null ? info.getNoSkuIds() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error, submitting is disabled and every row is marked as short of
                        // stock through the adapter.
                        super.onError(e);
                        tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_E28586));
                        tvCommit.setEnabled(false);
                        adapter.showNotEnoughProducts(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failure response is handled the same way as an error.
                        super.onFailure(errorCode, errorMsg);
                        tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_E28586));
                        tvCommit.setEnabled(false);
                        adapter.showNotEnoughProducts(true);
                    }

                    @Override
                    public void onNext(BaseResponse<TianmaoNotSupport> value) {
                        super.onNext(value);
                        // Code 100 follows the same enable or disable rule as onSuccess; any other
                        // code disables submitting, and in both cases the rows are re-marked.
                        if ( value.getCode() == 100){
                            if (value.getData() != null && value.getData().getNoSkuIds() != null && value.getData().getNoSkuIds().size() > 0){
                                tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_E28586));
                                tvCommit.setEnabled(false);
                            }else {
                                tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_f93b01));
                                tvCommit.setEnabled(true);
                            }
                            showNotEnoughProducts(value.getData() != null ? value.getData().getNoSkuIds() : null);
                        }else {
                            tvCommit.setBackgroundColor(ContextCompat.getColor(SubmitOrderFromCartActivity.this,com.lorrovia.resource.R.color.color_E28586));
                            tvCommit.setEnabled(false);
                            showNotEnoughProducts(value.getData() != null ? value.getData().getNoSkuIds() : null);
                        }
                    }
                });
        // The list is cleared right after the request is started, because the body was already
        // serialized above.
        submitList.clear();
    }
    /**
     * Marks each cart row whose skuId is in noSkuIds and clears the mark on the rest. A null or
     * empty list clears every row. For example, [101] marks only the row with sku 101.
     */
    public void showNotEnoughProducts(List<Integer> noSkuIds){
        if (noSkuIds == null || noSkuIds.size() == 0){
            for (ShopCartBeanKt.ShoppingCart cart : cartList) {
                cart.setNoSkuId(false);
            }
        }else {
            for (ShopCartBeanKt.ShoppingCart cart : cartList) {
                if (noSkuIds.contains(cart.getSku().getSkuId())) {
                    cart.setNoSkuId(true);
                }else {
                    cart.setNoSkuId(false);
                }
            }
        }
        // Passing true asks the adapter to show the stock marks set above.
        adapter.update(cartList, true);
    }

}
