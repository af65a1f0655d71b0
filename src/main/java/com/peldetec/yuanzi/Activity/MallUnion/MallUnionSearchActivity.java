/*
 * Keyword search over union-mall products, shown in a paged two-column grid, with a panel of saved
 * search history above it. A search can start from the keyboard's search action, the search
 * button, a history tag, the back button or a "BY_CLASSIFY" event. Each path calls searchProduct,
 * which posts a JSON body to one of four endpoints chosen by mallType. Replies go to
 * showSearchResult, which replaces or appends adapter data and stores maxPage, and the load-more
 * listener then steps page up to maxPage. Focus on the search bar switches between the history
 * panel (clSearch) and the result list. initData relies on the views and adapter created in
 * initView, and history is kept through RecordsDao, whose change callback reloads the tags.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.peldetec.yuanzi.Adapter.MallUnionCommodityAdapter;
import com.peldetec.yuanzi.Utils.CheckLogin;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.db.RecordsDao;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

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

public class MallUnionSearchActivity extends BaseActivity {

    ImageView clearAllRecords;
    EditText searchBar;
    TextView ivSearchBtn;
    ConstraintLayout clSearch;
    RecyclerView recycle;
    Group gpNotFound;
    ConstraintLayout cl_content;
    TextView tv_complete;
    TextView tv_clean_all;
    LinearLayout ll_clean_all;

    /**
     * Page number to request, counted from 1; onSearchFailure moves it back one after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Holds only the most recent page returned by the server; the accumulated list lives in
     * adapterNew.
     */
    private List<MallUnionProductBasic.ReturnListBean> showList;
    private MallUnionCommodityAdapter adapterNew;

    private GridLayoutManager gridLayoutManager;

    /**
     * Together with currentLongClickView this keeps a single delete icon showing at a time after
     * long presses.
     */
    private View saveOldLongClickView;  //保存上一个长按的view
    private View currentLongClickView;//当前长按的view
    private RecordsDao mRecordsDao;// 数据库
    /**
     * Maximum number of history entries read from RecordsDao into the tag panel.
     */
    private final int DEFAULT_RECORD_NUMBER = 10; // 默认的搜索记录数量

    private List<String> recordList = new ArrayList(); // 默认显示的搜索历史记录

    private TagAdapter<String> mRecordsAdapter; // 搜索记录适配器

    TextView moreArrow;
    TagFlowLayout tagFlowLayout;//流式布局

    /**
     * Read from the "INTENT_MALL_TYPE" extra (default 0) and sent to the detail screen; if it
     * matches none of the four case constants, searchProduct sends no request.
     */
    private int mallType;
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, which
     * makes the load-more listener end at once.
     */
    private int maxPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_unio_search;
    }

    @Override
    protected void initView() {
        recycle = findViewById(R.id.rv);
        gpNotFound = findViewById(R.id.gp_not);
        clSearch = findViewById(R.id.cl_search);
        searchBar = findViewById(R.id.search_bar);
        ivSearchBtn = findViewById(R.id.iv_search_btn);

        clearAllRecords = findViewById(R.id.clear_all_records);
        moreArrow = findViewById(R.id.tv_arrow);
        ll_clean_all = findViewById(R.id.ll_clean_all);
        tv_clean_all = findViewById(R.id.tv_clean_all);
        tv_complete = findViewById(R.id.tv_complete);
        cl_content = findViewById(R.id.cl_content);

        tagFlowLayout = findViewById(R.id.fl_search_records);


        // Starts in history mode with results hidden, to match the search bar that requests focus
        // below.
        recycle.setVisibility(View.GONE);
        clSearch.setVisibility(View.VISIBLE);
        showList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(this, 2);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.addItemDecoration(new SpaceItemDecoration(30));
        // The item layout comes from the mall module's resources, not from this module's R.
        adapterNew = new MallUnionCommodityAdapter(com.peldetec.yuanzi.module.mall.R.layout.item_commodity_all);
        adapterNew.getLoadMoreModule().setEnableLoadMore(true);
        adapterNew.setAnimationEnable(true);
        adapterNew.setAnimationFirstOnly(false);
        // Load-more fires while 4 or fewer items remain below the visible ones, so the next page
        // is requested before the end is reached.
        adapterNew.getLoadMoreModule().setPreLoadNumber(4);
        // Opens the detail screen only for a logged-in user, passing the product id of the tapped
        // item and the current mallType.
        adapterNew.setOnItemClickListener((adapter, view, position) -> {
            if (CheckLogin.isLogined(this)) {
                Intent intent = new Intent(MallUnionSearchActivity.this, MallUnionCommodityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_MALL_ID",
                        ((MallUnionProductBasic.ReturnListBean) adapter.getData().get(position)).getProductId());
                bundle.putInt("INTENT_MALL_TYPE", mallType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recycle.setAdapter(adapterNew);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rec, int dx, int dy) {
                // 根据第一个可见item的位置通知是否显示回到顶部
                View view = rec.getChildAt(0);
                if (view == null) return;
                // Adapter position of the first attached child, used as a rough measure of how far
                // the list has scrolled.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                // Posts on every scroll callback: for example, first visible position 12 posts
                // "GOTOP", and position 3 posts "MALL_MAIN".
                if (position < 10) {
                    EventBus.getDefault().post("MALL_MAIN");
                } else {
                    EventBus.getDefault().post("GOTOP");
                }
            }
        });
        searchBar.setFocusable(true);
        searchBar.requestFocus();
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Non-empty text is saved to history trimmed before searching; empty text
                    // still searches with a blank productName and hides the not-found group.
                    if (!searchBar.getText().toString().equals("")) {
                        showList.clear();
                        page = 1;
                        mRecordsDao.addRecords(searchBar.getText().toString().trim());
                        searchProduct();
                    } else {
                        gpNotFound.setVisibility(View.GONE);
                        showList.clear();
                        page = 1;
                        searchProduct();

                    }
                    // Clearing focus fires the focus listener, which hides the keyboard and shows
                    // the result list.
                    searchBar.clearFocus();
                    return true;
                }
                return false;
            }
        });
        // Focus decides the mode: with focus the history panel shows, without it the result list
        // shows.
        searchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // 隐藏键盘
                HideKeyboard(searchBar);
                recycle.setVisibility(View.VISIBLE);
                clSearch.setVisibility(View.GONE);
            } else {
                recycle.setVisibility(View.GONE);
                clSearch.setVisibility(View.VISIBLE);
            }

        });
        if (ivSearchBtn != null) {
            // Same flow as the keyboard search action, except the keyboard is hidden explicitly
            // and focus is cleared before the search rather than after.
            ivSearchBtn.setOnClickListener(v -> {
                HideKeyboard(searchBar);
                searchBar.clearFocus();
                if (!searchBar.getText().toString().equals("")) {
                    showList.clear();
                    page = 1;
                    mRecordsDao.addRecords(searchBar.getText().toString().trim());
                    searchProduct();
                } else {
                    gpNotFound.setVisibility(View.GONE);
                    showList.clear();
                    page = 1;
                    searchProduct();
                }

            });
        }
    }

    /**
     * @param view 隐藏键盘
     */
    public static void HideKeyboard(View view) {
        // Does nothing for a null view or a view without a context.
        if (view == null || view.getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Uses the application window token with flags 0, so the keyboard is hidden for
            // whatever field in that window holds it.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        }
    }

    /**
     * Builds the request from the current page and search text: pageNo, a fixed pageSize of 20, an
     * empty materialId and the trimmed productName. The reply arrives asynchronously, so
     * showSearchResult reads page at the time it runs.
     */
    private void searchProduct() {
        showList.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("materialId", "");
        params.put("productName", searchBar.getText().toString().trim());
        JSONObject jsonObject = new JSONObject(params);
        // Uses OkHttp's RequestBody.create(MediaType, String) form to send the map as a UTF-8 JSON
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());

        //根据type搜索
        switch (mallType) {
            // All four branches differ only in the endpoint, each sending the stored "token"
            // preference, and all route success and failure to the same two handlers.
            case BaseMallUnionActivity.MALL_TYPE_TAO_BAO:
                ApiAppClient.INSTANCE.getApiService().getTaoBaoMaterialList(PrefTool.getString("token"), requestBody)
                        .enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(this) {
                            @Override
                            protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                                showSearchResult(response);
                            }

                            @Override
                            public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                                onSearchFailure(t);
                            }
                        });
                break;
            case BaseMallUnionActivity.MALL_TYPE_JING_DONG:
                ApiAppClient.INSTANCE.getApiService().getJDGoodsList(PrefTool.getString("token"), requestBody)
                        .enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(this) {
                            @Override
                            protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                                showSearchResult(response);
                            }

                            @Override
                            public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                                onSearchFailure(t);
                            }
                        });
                break;
            case BaseMallUnionActivity.MALL_TYPE_PIN_DUO_DUO:
                ApiAppClient.INSTANCE.getApiService().getPddGoodsList(PrefTool.getString("token"), requestBody)
                        .enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(this) {
                            @Override
                            protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                                showSearchResult(response);
                            }

                            @Override
                            public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                                onSearchFailure(t);
                            }
                        });
                break;
            case BaseMallUnionActivity.MALL_TYPE_WEI_PIN_HUI:
                ApiAppClient.INSTANCE.getApiService().getWphGoodsList(PrefTool.getString("token"), requestBody)
                        .enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(this) {
                            @Override
                            protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                                showSearchResult(response);
                            }

                            @Override
                            public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                                onSearchFailure(t);
                            }
                        });
                break;

        }
    }

    /**
     * On a failed first page the failure is only logged; on a later page, page is stepped back so
     * a retry asks for the same page again, for example a failure on page 3 sets page to 2 and the
     * next load-more requests 3.
     */
    private void onSearchFailure(Throwable t) {
        Log.i("cs", "search falure" + t.getMessage());
        if (page > 1) {
            page--;
            adapterNew.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void initData() {
        // mallType is set here, before any search can run.
        mallType = getIntent().getIntExtra("INTENT_MALL_TYPE", 0);
        ExchangeRate.setRate(this);
        // setHistory uses tagFlowLayout and other views, so it must follow initView.
        setHistory();
        adapterNew.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with maxPage 5 pages 2 to 5 are requested in turn, and the next
                // trigger calls loadMoreEnd instead.
                if (page < maxPage) {
                    page++;
                    searchProduct();
                } else {
                    adapterNew.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    private void setHistory() {
        // History is stored under the "mall_union" key, apart from other searches that use
        // RecordsDao.
        mRecordsDao = new RecordsDao(this, "mall_union");

        getHistory();
        // Each tag inflates a layout whose child 0 is the text and child 1 the delete icon, shown
        // only while the parent is in clean-all mode.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(MallUnionSearchActivity.this).inflate(R.layout.item_linear_layout_history,
                        tagFlowLayout, false);
                TextView content = (TextView) linearLayout.getChildAt(0);
                content.setText(s);

                if (parent.isCleanAllMode) {
                    linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    linearLayout.getChildAt(1).setVisibility(View.GONE);
                }
                return linearLayout;
            }
        };

        // 设置数据适配器
        tagFlowLayout.setAdapter(mRecordsAdapter);

        /**
         * 流式布局添加点击监听
         */
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The clicked view is the FrameLayout wrapping the inflated LinearLayout; the
                // delete icon's visibility decides between deleting and searching.
                LinearLayout parentLayout = (LinearLayout) ((FrameLayout) view).getChildAt(0);
                View view1 = parentLayout.getChildAt(1);
                if (view1.getVisibility() == View.VISIBLE) {
                    // Deleting fires the DAO change callback, which reloads recordList and
                    // refreshes the tags.
                    mRecordsDao.deleteRecord(recordList.get(position));
                } else {//流式布局中的搜索item
                    // A history search resets page and leaves the result list in view, but does
                    // not add the term to history again.
                    searchBar.setText(recordList.get(position));
                    searchBar.clearFocus();
                    page = 1;
                    searchProduct();
                }
            }
        });

        /**
         * 流式布局添加长按监听
         */
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                LinearLayout parentLayout = (LinearLayout) ((FrameLayout) view).getChildAt(0);
                // Only the delete icon of the long-pressed tag is revealed; the icon revealed by
                // the previous long press is hidden.
                currentLongClickView = parentLayout.getChildAt(1);

                if (currentLongClickView != null) {
                    // A second long press on the same tag changes nothing.
                    if (currentLongClickView != saveOldLongClickView) {
                        currentLongClickView.setVisibility(View.VISIBLE);
                        if (saveOldLongClickView != null)
                            saveOldLongClickView.setVisibility(View.GONE);
                        saveOldLongClickView = currentLongClickView;
                    }

                }
            }
        });

        /**
         * 长按的时候内部点击事件
         */
        tagFlowLayout.setOnCleanAllModeListener(new TagFlowLayout.OnCleanAllModeListener() {
            @Override
            public void onClickAndLongClick(View view, int position) {
                // 删除某一个记录
                mRecordsDao.deleteRecord(recordList.get(position));
            }
        });

        /**
         * 流式布局监听绘制状态
         */
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //布局展示之后会回调该方法,通过该布局是否有溢出来控制删除按钮的显示与否
                        boolean isOverFlow = tagFlowLayout.isOverFlow();
                        if (tagFlowLayout.isLimit() && isOverFlow) {
                            moreArrow.setVisibility(View.VISIBLE);
                            moreArrow.setText("更多搜索历史");
                        } else {
                            moreArrow.setVisibility(View.GONE);
                            moreArrow.setText("收起");
                        }
                    }
                });

        /**
         * 查看更多搜索历史
         */
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用展开所有设置
                tagFlowLayout.setLimit(false);
                // 更新数据
                mRecordsAdapter.notifyDataChanged();
            }
        });

        /**
         * 清除所有搜索历史
         */
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  进入删除历史记录模式
                tagFlowLayout.setCleanAllMode(true);
                // 更新数据
                mRecordsAdapter.notifyDataChanged();
                // 去掉清除按钮
                clearAllRecords.setVisibility(View.GONE);
                // 显示按钮
                ll_clean_all.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 一键删除
         */
        tv_clean_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes every record; the change callback empties the tags, while clean-all mode
                // stays on until "complete" is tapped.
                mRecordsDao.deleteAllRecords();
            }
        });

        /**
         * 完成
         */
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  退出删除历史记录模式
                tagFlowLayout.setCleanAllMode(false);
                // 更新数据
                mRecordsAdapter.notifyDataChanged();
                // 显示清除按钮
                clearAllRecords.setVisibility(View.VISIBLE);
                // 隐藏按钮
                ll_clean_all.setVisibility(View.GONE);
            }
        });

        /**
         * 记录变化时刷新历史数据
         */
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                // 获取到历史数据
                getHistory();
            }
        });
    }

    /**
     * 获取到搜索记录
     */
    private void getHistory() {
        // Replaces recordList with the newest DEFAULT_RECORD_NUMBER entries from the DAO, so click
        // positions keep matching the tags shown.
        recordList.clear();
        final List<String> recordsList = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
        recordList = recordsList;

        // mRecordsAdapter is still null on the first call from setHistory; that adapter is then
        // built from the recordList loaded here.
        if (mRecordsAdapter != null) {
            // 为 TagAdapter 设置新数据源
            mRecordsAdapter.setData(recordsList);
            // 刷新数据
            mRecordsAdapter.notifyDataChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        saveOldLongClickView = null; // 保存上一个长按的view
        currentLongClickView = null;// 当前长按的view
        // The database is closed and the change callback removed once the screen is torn down.
        mRecordsDao.closeDatabase();
        // 释放数据变化回调
        mRecordsDao.removeNotifyDataChanged();
    }

    /**
     * Handles string events on the main thread; any string other than the two cases is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        switch (s) {
            case "SCROLL_TOP":
                recycle.scrollToPosition(0);
                break;
            case "BY_CLASSIFY":
                // Reruns the search with the current text and the current page value, without
                // resetting page.
                searchProduct();
                break;
        }
    }

    /**
     * Back press in three steps: with focus it only leaves history mode; with text it clears the
     * text and searches with a blank name from page 1; with empty text it closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            if (searchBar.hasFocus()) {
                searchBar.clearFocus();
                cl_content.setFocusableInTouchMode(true);
            } else {
                if (!"".equals(searchBar.getText().toString().trim())) {
                    searchBar.setText("");
                    searchBar.clearFocus();
                    gpNotFound.setVisibility(View.GONE);
                    showList.clear();
                    page = 1;
                    clSearch.setVisibility(View.GONE);
                    recycle.setVisibility(View.VISIBLE);
                    searchProduct();
                } else {
                    finish();
                }
            }
        }
    }

    private void showSearchResult(Response<BaseBean<MallUnionProductBasic>> response) {
        // Expects a body and a data object in every successful response.
        List<MallUnionProductBasic.ReturnListBean> returnList = response.body().getData().getReturnList();
        // Three outcomes: items arrived, a later page came back empty (end of loading), or the
        // first page came back empty (not-found group shown).
        if (returnList != null && returnList.size() > 0) {
            if (clSearch != null) {
                clSearch.setVisibility(View.GONE);
            }
            if (recycle != null) {
                recycle.setVisibility(View.VISIBLE);
            }
            if (gpNotFound != null) {
                gpNotFound.setVisibility(View.GONE);
            }
            showList = returnList;

            // Updated on every successful page, so a changed total page count takes effect for the
            // next load-more.
            maxPage = response.body().getData().getTotalPage();

            // Page 1 replaces the grid contents and later pages append, for example page 2 adds
            // its 20 items after the first 20.
            if (page == 1) {
                adapterNew.replaceData(showList);
            } else {
                adapterNew.addData(showList);
            }

            adapterNew.getLoadMoreModule().loadMoreComplete();
        } else if (page > 1) {
            adapterNew.getLoadMoreModule().loadMoreEnd();
        } else {
            if (clSearch != null) {
                clSearch.setVisibility(View.GONE);
            }
            if (recycle != null) {
                recycle.setVisibility(View.GONE);
            }
            if (gpNotFound != null) {
                gpNotFound.setVisibility(View.VISIBLE);
            }
        }
    }
}
