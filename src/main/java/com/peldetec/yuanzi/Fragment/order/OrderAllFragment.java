/*
 * Shows every order in one list and picks each action from the order's numeric status. initView
 * creates the adapter and wires the item, remind-to-ship, left and right operation-bar, and
 * change-address clicks. updateOrder stores each new list in this fragment's own list field and
 * hands it to the adapter, and most handlers then read rows from that field by position. A remind
 * request goes through remindSendOrder, and both its success path and the EventBus handler set the
 * order's deliverRemind to 2, so a later tap shows the already-reminded dialog instead of sending
 * again. Cancel, delete and confirm-receipt requests are sent only after the user confirms a
 * dialog.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.data.app.RemindSendBean;
import com.lorrovia.data.base.Empty;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Activity.order.OrderDetailFinishActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailInvalidActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotPayActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailPartActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailPayedActivity;
import com.peldetec.yuanzi.Activity.order.OrderDetailReviewActivity;
import com.peldetec.yuanzi.Activity.order.OrderUpdateAddressActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderAllAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.ExpressSelectActivity;
import com.peldetec.yuanzi.RemarkSelectActivity;
import com.peldetec.yuanzi.RemarkWriteActivity;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.Utils.OrderRemindSendUtil;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//订单-全部
public class OrderAllFragment extends BaseOrderListFragment {
    private OrderAllAdapter adapter;
    /**
     * Set by updateOrder and null until then. Because it is declared here, it hides the base
     * class's list field of the same name that the other order fragments use.
     */
    private List<OrderListNew.OrderInfoListBean.ListBean> list;
    @Override
    protected void initView() {
        // Base setup runs before the adapter is attached to recycler.
        super.initView();
        adapter = new OrderAllAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(i -> gotoDetail(i));//查看详情
        adapter.setRemindSendClick(i -> {
            // A value of 1 sends a remind request, and 2 shows the dialog saying reminding has
            // ended. Any other value does nothing.
            int deliverRemind = this.list.get(i).getTransactionOrder().getDeliverRemind();
            if (deliverRemind==1){
                remindSendOrder(this.list.get(i).getTransactionOrder().getOrderId(),i);//去催发
            }else if (deliverRemind==2){
                OrderRemindSendUtil.showRemindSendEndDialog(getContext());
            }

        });
        adapter.setOnOperaterBarClickListener(new BaseOrderAdapter.OnOperaterBarClick() {
            @Override
            public void onLeftClick(int i) {
                // The left button depends on status: 1 cancels, 3 deletes, and 7 to 10 show
                // logistics. Other statuses have no left action.
                switch (list.get(i).getTransactionOrder().getOrderStatus()){
                    case 1:
                        //取消订单
                        new LcsDialog(requireActivity()).withStyle(R.style.Dialog_Orange)
                                .setTitle("亲，您确定要取消订单吗？")
                                .setListener(new LcsDialog.LcsSimpleListener(){
                                    @Override
                                    public void sure() {
                                        cancelOrder(list.get(i).getTransactionOrder().getOrderId());
                                    }
                                }).show();
                        break;
                    case 3:
                        //删除订单
                        new LcsDialog(requireActivity()).withStyle(R.style.Dialog_Orange)
                                .setTitle("亲，您确定要删除订单吗？")
                                .setListener(new LcsDialog.LcsSimpleListener(){
                                    @Override
                                    public void sure() {
                                        deleteOrder(list.get(i).getTransactionOrder().getOrderId());
                                    }
                                }).show();
                        break;
                    case 7:
                    case 8:
                    case 9:
                    // With more than one item, the user first chooses which item to track.
                    // Otherwise the newOrderItemId of item 0 goes straight to ExpressActivity.
                    case 10:
                        //查看物流
                        if (list.get(i).getOrderItems().size()>1){
                            //选择物流
                            startActivity(new Intent(getActivity(), ExpressSelectActivity.class)
                                    .putExtra("orderId",list.get(i).getTransactionOrder().getOrderId()));
                        }else {
                            startActivity(new Intent(getActivity(), ExpressActivity.class)
                                    .putExtra("orderItemId",list.get(i).getOrderItems().get(0).getNewOrderItem().getNewOrderItemId()));
                        }
                        break;
                }
            }

            @Override
            public void onRightClick(int i) {
                // The right button depends on status: 1 opens the unpaid detail screen, 7 confirms
                // receipt, and 8 or 9 starts a review. Status 10 and any other value do nothing
                // here.
                switch (list.get(i).getTransactionOrder().getOrderStatus()){
                    case 1:
                        startActivity(new Intent(getActivity(), OrderDetailNotPayActivity.class)
                                .putExtra("orderId", list.get(i).getTransactionOrder().getOrderId()));
                        break;
                    case 7:
                        new LcsDialog(requireActivity()).withStyle(R.style.Dialog_Orange)
                                .setTitle("是否确认收货？")
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        receiveOrder(list.get(i).getTransactionOrder().getOrderId());
                                    }
                                }).show();
                        break;
                    case 8:
                    case 9:
                        //去评价
                        if (list.get(i).getOrderItems().size()>1){
                            startActivity(new Intent(getActivity(), RemarkSelectActivity.class)
                                    .putExtra("orderId", list.get(i).getTransactionOrder().getOrderId()));
                        }else {
                            // For a single-item review, the whole item list is passed as a
                            // Serializable extra together with the transaction order.
                            startActivity(new Intent(getActivity(), RemarkWriteActivity.class)
                                    .putExtra("orderItem", (Serializable) list.get(i).getOrderItems())
                                    .putExtra("order", list.get(i).getTransactionOrder()));
                        }

                        break;
                }
            }
        });
        // This handler reads from adapter.list rather than this.list. It collects the product id
        // of every item and builds one address string by joining province, city, area, street and
        // detail, each formatted by AddressUtil.getAddressAndSpace. It then starts the edit screen
        // with request code 1.
        adapter.setOnUpdateAddressClick(i -> {
            ArrayList<Integer> arr = new ArrayList<>();
            List<OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean> items = adapter.list.get(i).getOrderItems();
            for (int j = 0; j < items.size(); j++) {
                arr.add(items.get(j).getProduct().getProductId());
            }
            OrderListNew.OrderInfoListBean.ListBean.ConsigneeBean consignee = adapter.list.get(i).getConsignee();
            String s = AddressUtil.getAddressAndSpace(consignee.getProvince());
            String s1 = AddressUtil.getAddressAndSpace(consignee.getCity());
            String s2 = AddressUtil.getAddressAndSpace(consignee.getArea());
            String s3 = AddressUtil.getAddressAndSpace(consignee.getStreet());
            String s4 = AddressUtil.getAddressAndSpace(consignee.getAddressDetail());
            startActivityForResult(OrderUpdateAddressActivity.getIntent(getContext(),adapter.list.get(i).getTransactionOrder().getOrderId(),adapter.list.get(i).getConsignee().getConsigneeName()
                    ,adapter.list.get(i).getConsignee().getConsigneeMobile(),s+s1+s2+s3+s4,arr),1);
        });
    }

    /**
     * Returns without doing anything when no list is loaded or the list is empty. Otherwise it
     * maps status to a detail screen: -1 review, 1 unpaid, 2 paid, 3 invalid, 6 part, 7 awaiting
     * receipt, and 8 to 10 finished. Any other status falls back to the unpaid screen. For
     * example, status 9 opens OrderDetailFinishActivity with the orderId extra.
     */
    private void gotoDetail(int i){
        if(list==null||list.size()==0) return;
        Intent intent;
        switch (list.get(i).getTransactionOrder().getOrderStatus()){
            case -1:
                intent = new Intent(getActivity(), OrderDetailReviewActivity.class);
                break;
            case 1:
                intent = new Intent(getActivity(), OrderDetailNotPayActivity.class);
                break;
            case 2:
                intent = new Intent(getActivity(), OrderDetailPayedActivity.class);
                break;
            case 3:
                intent = new Intent(getActivity(), OrderDetailInvalidActivity.class);
                break;
            case 6:
                intent = new Intent(getActivity(), OrderDetailPartActivity.class);
                break;
            case 7:
                intent = new Intent(getActivity(), OrderDetailNotReceiveActivity.class);
                break;
            case 8:
            case 9:
            case 10:
                intent = new Intent(getActivity(), OrderDetailFinishActivity.class);
                break;
            default:
                intent = new Intent(getActivity(), OrderDetailNotPayActivity.class);
                break;
        }
        intent.putExtra("orderId",list.get(i).getTransactionOrder().getOrderId());
        startActivity(intent);
    }

    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> list) {
        // The reference is stored before the adapter update, so the click handlers that index
        // this.list see the same rows the adapter shows.
        this.list=list;
        adapter.updata(list);
    }

    @Override
    protected int getOrderType() {
        return -1;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemindSendBean remindSendBean) {//eventbus接收事件
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTransactionOrder().getOrderId().equals(remindSendBean.getOrderId())){
                list.get(i).getTransactionOrder().setDeliverRemind(2);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Sends the orderId with the stored token, subscribing on IO and observing on the main thread
     * through RxHelper. On success, the dialog is shown only while the fragment still has a
     * context. The order is then marked reminded locally by reusing onMessageEvent, without
     * waiting for a broadcast event.
     */
    protected void remindSendOrder(String orderId,int position) {//催发订单
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        ApiAppClient.INSTANCE.getApiService()
                .remindSendOrder(PrefTool.getString("token"), NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<Empty>(getContext()) {
                    @Override
                    public void onSuccess(Empty empty) {
                        if (getContext() != null) {
                            OrderRemindSendUtil.showRemindSendSuccessDialog(getContext());
                        }
                        RemindSendBean reminded = new RemindSendBean();
                        reminded.setOrderId(orderId);
                        onMessageEvent(reminded);
                    }
                });
    }
}
