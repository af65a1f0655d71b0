/*
 * Shows the user's mall browsing history as a paged pull-to-refresh list, opens a product when a
 * row is tapped, and in an edit mode lets the user select rows and delete them on the server.
 * getHistory posts the current page, then loadSuccess either replaces or appends the adapter data
 * and enables or disables load-more, and isEmpty syncs the empty view and edit button. Selection
 * lives in each item's check status. setCheckStatus turns it into deleteList and positonList,
 * which delHistory then uses, so it must run after every selection change and before a delete.
 * pageNum is shared by refresh, load-more and the failure rollback.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallHistory;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.HistoryAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.ExchangeRate;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MallHistoryActivity extends BaseActivity {


    TextView tvTitle;
    TextView tvRight;
    RecyclerView recycle;
    SmartRefreshLayout refresh;
    Group empty;
    CheckBox cbAll;
    ConstraintLayout bottomBar;
    ImageView ivToTop;
    /**
     * Number of items with check status 1, counted by the most recent scan in setCheckStatus or
     * checkStatus.
     */
    private int checkedNumber;
    private HistoryAdapter adapter;
    /**
     * Browsing ids of the selected items as strings, kept in the same ascending-index order as
     * positonList; both are rebuilt together by setCheckStatus.
     */
    private List<String> deleteList;
    private List<Integer> positonList;
    /**
     * pageNum is the 1-based page to request next. PAGESIZE is both the requested page size and
     * the threshold loadSuccess uses to decide whether more pages may exist.
     */
    private int pageNum = 1, PAGESIZE = 20;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applies the navigation bar insets as margins on the bottom bar that holds the select-all
        // box and delete button.
        ViewUtils.handleNavigationBarMarginInsets(this, inflate.findViewById(R.id.btm_bar));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_history;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_edit);
        recycle = findViewById(R.id.rv);
        refresh = findViewById(R.id.refresh);
        empty = findViewById(R.id.gp_empty);
        cbAll = findViewById(R.id.cbx_all);
        bottomBar = findViewById(R.id.btm_bar);
        ivToTop = findViewById(R.id.iv_to_top);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        cbAll.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_del).setOnClickListener(this::onViewClicked);
        positonList = new ArrayList<>();
        deleteList = new ArrayList<>();
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        tvRight.setVisibility(View.VISIBLE);

        setRefresh();
        ExchangeRate.setRate(this);
    }

    @Override
    protected void initData() {
        adapter = new HistoryAdapter(getApplicationContext());
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.setOnClickListener(new HistoryAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The product id is stored as a string, so a non-numeric value makes parseInt
                // throw NumberFormatException here.
                int productId = Integer.parseInt(
                        adapter.getHistoryData().get(position).getProductId());
                startActivity(new Intent(MallHistoryActivity.this, CommodityActivity.class)
                        .putExtra("id", productId));

            }
        });
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycle.smoothScrollToPosition(0);
            }
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reads the adapter position of the top visible row once scrolling changes state.
                // For example, a top row at position 3 hides the back-to-top button, and one at
                // position 7 shows it.
                View childAt = recyclerView.getChildAt(0);
                if (childAt != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int bottom = layoutParams.getViewAdapterPosition();
                    if (bottom < 5) {
                        ivToTop.setVisibility(View.GONE);
                    } else {
                        ivToTop.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        getHistory();
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        refresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes loadSuccess replace the list instead of appending to it.
            pageNum = 1;
            getHistory();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and onFailure steps it back so a failed
            // load-more retries the same page.
            pageNum++;
            getHistory();
        });
    }

    /**
     * Rescans every item. Status 1 adds its browsing id and index, in ascending index order, and
     * the select-all box is checked only when every item is selected. With an empty list the loops
     * do not run, so the box keeps its state.
     */
    private void setCheckStatus() {
        checkedNumber = 0;
        deleteList.clear();
        positonList.clear();
        for (int i = 0; i < adapter.getHistoryData().size(); i++) {
            if (adapter.getHistoryData().get(i).getCheckStatus() == 1) {
                checkedNumber++;
                deleteList.add(String.valueOf(adapter.getHistoryData().get(i).getBrowsingId()));
                positonList.add(i);
            }
        }
        if (checkedNumber != adapter.getHistoryData().size()) {
            for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                cbAll.setChecked(false);
            }
        } else {
            for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                cbAll.setChecked(true);
            }
        }
    }

    /**
     * Select-all toggle. If not every item is selected, all are set to 1, and otherwise all go
     * back to -1, the unselected edit-mode state. For example, with 2 of 3 selected one click
     * selects all 3, and a second click clears them. setCheckStatus then rebuilds the delete lists
     * from the new statuses.
     */
    private void checkStatus() {
        checkedNumber = 0;
        for (int i = 0; i < adapter.getHistoryData().size(); i++) {
            if (adapter.getHistoryData().get(i).getCheckStatus() == 1) {
                checkedNumber++;
            }
        }
        if (checkedNumber != adapter.getHistoryData().size()) {
            for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                adapter.getHistoryData().get(i).setCheckStatus(1);
                adapter.notifyDataSetChanged();
                cbAll.setChecked(true);
            }
        } else {
            for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                adapter.getHistoryData().get(i).setCheckStatus(-1);
                adapter.notifyDataSetChanged();
                cbAll.setChecked(false);
            }
        }
        setCheckStatus();
    }

    /**
     * Shows the empty view and hides the edit button and bottom bar when the list has no items. A
     * non-empty list leaves the bottom bar as it is, so edit mode survives a reload.
     */
    private void isEmpty() {
        if (adapter.getHistoryData().size() > 0) {
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }
            tvRight.setVisibility(View.VISIBLE);
        } else {
            if (empty != null) {
                empty.setVisibility(View.VISIBLE);
            }
            bottomBar.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
    }

    private void getHistory() {
        // Builds a body such as {"mall":1,"page":2,"pageSize":20}.
        Map<String, Object> map = new HashMap<>(3);
        map.put("mall", 1);
        map.put("page", pageNum);
        map.put("pageSize", PAGESIZE);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8")
                        , jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getHistory(PrefTool.getString("token"),requestBody)
                .enqueue(new DataCallBack<BaseBean<MallHistory>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<MallHistory>> response) {
                        // Both indicators are stopped whichever gesture started the request, since
                        // refresh and load-more share this callback.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // A missing response, body, data, page info or list, or an empty list, all
                        // go to loadSuccess as null. On page 1 that clears the list, and it always
                        // disables load-more.
                        if (response != null && response.body() != null && response.body().getData() != null
                                && response.body().getData().getPageInfo() != null
                                && response.body().getData().getPageInfo().getDateBrowsingHistoryList() != null
                                && response.body().getData().getPageInfo().getDateBrowsingHistoryList().size() > 0) {
                            loadSuccess(refresh, adapter, response.body().getData().getPageInfo()
                                    .getDateBrowsingHistoryList(), pageNum);
                        } else {
                            loadSuccess(refresh, adapter, null, pageNum);
                        }
                        isEmpty();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallHistory>> call, Throwable t) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        Logger.e("MallHistory History failure" + t.getMessage());
                        // Undoes the increment from load-more. Page 1 is never lowered, so a
                        // failed refresh keeps pageNum at 1.
                        if (pageNum > 1) pageNum--;
                        isEmpty();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches the back, edit-toggle, select-all and delete clicks.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_edit) {
            // The edit label decides the mode. Entering edit mode shows the bottom bar and sets
            // every item to -1, and leaving it hides the bar and sets every item to 0.
            if ("管理".equals(tvRight.getText())) {
                bottomBar.setVisibility(View.VISIBLE);
                tvRight.setText("取消");
                for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                    adapter.getHistoryData().get(i).setCheckStatus(-1);
                    adapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                }
            } else {
                bottomBar.setVisibility(View.GONE);
                tvRight.setText("管理");
                for (int i = 0; i < adapter.getHistoryData().size(); i++) {
                    adapter.getHistoryData().get(i).setCheckStatus(0);
                    adapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                }
            }
        } else if (id == R.id.cbx_all) {
            checkStatus();
        } else if (id == R.id.btn_del) {
            delHistory();
        }
    }

    /**
     * Sends the ids collected by the last setCheckStatus. For example, ids 12 and 15 become
     * {"browsingIds":["12","15"]}, because Gson writes the string list as a JSON array of strings.
     */
    private void delHistory() {
        Gson gson = new Gson();
        String json = gson.toJson(deleteList);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                "{\"browsingIds\":" + json + "}");
        ApiAppClient.INSTANCE.getApiService().deleteHistory(PrefTool.getString("token"),body).enqueue(new DataCallBack<BaseBean>(this) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                if (adapter != null && positonList != null) {
                    // Removes from the highest index down so earlier removals don't shift indices
                    // still waiting. For positions [1, 3], index 3 goes first and then index 1.
                    for (int i = positonList.size() - 1; i >= 0; i--) {
                        adapter.removeItemByIndex(positonList.get(i));
                    }
                    positonList.clear();
                    deleteList.clear();
                    toast("删除成功");
                    adapter.notifyDataSetChanged();
                    isEmpty();
                }
            }
        });
    }

    /**
     * Runs on the main thread whenever the string "CHANGE" is posted and rebuilds the selection
     * lists and select-all state. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "CHANGE":
                setCheckStatus();
                break;
            default:
        }
    }

    /**
     * @description:把加载结果填入列表，并设置是否还能加载更多
     */
    public void loadSuccess(SmartRefreshLayout refresh, HistoryAdapter adapter, List<MallHistory.DateBrowsingHistoryListBean> list, int pageNum) {
        // A null list clears the adapter only for page 1, and load-more is disabled either way.
        if (list == null) {
            if (pageNum <= 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            refresh.setEnableLoadMore(false);
        } else {
            if (list.size() > 0) {
                if (pageNum == 1) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                // A full page means more may follow. For example, 20 items enable load-more and 13
                // disable it. If the total is an exact multiple of 20, one further request comes
                // back empty and then disables it.
                if (list.size() >= PAGESIZE) {
                    //loadmore成功
                    refresh.setEnableLoadMore(true);
                } else {
                    refresh.setEnableLoadMore(false);
                }
            } else {
                // An empty but non-null list is handled the same as null.
                if (pageNum <= 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                refresh.setEnableLoadMore(false);
            }
        }
    }
}
