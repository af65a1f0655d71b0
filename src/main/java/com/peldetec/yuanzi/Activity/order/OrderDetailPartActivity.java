/*
 * Shows the detail of a partly shipped order. initView sets the partial-shipment text and icon.
 * handleOrders hides both action buttons, shows the service button and adds the payment time row.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderInfoMessageBean;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.module.mall.R;

@Route(path = "/mall/partsent")
public class OrderDetailPartActivity extends BaseOrderDetailActivity {

    @Override
    protected void initView() {
        super.initView();
        tvDetailStatus.setText(getString(R.string.part_commodity_send));
        ivStatus.setImageResource(R.mipmap.iv_mall_detail_send);
    }

    @Override
    protected void handleOrders(OrderDetail.OrderBean orders) {
        setPayWayText(orders);
        btnRight.setVisibility(View.GONE);
        btnLeft.setVisibility(View.GONE);
        btnService.setVisibility(View.VISIBLE);
        // A missing payment time leaves the row's value empty; otherwise "T" becomes a space.
        String payTime = orders.getPayTime() == null ? "" : orders.getPayTime().replace("T", " ");
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("付款时间", payTime));
    }

    @Override
    public int orderStatus() {
        // Returns 1, the same code as the unpaid screen.
        return 1;
    }

    @Override
    protected String showReturnButton() {
        return null;
    }

}
