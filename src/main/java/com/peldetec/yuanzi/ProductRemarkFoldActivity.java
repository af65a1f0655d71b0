/*
 * Lists the reviews the server has folded for one product, under the filter passed in by the
 * review screen, with pull-to-refresh and paged loading. initView sets up the adapter and makes
 * the first request behind a loading dialog. getFoldRemarks serves the first load, refresh and
 * load-more alike: it sends the productId and queryCondition that initData reads from the intent,
 * plus the shared pageNum that each path sets before calling it.
 */
package com.peldetec.yuanzi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.RemarkProductAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ProductRemarkFoldActivity extends BaseActivity2 {

    private RemarkProductAdapter mAdapter;
    private SmartRefreshLayout refresh;
    /**
     * pageNum is the 1-based page last requested; maxPage stays 0 until the first response, so
     * load-more requests nothing before then.
     */
    private int productId, queryCondition, pageNum = 1, maxPage;
    private List<RemarkProduct.EvaluateListBean.ListBean> list;

    /**
     * Builds the launch intent; its two extras are the keys initData reads, so both are always set
     * here.
     */
    public static Intent getIntent(Context context, int queryCondition, int productId) {
        Intent intent = new Intent(context, ProductRemarkFoldActivity.class);
        intent.putExtra("queryCondition", queryCondition);
        intent.putExtra("productId", productId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_remark_fold;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the intent has no extras, getExtras() returns null and this line throws, so the
        // screen is meant to be started through getIntent(Context, int, int).
        queryCondition = intent.getExtras().getInt("queryCondition");
        productId = intent.getExtras().getInt("productId");
        list = new ArrayList<>();
    }

    @Override
    protected void initView() {
        refresh = findViewById(R.id.refresh);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new RemarkProductAdapter();
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationEnable(true);
        // Load-more fires with 4 items left. It moves to the next page only while pageNum is below
        // maxPage; otherwise it marks the list as ended.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if(pageNum < maxPage) {
                pageNum++;
                getFoldRemarks();
            }else{
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.setOnRemarkPicListener((picList, index) -> ImagePreview.getInstance().setContext(this).setImageList(picList).setIndex(index).setEnableDragClose(true).start());
        rv.setAdapter(mAdapter);
        setRefresh();
        // The loading dialog is closed by hideLoading in the response callback.
        showLoading(getString(R.string.loading));
        getFoldRemarks();
        ViewUtils.handleNavigationBar(this, findViewById(R.id.container));
    }

    @Override
    protected String initTitle() {
        return "被折叠的评价";
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, so the response replaces the items rather than
            // appending.
            pageNum = 1;
            getFoldRemarks();
        });
    }

    private void getFoldRemarks() {
        list.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("queryCondition", queryCondition);
        map.put("pageNum", pageNum);
        // Same body shape and page size of 20 as the main review list, sent to the folded-review
        // endpoint.
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getProductFoldRemark(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<RemarkProduct>>(getApplicationContext()){
            @Override
            protected void succeed(Response<BaseBean<RemarkProduct>> response) {
                list = response.body().getData().getEvaluateList().getList();
                maxPage = response.body().getData().getEvaluateList().getPages();
                // Page 1 replaces the items and turns load-more back on after an earlier end;
                // later pages append.
                if (pageNum == 1) {
                    mAdapter.replaceData(list);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    mAdapter.addData(list);
                }
                // Ends the load-more, refresh and loading states so the next pull or scroll can
                // make a new request.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                refresh.finishRefresh();
                hideLoading();
            }
        });
    }
}
