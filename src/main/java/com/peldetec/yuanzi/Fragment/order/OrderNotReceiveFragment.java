/*
 * Lists orders awaiting receipt, reporting order type 7. An item tap opens
 * OrderDetailNotReceiveActivity. The left button shows logistics, going through
 * ExpressSelectActivity when the order has several items and straight to ExpressActivity for one.
 * The right button asks the user to confirm and then calls receiveOrder. Rows are read from the
 * base class's list field by adapter position.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderNotReceiveAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.ExpressSelectActivity;
import com.peldetec.yuanzi.module.common.R;

import java.util.List;

//订单-待收货
public class OrderNotReceiveFragment extends BaseOrderListFragment {
    private OrderNotReceiveAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        adapter = new OrderNotReceiveAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseOrderAdapter.OnClick() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getActivity(), OrderDetailNotReceiveActivity.class);
                intent.putExtra("orderId",list.get(i).getTransactionOrder().getOrderId());
                startActivity(intent);
            }
        });
        adapter.setOnOperaterBarClickListener(new BaseOrderAdapter.OnOperaterBarClick() {
            @Override
            public void onLeftClick(int i) {
                // More than one item means the user picks which item to track. Otherwise the first
                // item's newOrderItemId is sent directly.
                if (list.get(i).getOrderItems().size()>1){
                    startActivity(new Intent(getActivity(), ExpressSelectActivity.class)
                            .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId()));
                }else {
                    startActivity(new Intent(getActivity(), ExpressActivity.class)
                            .putExtra("orderItemId",list.get(i).getOrderItems().get(0).getNewOrderItem().getNewOrderItemId()));
                }
            }
            @Override
            public void onRightClick(int position) {
                // The receive request is sent only from the dialog's sure callback, so dismissing
                // the dialog changes nothing.
                new LcsDialog(getActivity()).withStyle(R.style.Dialog_Orange)
                        .setTitle("是否确认收货？")
                        .setListener(new LcsDialog.LcsSimpleListener(){
                            @Override
                            public void sure() {
                                receiveOrder(list.get(position).getTransactionOrder().getOrderId());
                            }
                        }).show();
            }
        });

    }
    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> list) {
        adapter.updata(list);
    }

    @Override
    protected int getOrderType() {
        // Order type 7 is the same status for which OrderAllFragment offers logistics and
        // confirm-receipt.
        return 7;
    }

}
