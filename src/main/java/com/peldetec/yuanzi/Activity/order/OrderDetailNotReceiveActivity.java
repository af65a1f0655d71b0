/*
 * Shows the detail of a shipped order that has not been received. initView sets the "sent" text
 * and icon. handleOrders styles the logistics and confirm-receipt buttons, adds shipping and
 * payment time rows, and starts a CountDownTimerUtil that counts down to automatic confirmation in
 * the description view. Both buttons get listeners but are left hidden.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderInfoMessageBean;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.ExpressSelectActivity;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

@Route(path = "/mall/send")
public class OrderDetailNotReceiveActivity extends BaseOrderDetailActivity {

    @Override
    protected void initView() {
        super.initView();
        tvDetailStatus.setText(getString(R.string.order_send));
        ivStatus.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.iv_mall_detail_send);
    }


    @Override
    protected void handleOrders(OrderDetail.OrderBean orders) {
        setPayWayText(orders);
        btnLeft.setText("查看物流");
        btnLeft.setBackground(getResources().getDrawable(com.peldetec.yuanzi.module.common.R.drawable.btn_round_gray_empty));
        btnLeft.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
        btnRight.setVisibility(View.GONE);
        btnRight.setText("确认收货");
        btnRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        btnRight.setBackground(getResources().getDrawable(com.peldetec.yuanzi.module.common.R.drawable.btn_round_red_empty));

        // A zero shipping timestamp counts as missing and shows "unknown".
        if (0 != orders.getExpressTime()) {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("发货时间", DateUtils.formatDate((orders.getExpressTime()))));
        } else {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("发货时间", "未知"));
        }

        // A missing payment time shows "-"; otherwise the "T" separator becomes a space.
        String payTime = orders.getPayTime() == null ? "-" : orders.getPayTime().replace("T", " ");
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("付款时间", payTime));

        tvDetailDesc.setVisibility(View.VISIBLE);
        // Receives the description view, the "remaining" and "auto-confirm" labels, the deadline
        // minus the current time and a 1000 ms step; the field is inherited.
        countDownTimerUtil = new CountDownTimerUtil(tvDetailDesc, "还剩", "自动确认", orders.getCountDownTime() - DateUtils.getTime(DateUtils.getTodayDateTime()), 1000);
        countDownTimerUtil.start();
        btnLeft.setVisibility(View.GONE);
        btnLeft.setOnClickListener((view -> {
            // Several items open the logistics picker by orderId, otherwise the first item's id
            // opens its logistics directly; the item list is assumed non-empty.
            if (orders.getOrderItemList().size() > 1) {
                startActivity(new Intent(this, ExpressSelectActivity.class)
                        .putExtra("orderId", orders.getOrderId())
                );
            } else {
                startActivity(new Intent(this, ExpressActivity.class)
                        .putExtra("orderItemId", orders.getOrderItemList().get(0).getNewOrderItemId())
                );
            }
        }));
        btnRight.setVisibility(View.GONE);
        btnRight.setOnClickListener(v -> {
            // Confirming receipt is refused with a toast while any item is in after-sale.
            if (commodityAdapter.isInAfterSale()) {
                toast("您有正处于售后中的商品或订单，无法确认收货");
                return;
            }
            new LcsDialog(this).setTitle("是否确认收货？")
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                    .setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                        }
                    }).show();
        });
    }

    @Override
    protected String showReturnButton() {
        return "退换";
    }


    @Override
    public int orderStatus() {
        return 3;
    }

}
