/*
 * Shows the screen after a mall order is paid, builds it from Intent extras, then offers a coupon
 * tied to the order. initView reads the extras (pay way, amounts, deducted points, energy, order
 * id, channel), wires the navigation buttons and composes the paid-amount line for the pay way.
 * initData then sends the order id with the stored token to orderCoupon and, if a coupon comes
 * back, shows a CouponDialog whose confirm claims it through getCoupon. getOrderCoupon and
 * traceProductChannelEvent read mOrderId and from, which only initView assigns, so they rely on
 * initView having run first. EventBus strings tell other screens to refresh VIP state or to
 * finish.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lorrovia.data.app.CommonCoupon;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.game.CommonBean;
import com.lorrovia.data.mall.CouponsBean;
import com.lorrovia.inter.R;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Activity.certification.IDCardVerifyActivity;
import com.peldetec.yuanzi.MainActivity;
import com.peldetec.yuanzi.MallActivity;
import com.peldetec.yuanzi.MyBalanceActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter;
import com.peldetec.yuanzi.module.mall.dialog.CouponDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayResultActivity extends BaseActivity {
    TextView tvMoney;
    TextView tvNumer;
    TextView tvPower;
    TextView tvAtoshi;
    TextView tvSendPower;
    Group gpOriginalPrice;
    TextView tvOriginalPrice;
    private Button bt_mian;
    private boolean isRealname;
    /**
     * Paid amount from the "payAmount" extra; under PAY_WAY_ATOSHI it is compared with money to
     * decide whether an original price is shown.
     */
    String payAmount;
    String money;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        tvMoney = findViewById(R.id.tv_money);
        tvNumer = findViewById(R.id.tv_numer);
        tvPower = findViewById(R.id.tv_power);
        tvAtoshi = findViewById(R.id.front);
        tvSendPower = findViewById(R.id.power);
        gpOriginalPrice = findViewById(R.id.group_original_price);
        tvOriginalPrice = findViewById(R.id.tv_original_price);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_property).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_force).setOnClickListener(this::onViewClicked);
        // The key PAY_TYPE_FRIEND holds the same string as PAY_WAY_ENERGY; when this flag is true
        // the order button is hidden.
        isPayFriend = getIntent().getBooleanExtra(PAY_TYPE_FRIEND, false);
        from = getIntent().getIntExtra("channel", 0);
        payAmount = getIntent().getStringExtra("payAmount");
        money = getIntent().getStringExtra("money");
        energyAmount = getIntent().getDoubleExtra("energyAmount",0);
        pay_way = getIntent().getStringExtra("pay_way");
        deductAtosCount=getIntent().getDoubleExtra("deductAtosCount",0);
        if(isPayFriend){
            findViewById(R.id.bt_order).setVisibility(View.GONE);
        }
        // A missing "number" extra becomes 0.0, which is turned into a string before
        // toMultipliedString formats it.
        tvNumer.setText(BigDecimalUtilsKt.toMultipliedString(String.valueOf(getIntent().getDoubleExtra("number", 0))));
        // A missing "power" extra shows empty text instead of null.
        tvPower.setText(getIntent().getStringExtra("power") == null ? "":getIntent().getStringExtra("power"));
        mOrderId = getIntent().getStringExtra("orderId");
        bt_mian = findViewById(R.id.bt_mian);
        // Posted each time the view is built, before any network result, so listeners refresh on
        // every visit to this screen.
        EventBus.getDefault().post("REFRESH_VIP");
        // CommonBean.isRealname is a static flag shared across screens; tapping the button clears
        // it, so later result screens show the home button instead.
        if (CommonBean.isRealname) {
            bt_mian.setText("去实名");
            bt_mian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PayResultActivity.this, IDCardVerifyActivity.class));
                    CommonBean.isRealname = false;
                }
            });
        } else {
            bt_mian.setText("返回首页");
            bt_mian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NEW_TASK together with CLEAR_TASK makes MainActivity replace the whole back
                    // stack; the "live_shopping" preference is set true on this path, as on the
                    // back and continue-shopping paths.
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class).putExtra("page", 0).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    PrefTool.putBoolean("live_shopping", true);
                }
            });
        }
        // Each branch below assigns txtMon, so it is always set before the energy suffix is
        // appended.
        String txtMon ;
        if(PAY_WAY_ATOSHI.equals(pay_way)){
            // Example: money "100", payAmount "80", deductAtosCount 5 shows the original price
            // "100" and "实付:¥80+" then the toMultipliedString form of 5 and "积分". An empty money
            // or one equal to payAmount takes the else path, which hides the original price and
            // shows money.
            if(!TextUtils.isEmpty(money)&&!money.equals(payAmount)){
                gpOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText(money);
                if (deductAtosCount>0){
                    txtMon = "实付:¥"+payAmount+"+"+ BigDecimalUtilsKt.toMultipliedString(Double.valueOf(deductAtosCount))+"积分";
                }else {
                    txtMon = "实付:¥"+payAmount;
                }
            }else {
                gpOriginalPrice.setVisibility(View.GONE);
                if (deductAtosCount>0){
                    txtMon = "实付:¥"+money+"+"+BigDecimalUtilsKt.toMultipliedString(Double.valueOf(deductAtosCount))+"积分";
                }else {
                    txtMon = "实付:¥"+money;
                }
            }
        }else if(PAY_WAY_COIN.equals(pay_way)){
            gpOriginalPrice.setVisibility(View.GONE);
            if (deductAtosCount>0){
                txtMon = "实付:"+payAmount+"+"+ BigDecimalUtilsKt.toMultipliedString(Double.valueOf(deductAtosCount))+"积分";
            }else {
                txtMon = "实付:"+payAmount;
            }
        }else if(PAY_WAY_ENERGY.equals(pay_way)){
            gpOriginalPrice.setVisibility(View.GONE);
            txtMon = "实付:"+payAmount;
        }else{
            gpOriginalPrice.setVisibility(View.GONE);
            if (deductAtosCount>0){
                txtMon = "实付:¥"+money+"+"+ BigDecimalUtilsKt.toMultipliedString(Double.valueOf(deductAtosCount))+"积分";
            }else {
                txtMon = "实付:¥"+money;
            }
        }
        // The energy is appended as a raw double, so 3 displays as "+3.0能量"; it is added after
        // whichever pay-way text was chosen.
        if (energyAmount>0){
            txtMon+="+"+energyAmount+"能量";
        }

        tvMoney.setText(txtMon);
    }

    @Override
    protected void initData() {
        getOrderCoupon();
        traceProductChannelEvent();
    }

    private boolean isPayFriend = false;
    public static final String PAY_TYPE_FRIEND = "PAY_WAY_ENERGY";

    private String mOrderId;
    private String mTime;
    private String mTitle;
    private String mCouponAmount;
    private int mCouponId;
    private CouponDialog mDialog;
    public static final String PAY_WAY_ENERGY = "PAY_WAY_ENERGY";

    public static final String PAY_WAY_ATOSHI = "PAY_WAY_ATOSHI";

    public static final String PAY_WAY_COIN ="PAY_WAY_COIN";
    double energyAmount ;
    String pay_way;
    double deductAtosCount;
    private int from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Single click handler for the back, order, assets and continue-shopping views registered in
     * initView.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            PrefTool.putBoolean("live_shopping", true);
            startActivity(new Intent(this, MainActivity.class).putExtra("page", 0).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (id == R.id.bt_order) {//订单
            // Page 4 of MallActivity is opened and this screen finished, so back does not return
            // here.
            startActivity(new Intent(PayResultActivity.this, MallActivity.class).putExtra("page", 4));
            finish();
        } else if (id == R.id.tv_property) {//资产
            startActivity(new Intent(this, MyBalanceActivity.class));
        } else if (id == R.id.tv_force) {//继续购物
            PrefTool.putBoolean("live_shopping", true);
            startActivity(new Intent(this, MainActivity.class).putExtra("page", 0).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Posts {"orderId": mOrderId} as JSON with the stored token; a null response, null data or an
     * empty list ends silently with no dialog.
     */
    private void getOrderCoupon() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().orderCoupon(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CommonCoupon>(this, true) {
                    @Override
                    public void onSuccess(CommonCoupon commonCoupon) {
                        if (commonCoupon == null || commonCoupon.getData() == null || commonCoupon.getData().size() == 0) {
                            return;
                        }
                        // Only the first coupon in the list is used; its fields are cached so
                        // getCouponData and the dialog can use them later.
                        mTitle = commonCoupon.getData().get(0).getCouponName();
                        // split(" ")[0] keeps only the text before the first space of the start
                        // and end times, dropping any time-of-day part.
                        mTime = "有效期：" + commonCoupon.getData().get(0).getStartTime().split(" ")[0] + "至" + commonCoupon.getData().get(0).getEndTime().split(" ")[0];
                        mCouponAmount = commonCoupon.getData().get(0).getCouponAmount() + "";
                        mCouponId = commonCoupon.getData().get(0).getCouponId();
                        showCouponDialog();
                    }
                });
    }

    /**
     * Claims the coupon whose id was cached by the last getOrderCoupon result, so it must follow a
     * successful getOrderCoupon.
     */
    private void getCouponData() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", mCouponId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getCoupon(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CouponsBean>(this, true) {

                    @Override
                    public void onSuccess(CouponsBean o) {
                        // On success the coupon center opens, this screen finishes and "FINISH" is
                        // posted so other listening screens can close too.
                        toast("领取成功");
                        startActivity(new Intent(PayResultActivity.this, ACouponCenter.class));
                        finish();
                        EventBus.getDefault().post("FINISH");
                    }
                });
    }

    /**
     * Builds the dialog from the cached title, validity text and amount; its commit callback is
     * the only caller of getCouponData.
     */
    private void showCouponDialog() {
        mDialog = new CouponDialog.Builder(this).setProperties(1f, 0f)
                .setTitle(mTitle)
                .setTime(mTime)
                .setPrice(mCouponAmount)
                .setEventListener(new CouponDialog.IGetCoupon() {
                    @Override
                    public void commit() {
                        getCouponData();
                    }
                }).create();
        mDialog.show();
    }

    private void sendTianmao() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().tmOrderEnable(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this, true) {
                    @Override
                    public void onSuccess(Empty empty) {

                    }
                });
    }

    /**
     * After the default back handling, "FINISH" is posted so listening screens close along with
     * this one, and the post is logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post("FINISH");
        Logger.i("h5postFINISH");
    }

    private void traceProductChannelEvent(){
        // from comes from the "channel" extra with default 0, so a missing or non-positive channel
        // records no event.
        if(from <= 0)return;
        List<Map<String,Object>> lstEvents = new ArrayList<>();
        Map<String, Object> mapParam = new HashMap<>();
        // One event map carrying the event id, channel and order id is wrapped in a list and saved
        // under this page's name with the current time info.
        mapParam.put("eventId", "EVENT_ID_MALL_PRODUCT_CHANNEL_SUCCESS");
        mapParam.put("channel", from);
        mapParam.put("orderId",mOrderId);
        lstEvents.add(mapParam);
        StatisticsUtil.savePageInfo("", "", "商城商品支付成功页",
                "", lstEvents, null, StatisticsUtil.getTimeInfo());
    }

}
