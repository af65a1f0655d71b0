/*
 * Confirm-order screen opened from the cart: it reads the cart lists and the cart totals from the
 * launching Intent and hands them to a presenter, which loads the address, freight, prices and
 * purchase limits and reports back through the view callbacks implemented here. Each callback
 * redraws the address block, the totals or the limit notice, and turns the submit button on or
 * off. On submit, every goods row of every shop in the adapter becomes a SubmitBean in the
 * presenter's submitList before the consignment check runs. A successful order opens
 * PayCenterActivity, posts "REFRESH" on EventBus and closes this screen, while the EventBus
 * strings "FINISH" and "ADDRESS" close the screen or request the address again.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.SubmitBean;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;
import com.lorrovia.inter.R;
import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Adapter.SubmitFromCartShopAdapter;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.Utils.SubmitOrderFromCartNewPresenter;
import com.peldetec.yuanzi.Utils.SubmitOrderFromCartNewViewI;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartGoodsBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartShopBean;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从购物车进入到确认订单页面
 */
@Route(path = "/app/order_from_cart_activity")
public class SubmitOrderFromCartNewActivity extends BaseActivity implements SubmitOrderFromCartNewViewI {

    TextView tvTitle;

    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvCommit;
    ImageView location;
    TextView write;
    MailLineView mailView;
    RecyclerView recycler;
    TextView tvProductPrice;

    TextView tvNoSupport;

    //积分数量
    TextView tvIntegralAmount;
    TextView tv_limit;
    //商品总计价格
    TextView tvTotal;

    /**
     * Cart award total from the Intent extra, 0 when absent; submitOrderSuccess compares it with
     * the created order's award to set atoshiChanged.
     */
    private double totalAtoshi;
    private int totalPower;

