/*
 * Lists orders awaiting review, reporting order type 8. An item tap opens
 * OrderDetailFinishActivity. The left button shows logistics and the right button starts a review,
 * with the choice for each depending on how many items the order has. Rows are read by position
 * from the base class's list field, and updateOrder only forwards new data to the adapter.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.peldetec.yuanzi.Activity.order.OrderDetailFinishActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderNotRemarkAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.ExpressSelectActivity;
import com.peldetec.yuanzi.RemarkSelectActivity;
import com.peldetec.yuanzi.RemarkWriteActivity;

import java.io.Serializable;
import java.util.List;

//订单-待评价
public class OrderNotRemarkFragment extends BaseOrderListFragment {
    private OrderNotRemarkAdapter adapter;
    /**
     * Defaults to true, and only the one-argument constructor changes it.
     */
    private boolean showLeftButton = true;//是否显示左侧按钮

    public OrderNotRemarkFragment() {
        super();
    }
    /**
     * Java still runs the base class's no-argument constructor implicitly before this assignment.
     */
    public OrderNotRemarkFragment(boolean showLeftButton){
        this.showLeftButton=showLeftButton;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new OrderNotRemarkAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(i -> startActivity(new Intent(getActivity(), OrderDetailFinishActivity.class)
                .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId())));//订单详情
        adapter.setOnOperaterBarClickListener(new BaseOrderAdapter.OnOperaterBarClick() {
            // A null item list matches neither branch, so no screen opens. A list with more than
            // one item goes to selection, and any other non-null list sends the first item's id.
            @Override
            public void onLeftClick(int i) {
                //点击查看物流
                if (list.get(i).getOrderItems()!=null&&list.get(i).getOrderItems().size()>1){
                    startActivity(new Intent(getActivity(), ExpressSelectActivity.class)
                            .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId()));
                }else if (list.get(i).getOrderItems()!=null){
                    startActivity(new Intent(getActivity(), ExpressActivity.class)
                            .putExtra("orderItemId",list.get(i).getOrderItems().get(0).getNewOrderItem().getNewOrderItemId()));
                }

            }
            @Override
            public void onRightClick(int i) {
                // A null item list fails the size check and takes the else branch, where null is
                // passed as the orderItem extra along with the transaction order.
                if (list.get(i).getOrderItems()!=null&&list.get(i).getOrderItems().size()>1){
                    startActivity(new Intent(getActivity(), RemarkSelectActivity.class)
                            .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId()));
                }else {//去评价
                    startActivity(new Intent(getActivity(), RemarkWriteActivity.class)
                            .putExtra("orderItem", (Serializable) list.get(i).getOrderItems())
                            .putExtra("order",list.get(i).getTransactionOrder()));
                }

            }
        });
    }
    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> list) {
        adapter.updata(list);
    }


    @Override
    protected int getOrderType() {
        // Order type 8 is one of the statuses, with 9, for which OrderAllFragment offers a review
        // on the right button.
        return 8;
    }
}
