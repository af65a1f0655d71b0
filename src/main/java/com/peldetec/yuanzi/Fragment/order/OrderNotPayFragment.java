/*
 * Lists unpaid orders, reporting order type 1. An item tap and the right button both open
 * OrderDetailNotPayActivity for that row's orderId. The left button asks for confirmation and then
 * cancels the order through cancelOrder. The list the handlers read is the base class's field,
 * because this class declares none, and updateOrder here only passes the new data to the adapter.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotPayActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderNotPayAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.module.common.R;

import java.util.List;

//订单-待付款
public class OrderNotPayFragment extends BaseOrderListFragment {
    private OrderNotPayAdapter adapter;
    @Override
    protected void initView() {
        super.initView();

        adapter = new OrderNotPayAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseOrderAdapter.OnClick() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getActivity(), OrderDetailNotPayActivity.class);
                // The base class's list is indexed by the adapter position, so it must line up
                // with the rows the adapter shows.
                intent.putExtra("orderId",list.get(i).getTransactionOrder().getOrderId());
                startActivity(intent);
            }
        });
        adapter.setOnOperaterBarClickListener(new BaseOrderAdapter.OnOperaterBarClick() {
            @Override
            public void onLeftClick(int i) {
                //取消订单
                new LcsDialog(requireActivity()).withStyle(R.style.Dialog_Orange)
                        .setTitle("亲，您确定要取消订单吗？")
                        .setListener(new LcsDialog.LcsSimpleListener(){
                            @Override
                            public void sure() {
                                cancelOrder(list.get(i).getTransactionOrder().getOrderId());
                            }
                        }).show();
            }

            @Override
            public void onRightClick(int i) {
                startActivity(new Intent(getActivity(), OrderDetailNotPayActivity.class)
                        .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId()));
            }
        });
    }
    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> list) {
        adapter.updata(list);
    }

    @Override
    protected int getOrderType() {
        // Order type 1 is the same status code that OrderAllFragment treats as unpaid, with cancel
        // on the left and the unpaid screen on the right.
        return 1;
    }

}
