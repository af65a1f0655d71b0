/*
 * Shows account-flow records for one of two asset kinds, chosen by the "type" intent extra, with
 * an optional month filter picked from a year/month picker. initView builds the adapter, picker
 * and header, and switchUI fills coinType and the titles. initData then fetches page 1 with no
 * month filter. getOtherRecord sends the page, asset type and month number. Page 1 replaces the
 * adapter data and later pages append to it. Paging is driven by the adapter's own load-more
 * module, while the SmartRefreshLayout handles only pull-to-refresh. The month chosen in the
 * picker is kept in queryParam, so both refresh and paging reuse it.
 */
package com.peldetec.yuanzi;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Transaction;
import com.lorrovia.inter.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.Adapter.FlowRecordAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BalanceRecordAtoshiDetailActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvRight;
    RecyclerView rv;
    TextView tvNone;
    SmartRefreshLayout refresh;
    TextView tvHeader;
    TextView lbTotal;
    private FlowRecordAdapter adapter;
    private int page = 1;
    private int maxPage;
    /**
     * True when the "IS_OPEN_NEW" preference is exactly "1"; it is passed to the adapter and
     * controls whether the total label is shown.
     */
    private boolean isOpen;
    /**
     * Two year labels (previous year, then current year); monthPicker holds one parallel list of
     * 12 month labels per year.
     */
    private ArrayList<String> yearPicker = new ArrayList<>();
    private ArrayList<ArrayList<String>> monthPicker = new ArrayList<>();
    /**
     * 0 means no month filter. After a pick it holds the year followed by a two-digit month, read
     * as one integer.
     */
    private int queryParam = 0;
    /**
     * Set only in switchUI; it stays 0 when type matches neither case.
     */
    private int coinType;
    private OptionsPickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_record_atoshi_detail;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        rv = findViewById(R.id.recycler);
        tvNone = findViewById(R.id.tv_none);
        refresh = findViewById(R.id.refresh);
        tvHeader = findViewById(R.id.tv_header);
        lbTotal = findViewById(R.id.lb_total);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        isOpen = "1".equals(PrefTool.getString("IS_OPEN_NEW"));
        adapter = new FlowRecordAdapter(R.layout.item_balance_record, isOpen);
        if (isOpen) {
            lbTotal.setVisibility(View.VISIBLE);
        } else {
            lbTotal.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        // Load-more fires when the list is scrolled to within 4 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        tvRight.setVisibility(View.VISIBLE);
        // Initial label before any month is picked; it is replaced by "year-month" after a
        // selection.
        tvRight.setText("本月");
        tvRight.setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_round_gray_empty);
        // Padding values are in pixels, since setPadding takes raw pixels.
        tvRight.setPadding(30, 10, 30, 10);
        initPicker();
        switchUI();
    }

    private void switchUI() {
        String type = getIntent().getStringExtra("type");
        // Only "atoshi" and "atos" are handled; any other value leaves coinType, the adapter data
        // type and the titles unset.
        switch (type) {
            case "atoshi":
                coinType = 2021;
                adapter.setDataType(12);
                tvTitle.setText("奖金明细");
                // The header shows the pending amount passed in a separate intent extra for each
                // type.
                tvHeader.setText("即将到账(" + getIntent().getStringExtra("atoshi_freeze") + ")");
                break;
            case "atos":
                coinType = 2032;
                adapter.setDataType(11);
                tvTitle.setText("积分明细");
                tvHeader.setText("即将到账(" + getIntent().getStringExtra("atos_freeze") + ")");
                break;
        }
    }

    private void initPicker() {
        for (int i = 0; i < 2; i++) {
            // The int arithmetic runs before the string join: i = 0 gives last year and i = 1
            // gives this year, each followed by "年".
            yearPicker.add(DateUtils.getYear() + i - 1 + "年");
            ArrayList monList = new ArrayList();
            for (int j = 0; j < 12; j++) {
                monList.add((j + 1) + "月");
            }
            monthPicker.add(monList);
        }
        // Picker opens with option indexes (0, 1) preselected, i.e. last year and the second
        // month. Confirming a choice reloads page 1 for that month.
        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new month starts again from page 1, so the reply replaces the current rows.
                page = 1;
                // Zero-pads the month: index 2 gives "03" and index 11 gives "12".
                String monStr = (option2 + 1) < 10 ? "0" + (option2 + 1) : "" + (option2 + 1);
                // Year is computed as an int and the month string is appended, e.g. options1 = 1
                // and option2 = 2 give the current year followed by 03, parsed back to an int.
                queryParam = Integer.parseInt(DateUtils.getYear() + options1 - 1 + monStr);
                // Same year arithmetic, joined with "-" and the padded month for the button label.
                String time = options1 + DateUtils.getYear() - 1 + "-" + monStr;
                tvRight.setText(time);
                getOtherRecord(queryParam);
            }
        })
                .setTitleText(getString(R.string.select_period))
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(com.vondear.rxui.R.color.gray))
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(org.angmarch.views.R.color.light_gray))
                .setTitleColor(getResources().getColor(com.lorrovia.resource.R.color.color_000000))
                .setCancelColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333))
                .setSubmitColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .setTextColorCenter(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(0x00000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // Links each year index to its own month list, so the second wheel follows the first.
        pvTime.setPicker(yearPicker, monthPicker);
    }

    @Override
    protected void initData() {
        // 0 requests all months. The refresh listener is attached right after the request is sent.
        getOtherRecord(0);
        setRefresh();
    }

    private void getOtherRecord(final int queryParam) {
        // Capacity 5 matches the five keys put below.
        Map<String, Object> map = new HashMap<>(5);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("rollType", 3);
        map.put("assetType", coinType);
        // Either 0 or the year-plus-month integer built in the picker.
        map.put("monthNum", queryParam);
        // Built from the map, so the numbers go out as JSON numbers rather than strings.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().queryAccountFlow(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Transaction>(this) {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        // A null list on page 1 shows the empty view. Either way it ends loading
                        // and returns before the adapter and maxPage are updated.
                        if (transaction.getPageInfo().getList() == null) {
                            if (page == 1) {
                                rv.setVisibility(View.GONE);
                                tvNone.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                            refresh.finishRefresh();
                            return;
                        }
                        // An empty non-null list hides the recycler on whatever page it arrives.
                        if (transaction.getPageInfo().getList().size() == 0) {
                            rv.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        } else {
                            rv.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                        }
                        // The listener is replaced on every success. It captures this call's
                        // queryParam, so later pages keep the same month filter.
                        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                            if (refresh != null) {
                                refresh.finishRefresh();
                            }
                            // maxPage was set at the end of the response that installed this
                            // listener, so it reflects the latest page count.
                            if (page < maxPage) {
                                page++;
                                getOtherRecord(queryParam);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        });
                        // Page 1 replaces the data and turns load-more back on, in case an earlier
                        // loadMoreEnd switched it off.
                        if (page == 1) {
                            adapter.setNewData(transaction.getPageInfo().getList());
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(transaction.getPageInfo().getList());
                        }
                        // Marks this page done so the module can trigger the next load.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        maxPage = transaction.getPageInfo().getPages();
                        //发送结束加载
                        EventBus.getDefault().post("DISMISS");
                        // Stops the pull-to-refresh animation if this request came from a refresh.
                        refresh.finishRefresh();
                    }
                });
    }

    private void setRefresh() {
        // SmartRefreshLayout's own load-more is turned off because the adapter's load-more module
        // does the paging.
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with the current month filter kept in the queryParam field.
                page = 1;
                getOtherRecord(queryParam);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only "REFRESH_ACCOUNT" has an effect; it closes this screen.
        switch (message) {
            case "REFRESH_ACCOUNT":
                finish();
                break;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Opens the year/month picker built in initPicker.
            pvTime.show();
        }
    }

    /**
     * Re-runs onCreate with no saved state.
     */
    public void refresh() {
        onCreate(null);
    }
}
