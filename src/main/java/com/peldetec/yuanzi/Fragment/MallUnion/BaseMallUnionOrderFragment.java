/*
 * Shows a paged list of mall-union return-money orders for one shopping channel, with
 * pull-to-refresh and load-more. initView reads the channel argument and picks the adapter, then
 * initData wires the refresh listeners and fetches the first page. getOrders builds a JSON body
 * from the current page and the subclass's two status strings. It sends the body to the channel's
 * endpoint chosen by createObservable and appends the returned rows to list. Each handled response
 * posts "DISMISS" over EventBus, which onMessageEvent turns into closing the loading dialog.
 */
package com.peldetec.yuanzi.Fragment.MallUnion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallReturnMoneyBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.MallUnionOrderAdapter;
import com.peldetec.yuanzi.Adapter.MallUnionOrderTaoBaoAdapter;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

import io.reactivex.Observable;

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

public abstract class BaseMallUnionOrderFragment extends BaseFragment {

    /**
     * Argument key for the channel number read in initView; without it channel stays 0,
     * createObservable returns null and no request is sent.
     */
    private static final String BUNDLE_CHANNEL = "channel";

    /**
     * All rows loaded so far across pages; a refresh clears it and each response appends to it.
     */
    protected List<MallReturnMoneyBean.PageInfoBean.ListBean> list;
    protected int channel;
    public RecyclerView recycler;
    public SmartRefreshLayout refresh;
    public TextView tvNone;

    private MallUnionOrderAdapter mAdapter;
    /**
     * Next page to request, starting at 1; maxPage holds the page count from the last successful
     * response and bounds load-more.
     */
    private int page = 1;
    private int maxPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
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
        if (getArguments() != null) {
            channel = getArguments().getInt(BUNDLE_CHANNEL);
        }
        list = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Channel 3 gets the TaoBao adapter subclass; every other channel uses the plain order
        // adapter.
        if (channel == 3){
            mAdapter = new MallUnionOrderTaoBaoAdapter(getActivity(),channel);
        }else {
            mAdapter = new MallUnionOrderAdapter(getActivity(),channel);
        }
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        setRefresh();
        getOrders();
    }

    /**
     * Subclasses supply the status values sent with every request: getOrderType fills orderStatus
     * and getOrderWPHType fills orderSubStatusName.
     */
    protected abstract String getOrderType();

    protected abstract String getOrderWPHType();

    private void getOrders(){
        showDialog();
        Map<String,Object> map = new HashMap<>(3);
        map.put("pageNum",page);
        // Fixed page size of 20 rows per request, so page 2 covers rows 21 to 40.
        map.put("pageSize",20);
        map.put("orderStatus",getOrderType());
        map.put("orderSubStatusName",getOrderWPHType());
        // The map is serialized to a JSON object and sent as a UTF-8 JSON request body.
        JSONObject object = new JSONObject(map);
        Observable<BaseResponse<MallReturnMoneyBean>> observable =
                createObservable(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString()));
        // A channel outside 1 to 4 yields no observable, so no request is sent.
        if (observable == null) {
            return;
        }
        observable.compose(RxHelper.observableIO2Main(BaseMallUnionOrderFragment.this))
                .subscribe(new MyObserver<MallReturnMoneyBean>(getContext()) {
                    @Override
                    public void onSuccess(MallReturnMoneyBean bean) {
                        if (bean != null && bean.getPageInfo() != null && bean.getPageInfo().getList() != null){
                            // Rows are appended, not replaced, so load-more pages accumulate; a
                            // refresh has already cleared the list before page 1 is requested
                            // again.
                            list.addAll(bean.getPageInfo().getList());
                            if (list.size() == 0){
                                if (recycler != null) recycler.setVisibility(View.GONE);
                                tvNone.setVisibility(View.VISIBLE);
                            }else {
                                if (recycler != null) recycler.setVisibility(View.VISIBLE);
                                if (tvNone != null) tvNone.setVisibility(View.GONE);
                                // The adapter always receives the whole accumulated list, not just
                                // the new page.
                                mAdapter.updata(list);
                            }
                            // Stored for the load-more check in setRefresh.
                            maxPage = bean.getPageInfo().getPages();
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                            // Ends the loading state: onMessageEvent reacts to this string by
                            // dismissing the dialog shown at the start of getOrders.
                            EventBus.getDefault().post("DISMISS");
                        }else {
                            recycler.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                            EventBus.getDefault().post("DISMISS");
                        }
                    }
                });
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and drops the old rows, so the response is not appended
            // to stale data.
            page = 1;
            list.clear();
            getOrders();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with maxPage 3 and page 2, load-more requests page 3. With page 3 it stops
            // the spinner and shows a no-more-data toast.
            if (page < maxPage) {
                ++page;
                getOrders();
            } else {
                toast("没有更多数据了");
                refresh.finishLoadMore();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message){
            case "DISMISS":
                dismissDialog();
                break;
        }
    }

    // 1: PDD, 2: JD, 3: Taobao, 4: WPH; other channels have no request
    private Observable<BaseResponse<MallReturnMoneyBean>> createObservable(RequestBody rb) {
        // Stays null for unknown channels, which getOrders treats as nothing to load.
        Observable<BaseResponse<MallReturnMoneyBean>> ob = null;

        if (1 == channel) {
            ob = ApiAppClient.INSTANCE.getApiService().getPDDReMoneyList(rb);
        } else if (2 == channel) {
            ob = ApiAppClient.INSTANCE.getApiService().getJDReMoneyList(rb);
        } else if (3 == channel) {
            ob = ApiAppClient.INSTANCE.getApiService().getTbReMoneyList(rb);
        } else if (4 == channel) {
            ob = ApiAppClient.INSTANCE.getApiService().getWphReMoneyList(rb);
        }
        return ob;
    }
}
