/*
 * Shows an order that is under review. It sets the review status text and waiting icon and, once
 * order data arrives, keeps the bean and hides the bottom bar and description. It supplies null as
 * the return-button label and unregisters from the default EventBus when destroyed.
 */
package com.peldetec.yuanzi.Activity.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核中
 */
public class OrderDetailReviewActivity extends BaseOrderDetailActivity {


    public ConstraintLayout bottomContainer;
    OrderDetail.OrderBean orderBean;

    @Override
    protected void initView() {
        super.initView();
        // The bottom bar comes from the inter R class, while the status string and icon below come
        // from the mall module's R.
        bottomContainer = findViewById(R.id.btm_bar);
        tvDetailStatus.setText(getString(com.peldetec.yuanzi.module.mall.R.string.order_pay_review));
        ivStatus.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.iv_mall_detail_wait);
    }

    @Override
    protected void handleOrders(OrderDetail.OrderBean bean) {
        // The bean is stored in orderBean, and the fixed bottom bar and description are hidden for
        // every order under review.
        this.orderBean = bean;
        bottomContainer.setVisibility(View.GONE);
        tvDetailDesc.setVisibility(View.GONE);
    }

    @Override
    public int orderStatus() {
        return 10000;
    }

    @Override
    protected String showReturnButton() {
        return null;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
