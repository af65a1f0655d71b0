/*
 * Shows the detail of a closed order. The only action is deleting it. handleOrders keeps the
 * order, hides the service and left buttons, turns the right button into "delete order", picks the
 * status text from the audit status and loads recommendations. onClick asks for confirmation
 * before calling deleteOrder.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.module.mall.R;

@Route(path = "/mall/close")
public class OrderDetailInvalidActivity extends BaseOrderDetailActivity implements View.OnClickListener {

    private OrderDetail.OrderBean order;

    @Override
    protected void initView() {
        super.initView();
        ivStatus.setImageResource(R.mipmap.iv_mall_detail_close);
    }

    @Override
    protected void handleOrders(OrderDetail.OrderBean orders) {
        this.order = orders;

        btnService.setVisibility(View.GONE);
        btnLeft.setVisibility(View.GONE);
        btnRight.setText("删除订单");
        btnRight.setOnClickListener(this);

        // An audit status of "3" shows the not-reviewed text instead of "closed"; the isEmpty
        // check keeps equals from running on a null status.
        String auditStatus = order.getAuditStatus();
        if (!TextUtils.isEmpty(auditStatus) && auditStatus.equals("3")) {
            tvDetailStatus.setText(getString(com.lorrovia.inter.R.string.transaction_not_review));
        } else {
            tvDetailStatus.setText(getString(R.string.deal_close));
        }

        getGuessData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.lorrovia.inter.R.id.btn_right) {
            // deleteOrder runs only from the dialog's sure callback, so nothing is deleted until
            // the user confirms.
            new LcsDialog(this).setTitle("亲，确定要删除订单吗？")
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                    .setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                            deleteOrder(order.getOrderId());
                        }
                    }).show();
        }
    }

    @Override
    public int orderStatus() {
        return 2;
    }

    @Override
    protected String showReturnButton() {
        return null;
    }
}