    private SubmitOrderFromCartNewPresenter mPresenter;
    private SubmitFromCartShopAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order_new;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        location = findViewById(R.id.location);
        write = findViewById(R.id.write);
        mailView = findViewById(R.id.mailView);
        recycler = findViewById(R.id.recycler);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvNoSupport = findViewById(R.id.tv_no_support);
        tvCommit = findViewById(R.id.bt_submit);
        tvIntegralAmount = findViewById(R.id.tv_total_integral_amount);
        tv_limit = findViewById(R.id.tv_limit);
        tvTotal = findViewById(R.id.tv_total);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.address).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_submit).setOnClickListener(this::onViewClicked);

        tvTitle.setText("提交订单");
        tvTitle.setVisibility(View.VISIBLE);

        // The activity is passed both as the context and as the view that receives the presenter's
        // callbacks.
        mPresenter = new SubmitOrderFromCartNewPresenter(this,this);
        // Raw unchecked casts; each of these fields is null if the Intent lacks the extra.
        mPresenter.cartList = (List) getIntent().getSerializableExtra("cartList");
        mPresenter.cartIdList = (List) getIntent().getSerializableExtra("cartIdList");
        totalAtoshi = getIntent().getDoubleExtra("totalAtoshi", 0);
        totalPower = getIntent().getIntExtra("totalPower", 0);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Only goodsIndex reaches the presenter, with refresh=false, so getBuyNumForSubmitSuccess
        // later recalculates freight for that single position rather than for the whole order.
        mAdapter = new SubmitFromCartShopAdapter(this, (shopIndex, goodsIndex) -> {
            mPresenter.getBuyNumForSubmit(false, goodsIndex);
        });
        recycler.setAdapter(mAdapter);
        mPresenter.setAdapter(mAdapter);

        // getShopData is called before getShopList is read, so the adapter receives the list only
        // after the presenter has processed the cart data set above.
        mPresenter.getShopData();
        mAdapter.setData(mPresenter.getShopList());
    }

    @Override
    protected void initData() {
        // The exchange rate is set before the limit request so later price work can use it.
        ExchangeRate.setRate(this);
        mPresenter.getLimitMaxNum();
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_submit) {
            // Without an address the order cannot be placed, so the user only gets a prompt and no
            // request is sent.
            if (!mPresenter.isExistAddress) {
                toast("请填写收货信息");
                return;
            }
            // The list is rebuilt from scratch on every tap, so pressing submit again never
            // duplicates entries; for example, shops holding 2 and 1 goods always yield exactly 3
            // SubmitBeans.
            mPresenter.submitList.clear();
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                CartShopBean shop = mAdapter.getItem(i);
                for (int j = 0; j < shop.getGoodsList().size(); j++) {
                    CartGoodsBean goods = shop.getGoodsList().get(j);
                    SubmitBean submitBean = new SubmitBean();
                    submitBean.setProductId(goods.getProductId());
                    submitBean.setSkuId(goods.getSkuId());
                    // The quantity comes from the count the user chose on this screen
                    // (getCustomNumber).
                    submitBean.setProductNum(goods.getCustomNumber());
                    mPresenter.submitList.add(submitBean);
                }
            }
            // The check runs against whichever consignee id the presenter currently holds,
            // including one picked in onActivityResult.
            mPresenter.checkConsignment(mPresenter.consigneeId);
        } else if (id == R.id.address) {
            // With a saved address, the picker opens in selection mode under request code 0, which
            // onActivityResult handles; otherwise the user goes straight to adding a new address.
            if (mPresenter.isExistAddress) {
                Intent intent = new Intent(this, MyAddressActivity.class);
                intent.putExtra("select", true);
                intent.putExtra("goods_ids", mPresenter.getGoodsIdList());
                startActivityForResult(intent,0);
            } else{
                AddAddressActivity.start(this);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current address and prices untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            // Despite its key, the "position" extra holds the whole chosen address bean, not an
            // index.
            AddressList.ConsigneeListBean item = (AddressList.ConsigneeListBean) data.getSerializableExtra("position");
            // Storing the id here makes the next submit check this address.
            mPresenter.consigneeId = item.getConsigneeId();
            tvName.setText("收件人:  "+item.getConsigneeName());
            tvPhone.setText("联系电话: "+item.getConsigneeMobile());

            StringBuffer m = new StringBuffer();
            m.append("收货地址: ");
            // Segments are appended from province down to the street detail, each formatted by
            // getAddressAndSpace.
            m.append(AddressUtil.getAddressAndSpace(item.getProvince()))
                    .append(AddressUtil.getAddressAndSpace(item.getCity()))
                    .append(AddressUtil.getAddressAndSpace(item.getArea()))
                    .append(AddressUtil.getAddressAndSpace(item.getStreet()))
                    .append(AddressUtil.getAddressAndSpace(item.getStateNameNet()))
                    .append(AddressUtil.getAddressAndSpace(item.getCityNameNet()))
                    .append(AddressUtil.getAddressAndSpace(item.getAddressDetail()));
            tvAddress.setText(m.toString());
            // A new address can change freight, so the whole order is recalculated (refresh=true,
            // position 0).
            mPresenter.getFreightAndPrice( true,0);
            setAddressSupport(item.isDeliver());
        }
    }

    /**
     * Non-deliverable addresses show the notice and disable submit with a paler colour;
     * deliverable ones restore the normal colour and enable it.
     */
    private void setAddressSupport(boolean isDeliver) {
        if (isDeliver) {
            tvNoSupport.setVisibility(View.GONE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_f93b01));
            tvCommit.setEnabled(true);
        } else{
            tvNoSupport.setVisibility(View.VISIBLE);
            tvCommit.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_E28586));
            tvCommit.setEnabled(false);
        }
    }

    /**
     * Builds the same address text as onActivityResult but does not set consigneeId; it also swaps
     * the "write address" prompt and location icon for the filled address views.
     */
    @Override
    public void getAddressSuccess(AddressList.ConsigneeListBean item) {
        tvName.setText("收件人:  "+item.getConsigneeName());
        tvPhone.setText("联系电话: "+item.getConsigneeMobile());

        StringBuffer m = new StringBuffer();
        m.append("收货地址: ");
        m.append(AddressUtil.getAddressAndSpace(item.getProvince()))
                .append(AddressUtil.getAddressAndSpace(item.getCity()))
                .append(AddressUtil.getAddressAndSpace(item.getArea()))
                .append(AddressUtil.getAddressAndSpace(item.getStreet()))
                .append(AddressUtil.getAddressAndSpace(item.getStateNameNet()))
                .append(AddressUtil.getAddressAndSpace(item.getCityNameNet()))
                .append(AddressUtil.getAddressAndSpace(item.getAddressDetail()));
        tvAddress.setText(m.toString());

        tvPhone.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.VISIBLE);
        write.setVisibility(View.GONE);
        mailView.setVisibility(View.VISIBLE);
        location.setVisibility(View.GONE);

        setAddressSupport(item.isDeliver());
    }

    @Override
    public void getAddressFail() {
        tvPhone.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvAddress.setVisibility(View.GONE);
        write.setVisibility(View.VISIBLE);
        mailView.setVisibility(View.GONE);
        location.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFreightAndPriceSuccess() {
        mAdapter.notifyDataSetChanged();
        // new BigDecimal(double) rounded HALF_UP to 2 places, so a total of 19.996 shows as
        // "¥20.00".
        tvProductPrice.setText("¥" + new BigDecimal(mPresenter.getTotalProductPrice()).setScale(2,BigDecimal.ROUND_HALF_UP));
        tvTotal.setText("¥" + new BigDecimal(mPresenter.getTotalPrice()).setScale(2,BigDecimal.ROUND_HALF_UP));
        // The award goes through String.valueOf first, then is truncated to one decimal with
        // ROUND_DOWN: 3.79 shows as "3.7积分；" followed by the love count.
        tvIntegralAmount.setText(new BigDecimal(String.valueOf(mPresenter.getTotalAtoshi())).setScale(1,BigDecimal.ROUND_DOWN).toPlainString() + "积分；"
                +  mPresenter.getTotalPower() + "爱心");
    }


    @Override
    public void getBuyNumForSubmitSuccess(LimitBuyNumForSubmit data, boolean refresh, int position) {
        if (data != null && data.getResultMap() != null) {
            // Per the messages, 3 means the limited item was already bought and 2 means the
            // promotion ended; both disable submit and show the notice, and any other value clears
            // it and recalculates prices.
            if (data.getResultMap().getLimitCanBuy() == 3) {
                tvCommit.setEnabled(false);
                tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                tv_limit.setVisibility(View.VISIBLE);
                tv_limit.setText("限购商品，您已购买，感谢您对商城的支持！");
            } else if (data.getResultMap().getLimitCanBuy() == 2) {
                tvCommit.setEnabled(false);
                tvCommit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
                tv_limit.setVisibility(View.VISIBLE);
                tv_limit.setText("限购商品，活动结束，感谢您对商城的支持！");
            } else {
                tv_limit.setVisibility(View.GONE);
                tvCommit.setEnabled(true);
                tvCommit.setBackgroundResource(R.drawable.sof93b01);
                // refresh=true recalculates the whole order; otherwise only the goods position
                // passed back from the adapter is recalculated.
                if (refresh) {
                    mPresenter.getFreightAndPrice( true,0);
                } else {
                    mPresenter.getFreightAndPrice( false,position);
                }
            }
        } else {
            // A missing response or result map only disables submit, with no limit message shown.
            tvCommit.setEnabled(false);
        }
    }

    @Override
    public void submitOrderSuccess(OrderNew data) {
        Toast.makeText(this, "订单创建成功 请尽快支付", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, PayCenterActivity.class);
        // Amounts are passed as strings and orderId is passed unconverted; the pay screen reads
        // them under these keys.
        intent.putExtra("money", String.valueOf(data.getOrderInfo().getTransactionOrder().getOrderAmount()));
        intent.putExtra("number", String.valueOf(data.getOrderInfo().getTransactionOrder().getTotalAtoshiAward()));
        intent.putExtra("power", String.valueOf(data.getOrderInfo().getTransactionOrder().getTotalCalculatePower()));
        intent.putExtra("payDiscountAtoshi",String.valueOf(data.getOrderInfo().getTransactionOrder().getPayDiscountAtoshi()));
        intent.putExtra("payDiscountAtoshiText",String.valueOf(data.getOrderInfo().getTransactionOrder().getPayDiscountAtoshiText()));
        intent.putExtra("orderId", data.getOrderInfo().getTransactionOrder().getOrderId());
        intent.putExtra("giftAllCount",mPresenter.giftAllCount);
        intent.putExtra("giftAllProductAmount",String.valueOf(mPresenter.giftAllProductAmount));
        // Exact double comparison: a cart award of 10.0 against an order award of 9.5 sets
        // atoshiChanged to true, while equal values leave it false.
        double currentAtoshi = data.getOrderInfo().getTransactionOrder().getTotalAtoshiAward();
        intent.putExtra("atoshiChanged", false);
        if (currentAtoshi != totalAtoshi) {
            intent.putExtra("atoshiChanged", true);
        }
        startActivity(intent);

        // "REFRESH" is posted before finish so subscribers elsewhere can reload once the cart
        // items have become an order.
        EventBus.getDefault().post("REFRESH");
        finish();
    }


    /**
     * Delivered on the main thread, so the calls below can touch views and start finish safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Strings other than these two are ignored.
        switch (msg) {
            case "FINISH":
                finish();
                break;
            case "ADDRESS":
                mPresenter.getAddress(false);
                break;
        }


    }
}
