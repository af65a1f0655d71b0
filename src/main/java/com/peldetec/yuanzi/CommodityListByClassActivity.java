/*
 * Shows one product category as a two-column grid loaded ten items per page, with keyword search
 * that replaces the grid. `initData` reads `classId`, loads page 1 and installs a load-more
 * listener. That listener advances `page` until it reaches `maxPage`, the page count from the last
 * response. Each response is converted into `ProductShow` items in the shared `showList`. Page 1
 * replaces the adapter data and turns on load-more, while later pages are appended. The search bar
 * opens a search screen for a result: a result code of 0 returns to the category's first page, and
 * any other result runs a keyword search. A scroll listener posts EventBus strings that depend on
 * how far down the list is.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.ProductSearch;
import com.lorrovia.data.app.ProductShow;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.mall.CommodityNew;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.peldetec.yuanzi.Adapter.CommodityAdapter;
import com.peldetec.yuanzi.module.common.utils.CheckLogin;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;

import java.math.BigDecimal;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品分类列表，分页加载的 Grid，并提供搜索功能.
 */
public class CommodityListByClassActivity extends BaseActivity {
    RecyclerView recycle;
    private GridLayoutManager gridLayoutManager;
    private CommodityAdapter adapter;
    Group gpNotFound;
    /**
     * A reused buffer: it is cleared at the start of every request, filled from the response and
     * then handed to the adapter.
     */
    private List<ProductShow> showList;
    /**
     * One-based. It is incremented before a load-more request and rolled back if that request
     * fails.
     */
    private int page = 1;
    /**
     * Stays 0 until the first category response arrives. If load-more fires before then, 1 < 0 is
     * false and the list is marked as ended.
     */
    private int maxPage;
    private int classId;
    private String className;
    TextView searchBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_product_list;
    }

    @Override
    protected void initView() {
        recycle = (RecyclerView) findViewById(R.id.rv);
        gpNotFound = findViewById(R.id.gp_not);
        searchBar = findViewById(R.id.search_bar);
        findViewById(R.id.iv_back).setOnClickListener(CommodityListByClassActivity.this::onViewClicked);
        searchBar.setOnClickListener(CommodityListByClassActivity.this::onViewClicked);

        showList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new CommodityAdapter();
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.getLoadMoreModule().setPreLoadNumber(4);//滑动到倒数第4个的时候加载
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (CheckLogin.isLogined(CommodityListByClassActivity.this)) {
                Intent intent = new Intent(CommodityListByClassActivity.this, CommodityActivity.class);
                Bundle bundle = new Bundle();
                // The item is read from the adapter's own data, so taps work for both category and
                // search results. It opens only when `CheckLogin.isLogined` returns true.
                bundle.putInt("id", ((ProductShow) adapter1.getData().get(position)).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recycle.setAdapter(adapter);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first child is the top visible row. It is null when the list is empty, so
                // there is nothing to report.
                View topView = recyclerView.getChildAt(0);
                if (topView == null) return;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topView.getLayoutParams();
                int position = layoutParams.getViewAdapterPosition();  //获取顶部Item的位置
                // Positions 0–9 post "MALL_MAIN" and later ones post "GOTOP", on every scroll
                // callback. In the two-column grid, position 10 is the first item of the sixth
                // row.
                if (position < 10) {
                    EventBus.getDefault().post("MALL_MAIN");
                } else {
                    EventBus.getDefault().post("GOTOP");
                }
            }
        });
    }

    private void searchProduct(String keyword) {
        // Load-more is turned off so the category pager neither appends pages to search results
        // nor passes the guard in `getCommodityList`.
        showList.clear();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        recycle.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("name", keyword);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().searchProduct(requestBody).enqueue(new DataCallBack<BaseBean<ProductSearch>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<ProductSearch>> response) {
                // Each result uses its first image and first SKU. `atoshi` = gift ratio × price ÷
                // exchange rate, rounded half-up to 3 decimals; for example, ratio 0.1, price 50
                // and rate 5 give "1.000".
                List<ProductSearch.ProductMapListBean> productMapList = response.body().getData().getProductMapList();
                if (productMapList == null || productMapList.size() == 0) {
                    gpNotFound.setVisibility(View.VISIBLE);
                    recycle.setVisibility(View.GONE);
                } else {
                    gpNotFound.setVisibility(View.GONE);
                    for (int i = 0; i < productMapList.size(); i++) {
                        ProductShow productBean = new ProductShow();
                        productBean.setId(productMapList.get(i).getProduct().getProductId());
                        productBean.setImg(productMapList.get(i).getProductImgs().get(0).getProductImg());
                        productBean.setName(productMapList.get(i).getProduct().getProductName());

                        double atoshi = Double.valueOf(productMapList.get(i).getProduct().getAtoshiGiftRatio())
                                * Double.valueOf(productMapList.get(i).getProduct().getProductPrice()) / ExchangeRate.getRate();
                        productBean.setAtoshi("" + new BigDecimal(atoshi).setScale(3, BigDecimal.ROUND_HALF_UP));
                        productBean.setPower("" + productMapList.get(i).getProduct().getGivenCalculatePower());
                        productBean.setPrice(productMapList.get(i).getProduct().getProductPrice());
                        productBean.setUnit(productMapList.get(i).getSkuList().get(0).getSku().getSkuType());
                        productBean.setMall(productMapList.get(i).getProduct().getMall());
                        showList.add(productBean);
                    }
                    // Search results are not paged, so the whole list is replaced in one step.
                    adapter.replaceData(showList);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ProductSearch>> call, Throwable t) {
                Log.i("cs", "search falure" + t.getMessage());
                // A failed search leaves an empty grid.
                adapter.replaceData(new ArrayList<>());
            }
        });
    }

    /**
     * Sends `classId`, the current `page` and a fixed `pageSize` of 10.
     */
    private void getCommodityList() {
        showList.clear();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("classId", classId);
        jsonMap.put("page", page);
        jsonMap.put("pageSize", 10);

        JSONObject jsonObject = new JSONObject(jsonMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().getProductListByClass(requestBody).enqueue(new DataCallBack<BaseBean<CommodityNew>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<CommodityNew>> response) {
                // A later page that arrives after load-more was disabled, as a search does, is
                // dropped so it is not mixed into search results. Page-1 responses always pass.
                if (page > 1 && !adapter.getLoadMoreModule().isEnableLoadMore()) {
                    return;
                }
                List<CommodityNew.ProductBeanX.ListBean> productBeanList = response.body().getData().getProduct().getList();
                // An empty page shows the not-found group and hides the grid.
                if (productBeanList == null || productBeanList.size() == 0) {
                    gpNotFound.setVisibility(View.VISIBLE);
                    recycle.setVisibility(View.GONE);
                } else {
                    gpNotFound.setVisibility(View.GONE);

                    for (int i = 0; i < productBeanList.size(); i++) {
                        ProductShow productBean = new ProductShow();
                        productBean.setId(productBeanList.get(i).getProduct().getProductId());
                        productBean.setImg(productBeanList.get(i).getProductImgs().get(0).getProductImg());
                        productBean.setName(productBeanList.get(i).getProduct().getProductName());
                        productBean.setPrice(productBeanList.get(i).getProduct().getProductPrice());

                        double atoshi = Double.valueOf(productBeanList.get(i).getProduct().getAtoshiGiftRatio())
                                * Double.valueOf(productBeanList.get(i).getProduct().getProductPrice()) / ExchangeRate.getRate();
                        productBean.setAtoshi("" + new BigDecimal(atoshi).setScale(3, BigDecimal.ROUND_HALF_UP));
                        productBean.setPower("" + productBeanList.get(i).getProduct().getGivenCalculatePower());
                        productBean.setUnit(productBeanList.get(i).getSkuList().get(0).getSku().getSkuType());
                        productBean.setMall(productBeanList.get(i).getProduct().getMall());
                        showList.add(productBean);
                    }
                    // Refreshed from every successful page, so `onLoadMore` always compares
                    // against the latest total.
                    maxPage = response.body().getData().getProduct().getPages();
                    // Page 1 replaces the data and re-enables load-more, undoing a search's
                    // disable. Later pages are appended after the existing items.
                    if (page == 1) {
                        adapter.replaceData(showList);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        adapter.addData(showList);
                    }
                    // Marks this load finished so the adapter can request the next page when the
                    // user scrolls near the end.
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<CommodityNew>> call, Throwable t) {
                Log.i("cs", "MallFragmentNew failure getCommodityList()" + t.getMessage());
                // Only later pages roll back `page`, so a retry fetches the same page again. A
                // failed first page leaves the UI as it was.
                if (page > 1) {
                    page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initData() {
        classId = getIntent().getExtras().getInt("classId");
        className = getIntent().getExtras().getString("className");

        // The first load starts before the listener exists. Load-more is enabled only after page 1
        // succeeds.
        getCommodityList();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With `maxPage` 3, pages 2 and 3 are fetched; a call at page 3 marks the end
                // instead.
                if (page < maxPage) {  //加载下一页
                    page++;
                    getCommodityList();
                } else { //没有更多数据
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only "SCROLL_TOP" is handled; any other string, including the two this screen posts, is
        // ignored.
        switch (event) {
            case "SCROLL_TOP": //滑动到最顶部
                recycle.scrollToPosition(0);
                break;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.search_bar) {
            Intent intent = new Intent(this, SearchProductActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is `Activity.RESULT_CANCELED`. It resets to the category's first page: `page` goes
        // back to 1 before the load, so the data is replaced and load-more is re-enabled.
        if (resultCode == 0) {
            page = 1;
            searchBar.setText("搜索");
            showList.clear();
            gpNotFound.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            getCommodityList();
            return;
        }
        // Any other result for request 100 must carry a "keyword" extra in `data`. A missing
        // keyword becomes an empty search.
        if (requestCode == 100) {
            String keyword = data.getExtras().getString("keyword", "");
            searchBar.setText(keyword);
            searchProduct(keyword);

        }
    }
}
