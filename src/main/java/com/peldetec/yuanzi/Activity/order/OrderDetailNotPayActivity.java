/*
 * Shows the detail of an unpaid order. It counts down to the payment deadline and sends the user
 * to the pay center. handleOrders stores the order, wires cancel and pay buttons and starts a
 * one-second CountDownTimer that writes the remaining time into the description view.
 * goToPayCenter packs the amounts and deduction choices into the intent. EventBus messages
 * "ORDER_CANCEL" or "FINISH" close the screen, and onDestroy stops the timer and unregisters from
 * EventBus.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.game.CommonBean;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.mall.R;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/nopay")
public class OrderDetailNotPayActivity extends BaseOrderDetailActivity
{
    OrderDetail.OrderBean orderBean;
    private String orderId;
    /**
     * Created in handleOrders and released in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void initView() {
        super.initView();

        //等待付款
        tvDetailStatus.setText(getString(R.string.waite_pay1));
        ivStatus.setImageResource(R.mipmap.iv_mall_detail_wait);
    }


    @Override
    protected void handleOrders(OrderDetail.OrderBean orders) {
        this.orderBean = orders;
        orderId = orders.getOrderId();

        // The cancel button is hidden even though it gets a label and a listener below.
        btnLeft.setVisibility(View.GONE);
        btnService.setVisibility(View.GONE);

        tvDetailDesc.setVisibility(View.VISIBLE);

        btnLeft.setText("取消订单");
        btnLeft.setOnClickListener((view) -> cancelOrder(orderId));
        btnRight.setOnClickListener((view -> {
            goToPayCenter();
        }));

        // Duration is the order's countdown deadline minus the current time from DateUtils. If
        // that is zero or negative, CountDownTimer.start calls onFinish at once and the view shows
        // "0".
        timer = new CountDownTimer(orderBean.getCountDownTime() - DateUtils.getTime(DateUtils.getTodayDateTime()), 1000) {
            @Override
            public void onTick(long l) {
                if (tvDetailDesc != null) {
                    // Remaining milliseconds are cast to int, which holds up to about 24.8 days.
                    tvDetailDesc.setText(DateUtils.stringForTime((int) l));
                }
            }

            @Override
            public void onFinish() {
                if (tvDetailDesc != null) {
                    tvDetailDesc.setText("0");
                }
            }
        };
        timer.start();
    }

    /**
     * If both deductions are positive, the ATOS check runs second and wins. The ATOY amount comes
     * from deductionAtoy itself, and the ATOS amount comes from deductionAtosAmount. Money is
     * rounded half-up to two decimals, so 9.5 becomes "9.50".
     */
    private void goToPayCenter() {
        Intent it = new Intent(this, PayCenterActivity.class);
        double dkAmount = 0.0;
        String dkType = "";
        if (orderBean.deductionAtoy > 0) {
            dkType = "ATOY";
            dkAmount = orderBean.deductionAtoy;
        }
        if (orderBean.deductionAtos > 0) {
            dkType = "ATOS";
            dkAmount = orderBean.deductionAtosAmount;
        }
        it.putExtra("dkType", dkType);
        it.putExtra("dkAmount", dkAmount);
        it.putExtra("money", String.valueOf(new BigDecimal(orderBean.getOrderAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)));
        it.putExtra("number", String.valueOf(orderBean.getTotalAtoshiAward()));
        it.putExtra("power", String.valueOf(orderBean.getTotalCalculatePower()));
        it.putExtra("payDiscountAtoshi", String.valueOf(orderBean.getPayDiscountAtoshi()));
        it.putExtra("payDiscountAtoshiText", String.valueOf(orderBean.getPayDiscountAtoshiText()));
        it.putExtra("orderId", orderBean.getOrderId());
        // Discount type 1 marks deduction as selected. Type 2 sets the shared static
        // CommonBean.isRealname, which other screens can read.
        long useAto = orderBean.getDiscountType();
        it.putExtra("isSelectDeduct", 1 == useAto ? true : false);
        CommonBean.isRealname = 2 == orderBean.getDiscountType() ? true : false;
        // Only the first item's discount count is sent, and only when the order has items.
        if (orderBean.getOrderItemList() != null && orderBean.getOrderItemList().size() > 0) {
            it.putExtra("deductAtosCount", orderBean.getOrderItemList().get(0).getDiscountCount());
        }
        startActivity(it);
    }

    @Override
    protected String showReturnButton() {
        return null;
    }

    @Override
    public int orderStatus() {
        return 1;
    }

    /**
     * Either message closes this screen; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "ORDER_CANCEL":
                finish();
                break;
            case "FINISH":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // cancel alone does not call onFinish, so it is called by hand first to leave "0" in
            // the view. The field is then cleared so it cannot be used again.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
