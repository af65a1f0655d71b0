/*
 * Runs a two-pane mall category screen: a left list of top-level categories, fetched on start, and
 * a right list of the checked category's products, fetched 20 per page. Tapping a category resets
 * rightPage and refetches, load-more raises rightPage, and each reply is applied only if its
 * category is still checked, replacing the list on page 1 and appending on later pages. While the
 * right list scrolls, exposure counts per position become statistics beans that collect in
 * statisticsList until onPause commits them. A separate two-column result grid for search can be
 * shown. The back button or key closes that grid when it is visible, and otherwise leaves for the
 * main screen.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.mall.MallClassFirst;
import com.lorrovia.data.app.ProductByClass;
import com.lorrovia.data.app.ProductSearch;
import com.lorrovia.data.app.ProductShow;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.StatisticsBean;
import com.lorrovia.data.common.StatisticsList;
import com.lorrovia.data.mall.CommodityNew;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.peldetec.yuanzi.Adapter.ClassLeftAdapter;
import com.peldetec.yuanzi.Adapter.ClassRightAdapter;
import com.peldetec.yuanzi.Adapter.CommodityAdapter;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.MainActivity;
import com.peldetec.yuanzi.SearchProductActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.helper.ActivityManager;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.ScrollCallBackListener;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;
import com.peldetec.yuanzi.view.AdapterAnim;
import com.peldetec.yuanzi.view.PlaceHolderView.DesertPlaceholder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MallClassifyFragment extends BaseFragment {

    RecyclerView rvLeft;
    RecyclerView rvRight;
    TextView searchBar;
    RecyclerView rvSearch;
    Group gpNotFound;

    //分类数据
    private ClassLeftAdapter leftAdapter;
    private ClassRightAdapter rightAdapter;
    /**
     * Taken once from rightAdapter in initView; getProductByClassId calls loadMoreEnd or
     * loadMoreComplete on it.
     */
    private BaseLoadMoreModule rightLoadMoreModule;
    /**
     * 1-based page number of the right list, sent as pageNo. A category tap resets it to 1 and
     * load-more raises it, so its value decides between replacing and appending.
     */
    private int rightPage = 1;
    /**
     * Page size sent as pageSize, and also the threshold for a last page: a reply with fewer items
     * ends load-more.
     */
    private int rightCount = 20;
    /**
     * Page of the search grid. Load-more only raises it while it is below maxPage.
     */
    private int page = 1;
    /**
     * Starts at 0 and is set only from getPages() in getCommodityList and
     * getNewShopListProductNew. Until one of them succeeds, page 1 < 0 is false, so the first
     * load-more ends at once.
     */
    private int maxPage;
    //搜索框数据
    private CommodityAdapter commodityAdapter;
    /**
     * Buffer of rows for the search grid. Each fetch clears it and refills it before handing it to
     * commodityAdapter.
     */
    private List<ProductShow> showList;
    /**
     * Categories shown on the left. leftAdapter's check position indexes into this list, so both
     * must hold the same data.
     */
    private List<MallClassFirst.ListBean> classFirst;
    /**
     * Only ever set to "" by the close-search paths here, so the load-more listener skips
     * searchProduct while it is empty.
     */
    private String keyword;
    /**
     * Products of the checked category in adapter order. getExposureNum uses the statistics map's
     * keys as indexes into it.
     */
    private List<ProductByClass.ListBean> productList;

    /**
     * Kept as a field so the error placeholders can remove the spacing and their retry buttons can
     * add it back.
     */
    private SpaceItemDecoration itemDecoration;
    //统计数据列表
    private StatisticsList statisticsList = new StatisticsList();
    /**
     * Pending exposure counts, keyed by item position with the count as value. Filled by
     * onScrollEnd and emptied by getExposureNum.
     */
    private HashMap<Integer,Integer> statisticsMap = new HashMap<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_mall_classify;
    }

    @Override
    protected void setStatusBar() {
        whiteStatusBar();
    }

    @Override
    protected void initView() {
        // All five views are found under the inflated content root, so this needs the layout from
        // getContentViewLayoutId to be inflated first.
        rvLeft = content.findViewById(R.id.rv_left);
        rvRight = content.findViewById(R.id.rv_right);
        rvSearch = content.findViewById(R.id.rv);
        searchBar = content.findViewById(R.id.search_bar);
        gpNotFound = content.findViewById(R.id.gp_not);
        searchBar.setOnClickListener(this::onViewClicked);
        content.findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);

        showList = new ArrayList<>();
        leftAdapter = new ClassLeftAdapter();
        rightAdapter = new ClassRightAdapter();
        // Items animate on every bind, not only on first appearance, so appended pages animate
        // too.
        rightAdapter.setAnimationFirstOnly(false);
        rightAdapter.setAnimationEnable(true);
        rightAdapter.setAdapterAnimation(new AdapterAnim());
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeft.setAdapter(leftAdapter);

        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRight.setAdapter(rightAdapter);
        //左侧点击事件
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 2 is RecyclerView.SCROLL_STATE_SETTLING. Taps are ignored while the right list is
            // still flinging. state is only updated by the listener that addScrollListener
            // installs after a first page loads.
            if(state != 2){
                // The page must be reset before the fetch, because the reply branches on rightPage
                // == 1 to replace the list rather than append to it.
                rightPage = 1;
                leftAdapter.setCheckPosition(position);
                getProductByClassId(classFirst.get(position).getProduct_class_id());
            }
        });
        //右侧点击事件
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logs a click with tag "fl", using the checked category's name as ext. It then opens
            // the product by its id under the extra "id".
            if (rightAdapter.getData().size() >= position) {
                StatisticsUtilsKt.commitPosition(new StatisticsBean().position("fl").ext(leftAdapter.getData().get(leftAdapter.getCheckPosition()).getClass_name()).clickNum("1"));
                startActivity(new Intent(getActivity(), CommodityActivity.class)
                        .putExtra("id", rightAdapter.getData().get(position).getProduct_id()));
            }
        });
        //右侧加载更多
        if (rightLoadMoreModule == null) {
            // Guarded by the null check so the listener is wired only once per fragment instance,
            // even if initView runs again.
            rightLoadMoreModule = rightAdapter.getLoadMoreModule();
            if(rightLoadMoreModule != null){
                rightLoadMoreModule.setEnableLoadMore(true);
                // Load-more fires when the list is scrolled to within 4 items of its end, before
                // the last row shows.
                rightLoadMoreModule.setPreLoadNumber(4);
                rightLoadMoreModule.setOnLoadMoreListener(() -> {
                    // Raises the page before the request. The next page is then fetched for
                    // whatever category is checked at that moment.
                    rightPage++;
                    getProductByClassId(classFirst.get(leftAdapter.getCheckPosition()).getProduct_class_id());
                });
            }
        }
        initSearchView();
    }

    private int state = RecyclerView.SCROLL_STATE_IDLE;
    //获取曝光数据
    private void getExposureNum() {
        // Converts each (position, count) pair into a bean tagged "fl". The bean carries the count
        // as exposureNum, the product at that position in productList, and the checked category
        // name. For example, the pair (3, 2) records 2 exposures of productList.get(3).
        List<Pair<Integer, Integer>> data = StatisticsUtilsKt.toList(statisticsMap);
        if(data.size() > 0){
            for (Pair pair : data) {
                StatisticsBean bean = new StatisticsBean();
                try {
                    // A failed lookup throws and only that pair is skipped. The remaining pairs
                    // are still converted and statisticsMap is cleared afterwards.
                    bean.exposureNum(pair.getSecond() + "")
                            .productId(productList.get((Integer) pair.getFirst()).getProduct_id() + "")
                            .ext(classFirst.get(leftAdapter.getCheckPosition()).getClass_name()).position("fl");
                    statisticsList.getData().add(bean);
                } catch (Exception e) {
                    continue;
                }
            }
        }
        // The map is emptied only after every pair has been converted.
        statisticsMap.clear();
    }

    //添加监听器
    private void addScrollListener(){
        // Installed each time a first page loads. It tracks the scroll state for the tap guard,
        // and at scroll end merges the counts into statisticsMap and flushes them to beans.
        StatisticsUtilsKt.addRvScrollListener(null, rvRight, new ScrollCallBackListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                state = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollEnd(HashMap<Integer, Integer> map) {
                statisticsMap.putAll(map);
                getExposureNum();
            }
        });
    }

    private void initSearchView() {
        // Two-column grid with 24 spacing, hidden until a search shows it. The click handler sends
        // the product id as an int "id" extra, the same key the category list uses.
        rvSearch.setLayoutManager(new GridLayoutManager(getContext(), 2));
        commodityAdapter = new CommodityAdapter();
        itemDecoration = new SpaceItemDecoration(24);
        rvSearch.addItemDecoration(itemDecoration);
        commodityAdapter.setAnimationEnable(true);
        commodityAdapter.setAnimationFirstOnly(false);
        BaseLoadMoreModule module = commodityAdapter.getLoadMoreModule();
        module.setPreLoadNumber(4);
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CommodityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", ((ProductShow) adapter.getData().get(position)).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        rvSearch.setAdapter(commodityAdapter);
        rvSearch.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Both lists start empty so that index lookups before the first reply work on a list
        // rather than null. getClassFirst later replaces classFirst.
        productList = new ArrayList<>();
        classFirst = new ArrayList<>();
        getClassFirst();
        // This reads commodityAdapter, which initSearchView creates, so it relies on initView
        // having already run.
        commodityAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With page 1 and maxPage 3, two load-mores fetch pages 2 and 3, and a third calls
                // loadMoreEnd. No request is made while keyword is empty, and the spinner is then
                // left as it is.
                if (page < maxPage) {
                    page++;
                    if (!TextUtils.isEmpty(keyword)) {
                        searchProduct(keyword);
                    }
                } else {
                    commodityAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    //获取一级分类数据
    private void getClassFirst() {
        // Sends an empty body. On success it shows the categories and loads page 1 of the first
        // one. An empty or null list leaves the right pane unchanged.
        ApiAppClient.INSTANCE.getApiService().getFirstClass(new Empty())
                .compose(RxHelper.observableIO2Main(MallClassifyFragment.this))
                .subscribe(new MyObserver<MallClassFirst>(getContext()) {
                    @Override
                    public void onSuccess(MallClassFirst mc) {
                        classFirst = mc.getList();
                        leftAdapter.setNewData(classFirst);
                        if(classFirst != null && classFirst.size() > 0){
                            getProductByClassId(classFirst.get(0).getProduct_class_id());
                        }
                    }
                });
    }

    //获取当前分类下的详细的数据
    private void getProductByClassId(final int id) {
        // Builds the JSON body {productClassId, pageNo, pageSize}. For example, the second page of
        // category 7 sends productClassId 7, pageNo 2, pageSize 20.
        Map<String, Object> map = new HashMap<>(1);
        map.put("productClassId", id);
        map.put("pageNo", rightPage);
        map.put("pageSize", rightCount);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().getProductByClassId(body)
                .compose(RxHelper.observableIO2Main(MallClassifyFragment.this))
                .subscribe(new MyObserver<ProductByClass>(getContext()) {
                    @Override
                    public void onSuccess(ProductByClass pbc) {
                        // A reply for a category the user has since left is dropped, so late
                        // replies never mix products from two categories. Such a reply also
                        // touches neither load-more state.
                        if(classFirst.get(leftAdapter.getCheckPosition()).getProduct_class_id() == id){
                            if(rightPage == 1){
                                // productList is reassigned on page 1 and appended to later,
                                // keeping it aligned with the adapter's positions for exposure
                                // lookups.
                                productList = pbc.list.getList();
                                rightAdapter.replaceData(pbc.list.getList());
                                rvRight.smoothScrollToPosition(0);
                                addScrollListener();
                            }else{
                                productList.addAll(pbc.list.getList());
                                rightAdapter.addData(pbc.list.getList());
                            }

                            // For example, 13 items with rightCount 20 marks the end. Exactly 20
                            // falls through to loadMoreComplete below, and a next tap on load-more
                            // asks for another page.
                            if (pbc.list.getList().size() < rightCount) {
                                rightLoadMoreModule.loadMoreEnd();
                            }
                        }
                        // A full page re-arms load-more only when the reply belongs to the
                        // category that is still checked.
                        if (classFirst.get(leftAdapter.getCheckPosition()).getProduct_class_id() == id
                                && pbc.list.getList().size() == rightCount) {
                            rightLoadMoreModule.loadMoreComplete();
                        }
                    }

                });
    }

    //点击事件
    public void onViewClicked(View view) {
        // The search bar only logs "flssq" and opens SearchProductActivity. The result grid here
        // is not filled from this tap.
        if (view.getId() == R.id.search_bar) {
            StatisticsUtilsKt.commitPosition(new StatisticsBean().position("flssq"));
            startActivity(new Intent(getActivity(), SearchProductActivity.class));
        } else if (view.getId() == R.id.iv_back) {
            // If the search grid is showing, this returns to the category panes. It restores the
            // bar text, clears keyword and rows, and hides both the not-found group and the grid.
            if (rvSearch.getVisibility() == View.VISIBLE) {
                searchBar.setText("搜索");
                keyword = "";
                showList.clear();
                rvLeft.setVisibility(View.VISIBLE);
                rvRight.setVisibility(View.VISIBLE);
                gpNotFound.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
            } else {
                // Otherwise it starts MainActivity on page 0 in "hot" mode. NEW_TASK together with
                // CLEAR_TASK makes it the only activity left in a fresh task.
                startActivity(new Intent(getContext(), MainActivity.class)
                        .putExtra("page",0)
                        .putExtra("mode","hot")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    @Override
    public boolean onKeyBackPressed() {
        // Returns true after closing the search grid, in the same way as the back button.
        // Otherwise it hands off to ActivityManager.back2Main and returns false.
        if (rvSearch.getVisibility() == View.VISIBLE) {
            searchBar.setText("搜索");
            keyword = "";
            showList.clear();
            rvLeft.setVisibility(View.VISIBLE);
            rvRight.setVisibility(View.VISIBLE);
            gpNotFound.setVisibility(View.GONE);
            rvSearch.setVisibility(View.GONE);
            return true;
        } else {
            ActivityManager.INSTANCE.back2Main(requireActivity());
            return false;
        }
    }

    //搜索
    private void searchProductByKeyWord(final String keyword) {
        // Load-more is switched off for keyword results, since this path sets no page count. The
        // grid is shown before the reply arrives.
        showList.clear();
        commodityAdapter.getLoadMoreModule().setEnableLoadMore(false);
        rvSearch.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>(1);
        map.put("name", keyword);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        Call<BaseBean<ProductSearch>> call = ApiAppClient.INSTANCE.getApiService().searchProduct(body);
        call.enqueue(new DataCallBack<BaseBean<ProductSearch>>(getContext()) {
            @Override
            protected void succeed(Response<BaseBean<ProductSearch>> response) {
                // An empty or null result list shows the not-found group in place of the grid.
                // Otherwise every result is converted and the adapter's rows are replaced.
                List<ProductSearch.ProductMapListBean> productMapList = response.body().getData().getProductMapList();
                if (productMapList == null || productMapList.size() == 0) {
                    gpNotFound.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                } else {
                    gpNotFound.setVisibility(View.GONE);
                    for (int i = 0; i < productMapList.size(); i++) {
                        ProductShow ps = new ProductShow();
                        ps.setId(productMapList.get(i).getProduct().getProductId());
                        // Index 0 of the image and SKU lists is read without a check, so each
                        // result is expected to carry at least one of each.
                        ps.setImg(productMapList.get(i).getProductImgs().get(0).getProductImg());
                        ps.setName(productMapList.get(i).getProduct().getProductName());
                        // The reward is ratio × price ÷ rate, rounded half-up to 3 places. For
                        // example, ratio "0.5", price 10 and rate 2 give 2.5, shown as "2.500".
                        // new BigDecimal(double) keeps the exact binary value of the double.
                        double aDouble = Double.valueOf(productMapList.get(i).getProduct().getAtoshiGiftRatio());
                        double aLong = productMapList.get(i).getProduct().getProductPrice();
                        double v = aDouble * aLong / ExchangeRate.getRate();
                        ps.setAtoshi(new BigDecimal(v).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
                        ps.setPower(productMapList.get(i).getProduct().getGivenCalculatePower() + "");
                        ps.setPrice(productMapList.get(i).getProduct().getProductPrice());
                        ps.setUnit(productMapList.get(i).getSkuList().get(0).getSku().getSkuType());
                        ps.setMall(productMapList.get(i).getProduct().getMall());
                        showList.add(ps);
                    }
                    commodityAdapter.replaceData(showList);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ProductSearch>> call, Throwable t) {
                super.onFailure(call, t);
                Log.i("cs", "search falure" + t.getMessage());
            }

            @Override
            public void onError(final int errCode, final String error) {
                super.onError(errCode, error);
                // Puts a network-error placeholder in as the adapter's empty view and drops the
                // grid spacing while it shows. The server's message is appended to a fixed text.
                View placeHolderView = getLayoutInflater().inflate(
                        R.layout.network_error_view, (ViewGroup) rvSearch.getParent(), false);
                commodityAdapter.setEmptyView(placeHolderView);
                rvSearch.removeItemDecoration(itemDecoration);
                DesertPlaceholder placeholder = placeHolderView.findViewById(R.id.placeholder);
                placeholder.setMessage("服务器去追寻诗和远方了......\n" + error);
                // Inside this callback, keyword is the method's parameter, which hides the field.
                // Retry therefore repeats the same search, then puts back the spacing that was
                // removed.
                placeholder.setOnButtonClickListener(v -> {
                    searchProductByKeyWord(keyword);
                    rvSearch.addItemDecoration(itemDecoration);
                });
            }
        });

    }

    /**
     * Fetches page `page` of 20 products with mall 1. Its reply handling matches
     * getNewShopListProductNew, except that the reward rounds half-up and the ratio is not
     * null-checked.
     */
    private void getCommodityList() {
        showList.clear();
        Map<String, Object> map = new HashMap<>(3);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("mall", 1);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().getProductList(body)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<CommodityNew>(getContext(), false) {
                    @Override
                    public void onSuccess(CommodityNew cn) {
                        List<CommodityNew.ProductBeanX.ListBean> list = cn.getProduct().getList();
                        for (int i = 0; i < list.size(); i++) {
                            ProductShow p = new ProductShow();
                            p.setId(list.get(i).getProduct().getProductId());
                            if (list.get(i).getProductImgs() != null && list.get(i).getProductImgs().size() != 0) {
                                p.setImg(list.get(i).getProductImgs().get(0).getProductImg());
                            }
                            p.setName(list.get(i).getProduct().getProductName());
                            p.setPrice(list.get(i).getProduct().getProductPrice());
                            double aDouble = Double.valueOf(list.get(i).getProduct().getAtoshiGiftRatio());
                            double aLong = list.get(i).getProduct().getProductPrice();
                            double v1 = aDouble * aLong / ExchangeRate.getRate();
                            p.setAtoshi(new BigDecimal(v1).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
                            p.setPower(list.get(i).getProduct().getGivenCalculatePower() + "");
                            p.setUnit(list.get(i).getSkuList().get(0).getSku().getSkuType());
                            p.setMall(list.get(i).getProduct().getMall());
                            showList.add(p);
                        }
                        // The page count from the server bounds the load-more listener in
                        // initData.
                        maxPage = cn.getProduct().getPages();
                        if (page == 1) {
                            commodityAdapter.replaceData(showList);
                            // Load-more is re-enabled only on page 1, because keyword search turns
                            // it off.
                            commodityAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            commodityAdapter.addData(showList);
                        }
                        // Called on every success, so the spinner stops even when this was the
                        // last page. The listener then ends it once page reaches maxPage.
                        commodityAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onFailure(int errCode, String error) {
                        super.onFailure(errCode, error);
                        View placeHolderView = getLayoutInflater().inflate(
                                R.layout.network_error_view, (ViewGroup) rvSearch.getParent(), false);
                        // Uses the same error placeholder as keyword search. Retry refetches the
                        // current page and restores the spacing.
                        commodityAdapter.setEmptyView(placeHolderView);
                        rvSearch.removeItemDecoration(itemDecoration);
                        DesertPlaceholder placeholder = placeHolderView.findViewById(R.id.placeholder);
                        placeholder.setMessage("服务器去追寻诗和远方了......\n" + error);
                        placeholder.setOnButtonClickListener(v -> {
                            getCommodityList();
                            rvSearch.addItemDecoration(itemDecoration);
                        });
                    }
                });
    }

    /**
     * Loads page `page` (20 per page) of the product list used for the fixed keyword in
     * searchProduct. Unlike the other fetch, it goes through a Retrofit Call with DataCallBack
     * rather than Rx.
     */
    private void getNewShopListProductNew() {
        showList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        Call<BaseBean<CommodityNew>> call = ApiAppClient.INSTANCE.getApiService().getNewShopListProductNew(body);
        call.enqueue(new DataCallBack<BaseBean<CommodityNew>>(getActivity()) {
            @Override
            public void onError(int errorCode, String error) {
                super.onError(errorCode, error);
                View placeHolderView = getLayoutInflater().inflate(
                        R.layout.network_error_view, (ViewGroup) rvSearch.getParent(), false);
                commodityAdapter.setEmptyView(placeHolderView);
                rvSearch.removeItemDecoration(itemDecoration);
                DesertPlaceholder placeholder = placeHolderView.findViewById(R.id.placeholder);
                placeholder.setMessage("服务器去追寻诗和远方了......\n" + error);
                placeholder.setOnButtonClickListener(v -> {
                    // Retry calls this method again with the same page and puts back the spacing.
                    getNewShopListProductNew();
                    rvSearch.addItemDecoration(itemDecoration);
                });
            }

            @Override
            protected void succeed(Response<BaseBean<CommodityNew>> response) {
                // A missing image leaves the row's img unset, but index 0 of the SKU list is still
                // read for the unit.
                List<CommodityNew.ProductBeanX.ListBean> list = response.body().getData().getProduct().getList();
                for (int i = 0; i < list.size(); i++) {
                    double aDouble = 0;
                    // For example, with ratio 0.5, price 10 and rate 3, 5 ÷ 3 truncates to
                    // "1.666".
                    if (list.get(i).getProduct().getAtoshiGiftRatio() != null) {
                        aDouble = Double.valueOf(list.get(i).getProduct().getAtoshiGiftRatio());
                    }
                    double aLong = list.get(i).getProduct().getProductPrice();
                    ProductShow p = new ProductShow();
                    p.setId(list.get(i).getProduct().getProductId());
                    if (list.get(i).getProductImgs() != null && list.get(i).getProductImgs().size() != 0) {
                        p.setImg(list.get(i).getProductImgs().get(0).getProductImg());
                    }
                    p.setName(list.get(i).getProduct().getProductName());
                    p.setPrice(aLong);
                    // This path rounds down, not half-up, so 1.4285 shows as "1.428" here but
                    // "1.429" in a keyword search. A null ratio counts as 0 and gives "0.000". The
                    // math runs in BigDecimal on the decimal values, so the truncation is exact.
                    p.setAtoshi(new BigDecimal(String.valueOf(aDouble)).multiply(new BigDecimal(String.valueOf(aLong)))
                            .divide(new BigDecimal(String.valueOf(ExchangeRate.getRate())), 3, BigDecimal.ROUND_DOWN) + "");
                    p.setPower(list.get(i).getProduct().getGivenCalculatePower() + "");
                    p.setUnit(list.get(i).getSkuList().get(0).getSku().getSkuType());
                    p.setMall(list.get(i).getProduct().getMall());
                    showList.add(p);
                }
                // Same paging as getCommodityList: replace and re-enable load-more on page 1,
                // append after, and stop the spinner every time.
                maxPage = response.body().getData().getProduct().getPages();
                if (page == 1) {
                    commodityAdapter.replaceData(showList);
                    commodityAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    commodityAdapter.addData(showList);
                }
                commodityAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    /**
     * Shows the grid and sends one fixed keyword to the curated list fetch. Any other keyword goes
     * to the server search.
     */
    private void searchProduct(String keyword) {
        showList.clear();
        rvSearch.setVisibility(View.VISIBLE);
        if ("好物聚".equals(keyword)) {
            getNewShopListProductNew();
        } else {
            searchProductByKeyWord(keyword);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the beans collected since the last pause in one batch, then starts a fresh list so
        // the same beans are not sent again. Nothing is sent when the list is empty.
        if(statisticsList.getData().size()>0) {
            StatisticsUtilsKt.commitCommodity(statisticsList);
            statisticsList = new StatisticsList();
        }
    }
}
