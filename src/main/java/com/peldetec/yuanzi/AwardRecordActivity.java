/*
 * Shows a paginated list of award records for one currency, chosen by the "type" intent extra,
 * under a title made from that currency's name. initView sets the title and attaches the adapter,
 * then initData wires pull-to-refresh and load-more before fetching page 1. getRecord appends each
 * response page to the shared list and hands the whole list to the adapter. Pull-to-refresh resets
 * page to 1 and clears the list; load-more advances page until it reaches maxPage from the last
 * response.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.AwardRecord;
import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.Adapter.AwardRecordAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AwardRecordActivity extends BaseActivity {

    RecyclerView recycler;
    SmartRefreshLayout refresh;
    TextView tvNone;
    TextView tvTitle;
    private AwardRecordAdapter adapter;
    /**
     * One-based page number sent with each request; maxPage holds the page count from the most
     * recent response.
     */
    private int page = 1;
    private int maxPage;
    /**
     * Accumulates every page loaded so far; only pull-to-refresh clears it.
     */
    private List<AwardRecord.ResultBean.ListBean> list;
    private String type, name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        tvTitle = findViewById(R.id.tv_title);
        recycler = findViewById(R.id.recycler);
        refresh = findViewById(R.id.refresh);
        tvNone = findViewById(R.id.tv_none);

        findViewById(R.id.iv_back).setOnClickListener(view -> onViewClicked());


        // A missing extra becomes "all", which hits the default case, so name is "" and the title
        // starts with a space.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "all";
        }
        switch (type) {
            case "1":
                name = getString(R.string.ATOS);
                break;
            case "2":
                name = getString(R.string.RMB_china);
                break;
            case "3":
                name = getString(R.string.BTC);
                break;
            case "4":
                name = getString(R.string.ETH);
                break;
            case "5":
                name = getString(R.string.USDT);
                break;
            default:
                name = "";
                break;
        }

        // For example, type "3" gives the BTC string, a space, then the award-record string.
        String title = name + " " + getString(R.string.award_record);
        tvTitle.setText(title);

        adapter = new AwardRecordAdapter(this);
        list = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Listeners are attached before the first request is sent.
        setRefresh();

        getRecord();
    }

    private void getRecord() {
        // The JSON is built by concatenation, so page and type go as strings, e.g. page 2 and type
        // "3" give {"page":"2","currencyType":"3"}.
        String content = "{\"page\":\"" + page + "\",\"currencyType\":\"" + type + "\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        ApiAppClient.INSTANCE.getApiService().awardRecord(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AwardRecord>(this) {
                    @Override
                    public void onSuccess(AwardRecord awardRecord) {
                        // The list is appended to, so the empty view appears only when no loaded
                        // page has any items.
                        list.addAll(awardRecord.getResult().getList());
                        if (list.size() == 0) {
                            recycler.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            // The adapter always receives the full accumulated list, not just the
                            // new page.
                            adapter.updata(list);
                        }
                        // Updated on every response; onLoadMore compares page against it.
                        maxPage = awardRecord.getResult().getPages();
                        // Both are finished because this one callback serves both pull-to-refresh
                        // and load-more.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }
                });
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request so the reply replaces the old rows
                // instead of adding to them.
                page = 1;
                list.clear();
                getRecord();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 3 and maxPage 3 it only toasts and stops the loader.
                // Before the first response maxPage is 0, so load-more takes the same path.
                if (page < maxPage) {
                    page++;
                    getRecord();
                } else {
                    toast(getString(R.string.no_more_data));
                    refresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Bound to the back icon; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
