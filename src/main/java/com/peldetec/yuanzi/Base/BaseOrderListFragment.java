/*
 * Base fragment for a paged, pull-to-refresh list of orders. initData installs the refresh and
 * load-more listeners and then requests page 1. Each getOrders response either replaces the shared
 * list (page 1) or appends to it, and switches between the list and the "no records" view. It then
 * hands the list to the subclass through updateOrder and stores the server's page count in
 * maxPage. The cancel, delete and receive actions post string events, which onMessageEvent turns
 * into a fresh page-1 reload.
 */
package com.peldetec.yuanzi.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subclasses supply the order-status filter through getOrderType and render rows in updateOrder.
 */
public abstract class BaseOrderListFragment extends BaseFragment {

    public RecyclerView recycler;
    public SmartRefreshLayout refresh;
    /**
     * Created in initView and then only cleared or appended to, so subclasses can hold on to this
     * same instance.
     */
    protected List<OrderListNew.OrderInfoListBean.ListBean> list;
    public TextView tvNone;

    /**
     * 1-based number of the page last requested; reset to 1 by pull-to-refresh and by the order
     * events.
     */
    private int page = 1;
    /**
     * Total page count from the latest successful response; it stays 0 until the first one
     * arrives.
     */
    private int maxPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up in the view returned by the base class, so the layout must contain
        // recycler, refresh and tv_none.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        //订单分类中没记录
        tvNone = view.findViewById(R.id.tv_none);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Returning true consumes touches while a refresh runs, which blocks scrolling and taps on
        // rows while page 1 is being reloaded and the list cleared.
        recycler.setOnTouchListener((v, event) -> refresh.getState() == RefreshState.Refreshing);
    }

    @Override
    protected void initData() {
        // Listeners are installed before the first request, so a pull made during the initial load
        // is already handled.
        setRefresh();
        getOrders();
    }

    /**
     * 获取订单数据
     */
    private void getOrders() {
        Map<String, Object> map = new HashMap<>(1);
        // Only a positive type adds orderStatus; 0 or a negative value requests orders of every
        // status.
        if (getOrderType() > 0) {
            map.put("orderStatus", getOrderType());
        }
        map.put("page", page);
        // The body is, for example, {"orderStatus":2,"page":3}, or just {"page":1} when no status
        // filter applies.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getOrderNew(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<OrderListNew>(getContext()) {
            @Override
            public void onSuccess(OrderListNew oln) {
                // This early return skips finishRefresh and finishLoadMore and leaves maxPage
                // unchanged, so the indicators are then stopped only by a later response or the
                // DISMISS event.
                if (oln == null || oln.getOrderInfoList() == null) {
                    recycler.setVisibility(View.GONE);
                    tvNone.setVisibility(View.VISIBLE);
                    return;
                }

                // Page 1 replaces the list; later pages are appended to it.
                if (list == null) {
                    list = new ArrayList<>();
                } else if (page == 1) {
                    list.clear();
                }

                if (oln.getOrderInfoList().getList() != null) {
                    list.addAll(oln.getOrderInfoList().getList());
                }

                if (list.isEmpty()) {
                    if (BaseOrderListFragment.this.recycler != null) {
                        recycler.setVisibility(View.GONE);
                    }
                    tvNone.setVisibility(View.VISIBLE);
                } else {
                    if (BaseOrderListFragment.this.recycler != null) {
                        recycler.setVisibility(View.VISIBLE);
                    }
                    if (BaseOrderListFragment.this.tvNone != null) {
                        tvNone.setVisibility(View.GONE);
                    }
                }
                updateOrder(list);
                // Read by the load-more listener: with pages = 3, load-more advances through pages
                // 2 and 3 and then shows the no-more-data toast.
                maxPage = oln.getOrderInfoList().getPages();
                refresh.finishLoadMore();
                refresh.finishRefresh();
                // ORDER_REFRESH has no case in onMessageEvent, so it falls to default there and
                // does not start another reload.
                EventBus.getDefault().post("ORDER_REFRESH");
            }
        });
    }

    /**
     * 取消订单
     */
    protected void cancelOrder(String orderNo) {
        // JSONObject.quote escapes and wraps the number, giving {"orderId":"A123"}; a null orderNo
        // becomes the text "null" via String.valueOf.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"orderId\":" + JSONObject.quote(String.valueOf(orderNo)) + "}");
        ApiAppClient.INSTANCE.getApiService().cancelOrder(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(getContext()) {
            @Override
            public void onSuccess(Empty empty) {
                // onMessageEvent handles this event by reloading page 1 of the list.
                EventBus.getDefault().post("ORDER_CANCEL");
            }
        });
    }

    /**
     * 删除订单
     */
    protected void deleteOrder(String orderNo) {
        // The body has the same shape as in cancelOrder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"orderId\":" + JSONObject.quote(String.valueOf(orderNo)) + "}");
        ApiAppClient.INSTANCE.getApiService().deleteOrder(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(getContext()) {
            @Override
            public void onSuccess(Empty empty) {
                // Triggers a page-1 reload through onMessageEvent.
                EventBus.getDefault().post("ORDER_DELETE");
            }
        });
    }

    /**
     * 收获订单
     */
    protected void receiveOrder(String orderNo) {
        // The body has the same shape as in cancelOrder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"orderId\":" + JSONObject.quote(String.valueOf(orderNo)) + "}");
        ApiAppClient.INSTANCE.getApiService().receiveOrder(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(getContext()) {
            @Override
            public void onSuccess(Empty empty) {
                // Triggers a page-1 reload through onMessageEvent.
                EventBus.getDefault().post("ORDER_RECEIVE");
            }
        });
    }

    /**
     * 设置刷新数据
     */
    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes onSuccess clear the list instead of appending to it.
            page = 1;
            getOrders();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Before the first response maxPage is 0, so 1 < 0 fails and load-more only shows the
            // toast and stops the indicator.
            if (page < maxPage) {
                page++;
                getOrders();
            } else {
                toast("没有更多数据了");
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "ORDER_SUBMIT":
            case "ORDER_CANCEL":
            case "ORDER_DELETE":
            case "ORDER_REMARK":
            case "ORDER_RECEIVE":
            case "ORDER_NOTIFY":
            case "ORDER_UPDATE_ADDRESS":
                // Any order change discards the pages loaded beyond the first and reloads from
                // page 1.
                page = 1;
                getOrders();
                break;
            case "DISMISS":
                // Stops the dialog and both refresh indicators without reloading.
                dismissDialog();
                refresh.finishLoadMore();
                refresh.finishRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * A positive value is sent as orderStatus; 0 or below means no status filter.
     */
    protected abstract int getOrderType();

    /**
     * Receives the same list instance on every load, cleared on page 1 and appended to on later pages.
     */
    protected abstract void updateOrder(List<OrderListNew.OrderInfoListBean.ListBean> list);
}
