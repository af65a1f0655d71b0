/*
 * Shows a product's reviews in a paged list that the user can filter by four tabs, refresh by
 * pulling and extend by scrolling. The tab listener, the refresh listener and the adapter's
 * load-more listener first set the shared pageNum and queryCondition fields, then call getRemarks,
 * which sends them to the server. Each response either rebuilds the adapter and replaces its items
 * (page 1) or appends to it. It also updates the picture and follow-up counts in the tab labels
 * and shows a link to the folded-reviews screen when the server reports folded reviews.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.Adapter.RemarkProductAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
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

public class ProductRemarkActivity extends BaseActivity {
    TextView tvTitle;
    RecyclerView rv;
    SmartRefreshLayout refresh;
    RadioGroup mRadioGroup;
    RadioButton rbAll;
    RadioButton rbNew;
    RadioButton rbHavePicture;
    RadioButton rbAppendRemark;
    LinearLayout foldContainer;
    TextView foldDescView;

    /**
     * pageNum is the 1-based page last requested. maxPage is the page count from the latest
     * response and stays 0 until one arrives, so load-more requests nothing before then.
     * queryCondition is the code sent to the server: 0 for rb_all, 1 for rb_new, 2 for
     * rb_have_pictures and 3 for rb_append_remark.
     */
    private int pageNum = 1,maxPage,queryCondition=0, productId;
    /**
     * Holds the items of the latest page; getRemarks clears it before each request, and the
     * response replaces the reference with the server's list.
     */
    List<RemarkProduct.EvaluateListBean.ListBean> list;
    private RemarkProductAdapter mAdapter;
    /**
     * Resource format strings for the picture and follow-up tab labels; each is given its count as
     * one string argument.
     */
    private String hasPictureFormat;
    private String appendRemarkFormat;
    /**
     * Counts taken from the latest response and shown in the picture and follow-up tab labels.
     */
    private int haveImgCount;
    private int haveAddEvaluateCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_remark;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        refresh = findViewById(R.id.refresh);
        mRadioGroup = findViewById(R.id.rg_remark_tag);
        foldContainer = findViewById(R.id.fold_container);
        foldDescView = findViewById(R.id.fold_desc_view);
        rbAll = findViewById(R.id.rb_all);
        rbNew = findViewById(R.id.rb_new);
        rbHavePicture = findViewById(R.id.rb_have_pictures);
        rbAppendRemark = findViewById(R.id.rb_append_remark);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("商品评价");
        // Reads the product id from the "id" extra; the launching intent must carry extras, or
        // getExtras() returns null and this line throws.
        productId = getIntent().getExtras().getInt("id");
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Built through getAdapter so the load-more and picture listeners are attached; getRemarks
        // builds a new adapter the same way on every page-1 response.
        mAdapter = getAdapter();
        rv.setAdapter(mAdapter);
        setRefresh();
        hasPictureFormat = getString(R.string.remark_tag_has_picture);
        appendRemarkFormat = getString(R.string.remark_tag_append);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A tab change restarts at page 1, so the new condition's first page replaces the
                // shown items instead of being appended.
                pageNum = 1;
                // Maps the checked button id to the server's condition code; an unknown id keeps
                // the previous code.
                if (i == R.id.rb_all) {
                    queryCondition = 0;
                } else if (i == R.id.rb_new) {
                    queryCondition = 1;
                } else if (i == R.id.rb_have_pictures) {
                    queryCondition = 2;
                } else if (i == R.id.rb_append_remark) {
                    queryCondition = 3;
                }
                // The adapter gets the condition before the request, and getAdapter copies the
                // same field when page 1 builds a new adapter.
                mAdapter.setQueryCondition(queryCondition);
                getRemarks(queryCondition);
            }
        });
        // The folded-reviews screen receives the current tab's condition, so it asks the server
        // for folded reviews under the same filter.
        foldContainer.setOnClickListener(v -> {
            startActivity(ProductRemarkFoldActivity.getIntent(this, queryCondition, productId));
        });
        ViewUtils.handleNavigationBar(this, findViewById(R.id.container));
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        // Pull-to-refresh reloads page 1 of the current tab; the response callback then calls
        // finishRefresh to close the header.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRemarks(queryCondition);
            }
        });
    }

    @Override
    protected void initData() {
        // The list must exist before getRemarks runs, because getRemarks calls clear on it first.
        list = new ArrayList<>();
        getRemarks(queryCondition);
    }

    /**
     * Fetches page pageNum for the given condition. If any level of the response is null, it
     * finishes the refresh and load-more state and steps pageNum back for a later page. A response
     * for a page or condition that is no longer current is ignored.
     */
    private void getRemarks(int condition){
        list.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("queryCondition", condition);
        map.put("pageNum", pageNum);
        // Page size is fixed at 20 items; the total page count comes back in getPages.
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);
        // The map is sent as a JSON body such as
        // {"productId":…,"queryCondition":0,"pageNum":1,"pageSize":20}; key order may vary because
        // HashMap keeps no order.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // requestPage captures the page this request is for. For example, a page-3 response that
        // arrives after a refresh has reset pageNum to 1 is dropped in succeed.
        final int requestPage = pageNum;
        // The stored token goes with every call. This callback overrides only succeed, so the
        // refresh and load-more spinners are closed from within that method.
        ApiAppClient.INSTANCE.getApiService().getProductRemark(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<RemarkProduct>>(getApplicationContext()){
            @Override
            protected void succeed(Response<BaseBean<RemarkProduct>> response) {
                if (requestPage != pageNum || condition != queryCondition) {
                    return;
                }
                if (response == null || response.body() == null || response.body().getData() == null ||
                        response.body().getData().getEvaluateList() == null ||
                        response.body().getData().getEvaluateList().getList() == null){
                    // Stepping back keeps pageNum at the last page that loaded, so the next
                    // load-more asks for the same page again; page 1 stays at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    refresh.finishRefresh();
                    return;
                }else {
                    RemarkProduct.EvaluateListBean evaluateList = response.body().getData().getEvaluateList();
                        list = evaluateList.getList();
                    if(rbAll != null && rbAll.isChecked()){
                        haveImgCount = response.body().getData().getEvaluateList().getHaveImgCount();
                        haveAddEvaluateCount = response.body().getData().getEvaluateList().getHaveAddEvaluateCount();
                        if(rbHavePicture != null) {
                            setText(rbHavePicture,String.format(hasPictureFormat,String.valueOf(haveImgCount)));
                        }
                        if(rbAppendRemark != null) {
                            setText(rbAppendRemark,String.format(appendRemarkFormat,String.valueOf(haveAddEvaluateCount)));
                        }
                    }
                    // maxPage bounds load-more: onLoadMore increments pageNum only while it is
                    // below this value.
                    maxPage = response.body().getData().getEvaluateList().getPages();
                    // The counts and tab labels are refreshed from every response whatever tab is
                    // checked; String.format puts the count, as text, into the resource format.
                    haveImgCount = response.body().getData().getEvaluateList().getHaveImgCount();
                    haveAddEvaluateCount = response.body().getData().getEvaluateList().getHaveAddEvaluateCount();
                    if(rbHavePicture != null) {
                        setText(rbHavePicture,String.format(hasPictureFormat,String.valueOf(haveImgCount)));
                    }
                    if(rbAppendRemark != null) {
                        setText(rbAppendRemark,String.format(appendRemarkFormat,String.valueOf(haveAddEvaluateCount)));
                    }

                    // A new adapter on page 1 starts with fresh load-more state, so an end state
                    // reached on an earlier tab or refresh does not carry over.
                    if (pageNum == 1) {
                        mAdapter = getAdapter();
                        rv.setAdapter(mAdapter);
                    }
                    // The fold link shows only when the server reports folded reviews; for
                    // example, foldNum 5 produces "已折叠5条对您帮助不大的评价".
                    int foldNum = response.body().getData().getFoldEvaluateNum();
                    if (foldNum > 0){
                        foldContainer.setVisibility(View.VISIBLE);
                        foldDescView.setText("已折叠" + foldNum + "条对您帮助不大的评价");
                    }else {
                        foldContainer.setVisibility(View.GONE);
                    }
                    // On the last page (e.g. pageNum 3 with maxPage 3), load-more is switched off
                    // when folded reviews exist. Otherwise it stays on and loadMoreEnd marks the
                    // list as finished.
                    if (pageNum >= maxPage) {
                        if (response.body().getData().getFoldEvaluateNum() > 0) {
                            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        }else {
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    // Page 1 replaces the adapter's items; later pages append after the items
                    // already shown.
                    if (pageNum == 1) {
                        mAdapter.replaceData(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    // Closing both the load-more and refresh states lets the next scroll or pull
                    // start a new request.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    refresh.finishRefresh();
                }
            }
        });
    }

    /**
     * Only the back arrow is routed here; it closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Builds an adapter bound to the current queryCondition and productId, with its own load-more
     * and picture-preview listeners; initView calls it, and so does every page-1 response.
     */
    private RemarkProductAdapter getAdapter(){
            RemarkProductAdapter adapter = new RemarkProductAdapter();
            adapter.setQueryCondition(queryCondition);
            adapter.setProductId(productId);
            adapter.setAnimationFirstOnly(false);
            adapter.setAnimationEnable(true);
            // Load-more fires while 4 items are still left before the end of the list, so the next
            // page is requested before the user reaches the bottom.
            adapter.getLoadMoreModule().setPreLoadNumber(4);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Requests the next page only while pages remain: pageNum 2 of maxPage 3
                    // requests page 3. At or past maxPage it marks loading as ended instead.
                    if(pageNum < maxPage) {
                        pageNum++;
                        getRemarks(queryCondition);
                    }else{
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            });
            adapter.setOnRemarkPicListener(new RemarkProductAdapter.SeeRemarkPic() {
                @Override
                public void seePics(List<String> picList, int index) {
                    // Opens a full-screen preview of the review's pictures at the tapped index;
                    // the preview can be closed by dragging.
                    ImagePreview.getInstance().setContext(ProductRemarkActivity.this).setImageList(picList).setIndex(index).setEnableDragClose(true).start();
                }
            });
            return adapter;
    }
}
