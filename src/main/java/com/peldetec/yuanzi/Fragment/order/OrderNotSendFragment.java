/*
 * Drives a list of orders with three row actions wired to its adapter: opening the order detail,
 * asking the server to send a shipping reminder, and opening the address-change screen with the
 * order's current consignee data. updateOrder forwards each batch of orders to the adapter, while
 * the click handlers look up rows by position in the inherited list (or in adapter.list for the
 * address action). After a successful reminder, or when a RemindSendBean arrives through EventBus
 * on the main thread, the matching order's deliverRemind becomes 2 and the adapter is redrawn. A
 * later tap on that row then shows the finished-reminder dialog instead of sending again.
 */
package com.peldetec.yuanzi.Fragment.order;

import android.content.Intent;

import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.data.app.RemindSendBean;
import com.lorrovia.data.base.Empty;
import com.peldetec.yuanzi.Activity.order.OrderDetailPayedActivity;
import com.peldetec.yuanzi.Activity.order.OrderUpdateAddressActivity;
import com.peldetec.yuanzi.Adapter.BaseOrderAdapter;
import com.peldetec.yuanzi.Adapter.OrderNotSendAdapter;
import com.peldetec.yuanzi.Base.BaseOrderListFragment;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.Utils.OrderRemindSendUtil;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单 - 新
 * 未发货
 */
public class OrderNotSendFragment extends BaseOrderListFragment {


    /**
     * Created in initView; every click handler and updateOrder assume initView has already run.
     */
    private OrderNotSendAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        // Mode 1 here; the part-shipped fragment builds the same adapter class with 2.
        adapter = new OrderNotSendAdapter(getActivity(), 1);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseOrderAdapter.OnClick() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getActivity(), OrderDetailPayedActivity.class);
                // The click position indexes the inherited list, so that list must line up with
                // the rows the adapter shows.
                intent.putExtra("orderId", list.get(i).getTransactionOrder().getOrderId());
                startActivity(intent);
            }
        });
        //提醒发货
        adapter.setRemindSendClick(i -> {
            // A value of 1 sends a reminder request and 2 shows the already-reminded dialog; any
            // other value ignores the tap.
            int deliverRemind = list.get(i).getTransactionOrder().getDeliverRemind();
            if (deliverRemind == 1) {
                remindSendOrder(list.get(i).getTransactionOrder().getOrderId(), i);
            } else if (deliverRemind == 2) {
                OrderRemindSendUtil.showRemindSendEndDialog(getContext());
            }
        });
        adapter.setOnUpdateAddressClick(i -> {
            ArrayList<Integer> ids = new ArrayList<Integer>();
            // Unlike the other handlers this one reads rows from adapter.list; every product id in
            // the order is collected for the address screen.
            List<OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean> orderItems = adapter.list.get(i).getOrderItems();
            for (int j = 0; j < orderItems.size(); j++) {
                ids.add(orderItems.get(j).getProduct().getProductId());
            }
            OrderListNew.OrderInfoListBean.ListBean.ConsigneeBean consignee = adapter.list.get(i).getConsignee();
            // Each address part goes through AddressUtil.getAddressAndSpace, and the five results
            // are joined in the order province, city, area, street, detail.
            String province = AddressUtil.getAddressAndSpace(consignee.getProvince());
            String city = AddressUtil.getAddressAndSpace(consignee.getCity());
            String area = AddressUtil.getAddressAndSpace(consignee.getArea());
            String street = AddressUtil.getAddressAndSpace(consignee.getStreet());
            String addressDetail = AddressUtil.getAddressAndSpace(consignee.getAddressDetail());
            // Request code 1 tags the result coming back from the address screen.
            startActivityForResult(OrderUpdateAddressActivity.getIntent(getContext(), adapter.list.get(i).getTransactionOrder().getOrderId(), adapter.list.get(i).getConsignee().getConsigneeName(), adapter.list.get(i).getConsignee().getConsigneeMobile(), province + city + area + street + addressDetail, ids), 1);
        });
    }

    @Override
    protected void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> orders) {
        adapter.updata(orders);
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly; only the first order
     * with the same id is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemindSendBean event) {
        // An event can arrive before the inherited list has been filled.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTransactionOrder().getOrderId().equals(event.getOrderId())) {
                list.get(i).getTransactionOrder().setDeliverRemind(2);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Sends the order id together with the stored token; RxHelper runs the request off the main
     * thread and delivers the result back on it.
     */
    protected void remindSendOrder(String orderId, int position) {
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("orderId", orderId);
        ApiAppClient.INSTANCE.getApiService().remindSendOrder(PrefTool.getString("token"), NetWorkUtilsKt.mapToRequestBody(bodyMap))
                .compose(RxHelper.observableIO2Main(getContext().getApplicationContext()))
                .subscribe(new MyObserver<Empty>(getContext().getApplicationContext()) {
                    @Override
                    public void onSuccess(Empty model) {
                        // The fragment may be detached by the time the response arrives; the
                        // dialog needs a live context, but the row update below runs either way.
                        if (getContext() != null) {
                            OrderRemindSendUtil.showRemindSendSuccessDialog(getContext());
                        }
                        RemindSendBean reminded = new RemindSendBean();
                        reminded.setOrderId(orderId);
                        // Calls the event handler directly so this fragment's row updates even
                        // when no event is posted.
                        onMessageEvent(reminded);
                    }
                });
    }

    @Override
    protected int getOrderType() {
        return 2;
    }
}
