/*
 * Lists orders of type 6 using the same adapter class as the not-shipped tab, but in mode 2. Only
 * a row click is wired, and it opens the part-shipped order detail, while updateOrder forwards
 * each batch of orders to the adapter.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.peldetec.yuanzi.Activity.order.OrderDetailPartActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderNotSendAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.List;

/**
 * 订单 - 新
 * 部分发货
 */
public class OrderPartSendFragment extends BaseOrderListFragment {


    private OrderNotSendAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        // Mode 2, where the not-shipped fragment passes 1.
        adapter = new OrderNotSendAdapter(getActivity(),2);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseOrderAdapter.OnClick() {
            @Override
            public void onItemClick(int i) {
                // When the adapter still shows more rows than the inherited list holds, the user
                // is asked to refresh instead of the lookup failing.
                if(list.size()>i) {
                    Intent intent = new Intent(getActivity(), OrderDetailPartActivity.class);
                    intent.putExtra("orderId", list.get(i).getTransactionOrder().getOrderId());
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("请刷新页面");
                }
            }
        });
    }

    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> orders) {
        adapter.updata(orders);
    }

    @Override
    protected int getOrderType() {
        return 6;
    }
}
