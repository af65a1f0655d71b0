/*
 * Shows the detail of a finished order. initView sets the success text and icon and loads the
 * recommendations. handleOrders keeps the order, adds payment, completion and shipping time rows
 * to the info list, and sets up the two buttons. onClick opens logistics or review screens. The
 * choice depends on whether the order has one item or several.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderInfoMessageBean;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.ExpressSelectActivity;
import com.peldetec.yuanzi.RemarkSelectActivity;
import com.peldetec.yuanzi.RemarkWriteActivity;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.mall.R;

import java.io.Serializable;

@Route(path = "/mall/finish")
public class OrderDetailFinishActivity extends BaseOrderDetailActivity implements View.OnClickListener {
    /**
     * Set by handleOrders and read by onClick, so clicks depend on handleOrders having run first.
     */
    private OrderDetail.OrderBean order;

    @Override
    protected void initView() {
        super.initView();
        tvDetailStatus.setText(getString(R.string.deal_success));
        ivStatus.setImageResource(R.mipmap.iv_mall_detail_success);
        getGuessData();
    }

    @Override
    protected void handleOrders(OrderDetail.OrderBean orders) {
        this.order = orders;
        setPayWayText(orders);
        btnLeft.setText("查看物流");
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Both buttons start hidden; the status check below only relabels the right button or
        // hides it again.
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);

        // The ISO-style "T" separator becomes a space, so "yyyy-MM-ddTHH:mm:ss" reads "yyyy-MM-dd
        // HH:mm:ss"; a null time shows the "unknown time" label.
        String payTime = orders.getPayTime() == null ? "未知时间" : orders.getPayTime().replace("T", " ");
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("付款时间", payTime));

        // A zero timestamp means no completion time was recorded, and the row shows "unknown"
        // instead of a formatted date.
        if (0 != orders.getFinishTime()) {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("成交时间", DateUtils.formatDate((orders.getFinishTime()))));
        } else {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("成交时间", "未知"));
        }

        if (0 != orders.getExpressTime()) {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("发货时间", DateUtils.formatDate((orders.getExpressTime()))));
        } else {
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("发货时间", "未知"));
        }

        // Status 8 labels the right button "go review", 9 labels it "follow-up review"; any other
        // status hides it.
        if (orders.getOrderStatus() == 8) {
            btnRight.setText("去评价");
        } else if (orders.getOrderStatus() == 9) {
            btnRight.setText("追评");
        } else {
            btnRight.setVisibility(View.GONE);
        }

    }


    /**
     * Label for the base screen's return button; here it offers after-sale service.
     */
    @Override
    protected String showReturnButton() {
        return "申请售后";
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Several items open a picker keyed by orderId; otherwise the first item's own id opens
        // its logistics screen directly.
        if (id == com.lorrovia.inter.R.id.btn_left) {
            if (order.getOrderItemList() != null && order.getOrderItemList().size() > 1) {
                startActivity(new Intent(this, ExpressSelectActivity.class)
                        .putExtra("orderId", order.getOrderId())
                );
            } else {
                startActivity(new Intent(this, ExpressActivity.class)
                        .putExtra("orderItemId", order.getOrderItemList().get(0).getNewOrderItemId())
                );
            }
        } else if (id == com.lorrovia.inter.R.id.btn_right) {

            // Reviewing is refused with a toast while any item in the commodity list is in
            // after-sale.
            if (commodityAdapter.isInAfterSale()) {
                toast("您有正处于售后中的商品或订单，无法评价");
                return;
            }
            if (order.getOrderItemList() != null && order.getOrderItemList().size() > 1) {
                startActivity(new Intent(this, RemarkSelectActivity.class)
                        .putExtra("orderId", order.getOrderId())
                );
            } else {
                // The item list is cast to Serializable to fit Intent.putExtra(String,
                // Serializable), and is sent with the orderId.
                startActivity(new Intent(this, RemarkWriteActivity.class)
                        .putExtra("orderItem", (Serializable) order.getOrderItemList())
                        .putExtra("orderId", order.getOrderId())
                );
            }
        }
    }

    /**
     * Fixed status code for this screen; the sibling detail screens return 2, 1 and 3.
     */
    @Override
    public int orderStatus() {
        return 5;
    }
}
