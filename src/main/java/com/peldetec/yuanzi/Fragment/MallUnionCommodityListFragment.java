/*
 * Shows a paged two-column product grid for one material id and one of four mall types, both
 * passed in through newInstance's arguments. initData requests page 1 and registers load-more, and
 * pull-to-refresh resets to page 1. getCommodityList posts the same JSON body to the endpoint that
 * matches mallType. Every success goes through handleSucceedData and every failure through
 * loadEmptyView, and both share the page counter. Page 1 replaces the adapter data and later pages
 * append. A failed or empty later page steps page back, so the next load-more asks for it again. A
 * scroll listener shows a back-to-top button once the grid is scrolled far enough.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.Activity.MallUnion.BaseMallUnionActivity;
import com.peldetec.yuanzi.Adapter.MallUnionCommodityAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MallUnionCommodityListFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads; the two must stay in step.
     */
    private static final String KEY = "KEY";
    private static final String MALL_TYPE = "MALL_TYPE";

    RecyclerView mRecyclerView;

    ImageView ivToTop;

    /**
     * Sent as materialId in every list request.
     */
    private int materialId;
    private int mallType;

    private Context mContext;
    /**
     * 1-based number of the page last requested. Load-more raises it before a request, and a
     * failed or empty later page lowers it again, so after such a miss it names the last page that
     * loaded.
     */
    private int page = 1;


    private GridLayoutManager gridLayoutManager;
    private MallUnionCommodityAdapter mAdapter;
    /**
     * Holds only the latest page's items; the adapter keeps the accumulated list.
     */
    private List<MallUnionProductBasic.ReturnListBean> showList;
    /**
     * Total page count from the last non-empty response. Until one arrives it is 0, so page <
     * maxPage is false and load-more ends at once.
     */
    private int maxPage;
    SmartRefreshLayout refresh;

    TextView tv_no_data;

    /**
     * key becomes the material id sent to the server; mallType picks both the endpoint and the
     * adapter type.
     */
    public static MallUnionCommodityListFragment newInstance(int key,int mallType) {
        Bundle args = new Bundle();
        args.putInt(KEY, key);
        args.putInt(MALL_TYPE, mallType);
        MallUnionCommodityListFragment fragment = new MallUnionCommodityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext =getContext();
        Bundle bundle = getArguments();
        // Without arguments both ids keep their default of 0.
        if (bundle != null) {
            materialId = bundle.getInt(KEY);
            mallType = bundle.getInt(MALL_TYPE);
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_mall_union;
    }

    @Override
    protected void initView() {
        mRecyclerView = content.findViewById(R.id.recycler_mall);
        ivToTop = content.findViewById(R.id.iv_to_top);
        refresh=content.findViewById(R.id.refresh);
        tv_no_data=content.findViewById(R.id.tv_no_data);

        ivToTop.setOnClickListener(this::onViewClicked);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MallUnionCommodityAdapter(com.peldetec.yuanzi.module.mall.R.layout.item_commodity_all);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setType(getType());
        // The load-more listener fires while four items are still left below the last visible one,
        // so the next page is requested before the user reaches the end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reads the adapter position of the first attached child. The button is hidden for
                // positions 0 to 4 and shown from 5 on, so at position 4 it stays hidden and at 5
                // it appears.
                View first = recyclerView.getChildAt(0);
                if (first == null) return;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
                int firstVisibleItem = lp.getViewAdapterPosition();
                if (firstVisibleItem < 5) {
                    ivToTop.setVisibility(View.GONE);
                } else {
                    ivToTop.setVisibility(View.VISIBLE);
                }
            }
        });
        setRefresh();
    }


    /**
     * Maps mallType to the code the adapter uses: 22 for JING_DONG, 21 for PIN_DUO_DUO and 23 for
     * every other value, including TAO_BAO and WEI_PIN_HUI.
     */
    private int getType(){
        switch (mallType){
            case BaseMallUnionActivity.MALL_TYPE_JING_DONG:
                return 22;
            case BaseMallUnionActivity.MALL_TYPE_PIN_DUO_DUO:
                return 21;
            default:
                return 23;
        }
    }

    @Override
    protected void initData() {
        // The listener is registered after the first request is queued. The response arrives
        // asynchronously, so the listener is already set by the time handleSucceedData runs.
        showList=new ArrayList<>();
        getCommodityList();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with maxPage 3, load-more from page 1 requests page 2, then page 3; at
                // page 3 the list is marked as ended.
                if (page < maxPage) {
                    page++;
                    getCommodityList();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Builds the JSON body from pageNo, a fixed pageSize of 20 and materialId, then posts it with
     * the stored token. A mallType matching none of the four cases sends nothing.
     */
    private void getCommodityList(){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("materialId", materialId);
        JSONObject requestParams = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestParams.toString());
        switch (mallType){
            case BaseMallUnionActivity.MALL_TYPE_TAO_BAO:
                ApiAppClient.INSTANCE.getApiService().getTaoBaoMaterialList(PrefTool.getString("token"),body).enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(getActivity()) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                        handleSucceedData(response);
                    }

                    // Each failure path stops the refresh header, then lets loadEmptyView choose
                    // between rolling back a load-more page and showing the no-data text.
                    @Override
                    public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                        super.onFailure(call, t);
                        refresh.finishRefresh();
                        loadEmptyView();
                    }
                });
                break;
            case BaseMallUnionActivity.MALL_TYPE_JING_DONG:
                ApiAppClient.INSTANCE.getApiService().getJDGoodsList(PrefTool.getString("token"),body).enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(getActivity()) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                        handleSucceedData(response);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                        super.onFailure(call, t);
                        refresh.finishRefresh();
                        loadEmptyView();
                    }
                });
                break;
            case BaseMallUnionActivity.MALL_TYPE_PIN_DUO_DUO:
                ApiAppClient.INSTANCE.getApiService().getPddGoodsList(PrefTool.getString("token"),body).enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(getActivity()) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                        handleSucceedData(response);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                        super.onFailure(call, t);
                        refresh.finishRefresh();
                        loadEmptyView();
                    }
                });
                break;
            case BaseMallUnionActivity.MALL_TYPE_WEI_PIN_HUI:
                ApiAppClient.INSTANCE.getApiService().getWphGoodsList(PrefTool.getString("token"),body).enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(getActivity()) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                        handleSucceedData(response);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                        super.onFailure(call, t);
                        refresh.finishRefresh();
                        loadEmptyView();
                    }
                });
                break;
        }
    }


    /**
     * Besides jumping the grid to the top, it posts a plain string event on the default EventBus
     * for any subscriber.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_to_top) {
            mRecyclerView.scrollToPosition(0);
            EventBus.getDefault().post("MALL_LIST_TO_TOP");
        }
    }


    private void setRefresh(){
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so handleSucceedData replaces the adapter data
                // instead of appending to it.
                page=1;
                showList=new ArrayList<>();
                getCommodityList();
            }
        });
    }

    //加载空布局
    private void loadEmptyView(){
        // On a later page it steps page back and marks load-more as failed, so the user can retry
        // the same page while the grid stays visible. Only on page 1 is the grid swapped for the
        // no-data text.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        tv_no_data.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

    }

    private void handleSucceedData(Response<BaseBean<MallUnionProductBasic>> response){
        if(refresh!=null)refresh.finishRefresh();

        // Needs a non-null body and data object; only the returned list itself is checked for
        // null.
        showList = response.body().getData().getReturnList();

        // On page 1 an empty or missing list swaps the grid for the no-data text; on later pages
        // it ends load-more. Either way the previous maxPage is kept.
        if (showList == null||showList.size() < 1) {
            if (page > 1) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            // An empty page 1 still falls through below, so the adapter is cleared with an empty
            // list and load-more is re-enabled.
            showList = new ArrayList<>();
            loadEmptyView();
        } else {
            maxPage = response.body().getData().getTotalPage();
            tv_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Example: page 1 replaces all items; a page 2 response appends its items after the first
        // 20.
        if (page == 1) {
            mAdapter.replaceData(showList);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            mAdapter.addData(showList);
        }
        // Reached by a loaded page of either kind and by an empty page 1; an empty later page has
        // already returned above with loadMoreEnd.
        mAdapter.getLoadMoreModule().loadMoreComplete();

    }


}
