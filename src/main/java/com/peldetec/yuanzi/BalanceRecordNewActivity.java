/*
 * Shows one asset's balance and its paged transaction history, with the asset picked by the "type"
 * intent extra, and routes into the recharge, exchange and take-out screens. initView binds the
 * views and click handlers, reads type, starts two config requests, builds a year/month picker and
 * re-anchors the list in the layout for that type. initData then fills the header from intent
 * extras, sets coinType, loads page 1 through getOtherRecord and wires pull-to-refresh. The
 * picker, pull-to-refresh and load-more all share the page, maxPage and queryParam state. Take-out
 * first runs a prerequisite request and then checkRealNameStatus, which opens a take-out screen
 * only for status 3 and otherwise shows the real-name dialog.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.CheckAtosTakeOutBean;
import com.lorrovia.data.app.EnableWithDrawStatus;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.Transaction;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.Activity.certification.RealNameChecking;
import com.peldetec.yuanzi.Activity.certification.RealNameResultInfoActivity;
import com.peldetec.yuanzi.Adapter.FlowRecordAdapter;
import com.peldetec.yuanzi.Base.BaseRealNameActivity;
import com.peldetec.yuanzi.Utils.RealNameUtilsKt;
import com.peldetec.yuanzi.Utils.RequestUtilsKt;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceRecordNewActivity extends BaseRealNameActivity {

    TextView tvTitle;
    TextView tvRight;
    TextView tvNumer;
    TextView tvRmb;
    RecyclerView rv;
    TextView tvNone;
    LinearLayout llLimit;
    SmartRefreshLayout refresh;
    TextView tvFreeze;
    TextView tvCanExtract;
    TextView tvChangeHint;
    TextView tvRechargeHint;
    ImageView ivQst;
    ConstraintLayout clRmb;
    Button btnRecharge;
    Button btnETH;
    LinearLayout llNeary;
    TextView tvFreezeAtoy;
    ImageView ivQuestionAotys;
    TextView tvTakeOut;
    TextView tvTakeOutInfo;
    ConstraintLayout parent;

    /**
     * Asset key from the intent's "type" extra. It selects the layout, the title, coinType and the
     * take-out path. resetLayout and getRecord switch on it, so a null value there throws
     * NullPointerException.
     */
    private String type;
    /**
     * Sent as assetType with every flow query. Only getRecord sets it, so a type matching none of
     * its cases leaves it at 0.
     */
    private int coinType;
    /**
     * One-based page for the next flow request. The picker and pull-to-refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;

    private FlowRecordAdapter adapter;
    /**
     * Total page count from the latest flow response. It is 0 until the first response arrives,
     * and load-more stops once page reaches it.
     */
    private int maxPage;

    /**
     * Filled by initPicker with two entries: index 0 is last year and index 1 is this year.
     */
    private ArrayList<String> yearPicker = new ArrayList<>();
    /**
     * One 12-month list per year entry, index-aligned with yearPicker as the picker's second
     * column requires.
     */
    private ArrayList<ArrayList<String>> monthPicker = new ArrayList<>();
    private OptionsPickerView pvTime;
    /**
     * Month filter sent as monthNum. It is 0 for the initial load and becomes a
     * year-then-two-digit-month number after a picker selection, so pull-to-refresh keeps the
     * chosen month.
     */
    private int queryParam = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_record_new;
    }


    /**
     * Binds every view and routes all clicks to onViewClicked. type must be read from the extras
     * before resetLayout runs, because resetLayout switches on it.
     */
    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvNumer = findViewById(R.id.tv_numer);
        tvRmb = findViewById(R.id.tv_rmb);
        rv = findViewById(R.id.recycler);
        tvNone = findViewById(R.id.tv_none);
        llLimit = findViewById(R.id.ll_atoshi_limit);
        refresh = findViewById(R.id.refresh);
        tvFreeze = findViewById(R.id.tv_freeze);
        tvCanExtract = findViewById(R.id.tv_can_extract);
        ivQst = findViewById(R.id.iv_question);
        clRmb = findViewById(R.id.cl_rmb);
        btnRecharge = findViewById(R.id.btn_recharge);
        tvRechargeHint = findViewById(R.id.tv_recharge_hint);
        btnETH = findViewById(R.id.btn_exchange_eth);
        tvChangeHint = findViewById(R.id.tv_hint);
        llNeary = findViewById(R.id.ll_atoy);
        tvFreezeAtoy = findViewById(R.id.tv_freeze_atoy);
        ivQuestionAotys = findViewById(R.id.iv_question_atoy);
        tvTakeOut = findViewById(R.id.tv_take_out);
        tvTakeOutInfo = findViewById(R.id.tv_take_out_info);
        parent = findViewById(R.id.parent);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        btnRecharge.setOnClickListener(this::onViewClicked);
        btnETH.setOnClickListener(this::onViewClicked);
        ivQst.setOnClickListener(this::onViewClicked);
        ivQuestionAotys.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        tvTakeOut.setOnClickListener(this::onViewClicked);
        tvTakeOutInfo.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_extract_rmb).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_exchange_atoshi).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_qst).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_to_real_name).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_to_arrive).setOnClickListener(this::onViewClicked);

        adapter = new FlowRecordAdapter(R.layout.item_balance_record, true);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        // The adapter's load-more module fires once the list is scrolled to within 4 items of its
        // end.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        //添加列表头部
        View view = LayoutInflater.from(this).inflate(R.layout.force_record_header, null, false);
        // The header scrolls with the list as the adapter's first row.
        adapter.addHeaderView(view);

        // getExtras() returns null for an intent with no extras, and this line then throws, so
        // callers must always pass a bundle.
        type = getIntent().getExtras().getString("type");

        // The right title button starts as "本月" and opens the period picker; a selection replaces
        // its text with the chosen year and month.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("本月");
        tvRight.setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_round_gray_empty);
        tvRight.setPadding(30, 10, 30, 10);

        findConfig();
        initPicker();
        resetLayout();
        ViewUtils.handleSystemBarInsets(this, inflate.findViewById(R.id.root_view));
    }

    /**
     * Year labels are built from DateUtils.getYear(), so the picker always spans last year and
     * this year, each with months 1 to 12.
     */
    private void initPicker() {
        for (int i = 0; i < 2; i++) {
            // Evaluation runs left to right, so getYear() + i - 1 is integer arithmetic before "年"
            // is appended. With i = 0 this gives last year's number.
            yearPicker.add(DateUtils.getYear() + i - 1 + "年");
            ArrayList<String> month = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                // j + 1 is likewise added as integers before "月", which gives labels 1月 through
                // 12月.
                month.add(j + 1 + "月");
            }
            monthPicker.add(month);
        }

        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new period restarts paging from the first page.
                page = 1;
                String date = "";
                // Zero-pads the month so it always has two digits: option2 = 2 gives month 3,
                // written as "03".
                if (option2 + 1 < 10)
                    date += "0";
                date += option2 + 1;
                // The year is summed as an int, then the padded month is appended and the result
                // parsed back. options1 = 0 and option2 = 2 give last year's digits followed by
                // "03" as one number.
                queryParam = Integer.parseInt(DateUtils.getYear() + options1 - 1 + date);
                // The same year arithmetic with a dash produces the button label, for example last
                // year's number then "-03".
                date = options1 + DateUtils.getYear() - 1
                        + "-" + date;
                tvRight.setText(date);
                // The value is also kept in the queryParam field, so a later pull-to-refresh
                // queries the same month.
                getOtherRecord(queryParam);
            }
        })
                .setTitleText(getString(R.string.select_period))
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(com.vondear.rxui.R.color.gray))
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(com.lorrovia.resource.R.color.color_fff5f5f5))
                .setTitleColor(getResources().getColor(com.lorrovia.resource.R.color.color_000000))
                .setCancelColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333))
                .setSubmitColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .setTextColorCenter(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Links the year column to the month lists by index.
        pvTime.setPicker(yearPicker, monthPicker);
    }


    /**
     * Clones the parent's current constraints, shows or hides the footer views for the asset type,
     * and pins the bottom of the refresh view to the top of whichever footer stays visible.
     * applyTo must come last for the new constraints to take effect. A type matching no case keeps
     * the layout's own constraints.
     */
    private void resetLayout() {
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        switch (type) {
            case "ATOS_LIMIT":
                llLimit.setVisibility(View.VISIBLE);
                btnRecharge.setVisibility(View.GONE);
                tvRechargeHint.setVisibility(View.GONE);
                // With no footer left for this type, the list reaches the bottom of the parent.
                set.connect(R.id.refresh, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                break;
            case "USDT20":
            case "BTC":
            case "ETH":
            case "USDT":
            case "TRC20":
                set.connect(R.id.refresh, ConstraintSet.BOTTOM, R.id.tv_recharge_hint, ConstraintSet.TOP);
                break;
            case "RMB":
                clRmb.setVisibility(View.VISIBLE);
                btnRecharge.setVisibility(View.GONE);
                set.connect(R.id.refresh, ConstraintSet.BOTTOM, R.id.cl_rmb, ConstraintSet.TOP);
                break;
            case "ATOS":
                btnRecharge.setVisibility(View.GONE);
                tvRechargeHint.setVisibility(View.GONE);
                tvTakeOut.setVisibility(View.VISIBLE);
                tvTakeOutInfo.setVisibility(View.VISIBLE);
                clRmb.setVisibility(View.VISIBLE);
                set.connect(R.id.refresh, ConstraintSet.BOTTOM, R.id.tv_take_out, ConstraintSet.TOP);
                break;
            default:
                break;
        }
        set.applyTo(parent);
    }

    /**
     * 读取 atoy 钱包的兑换按钮开关（值为 "1" 时显示按钮）和提示文案配置
     */
    private void findConfig() {
        //atoy兑换atos开关
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        // The two config requests are independent, and each callback changes only its own view.
        map.put("sysKey", "atoy_wallet_button");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new JSONObject(map).toString());
        RequestUtilsKt.request(BalanceRecordNewActivity.this, BaseRetrofitClient.getInstance().createService(ICommonApi.class).findConfig(body),
                bean -> {
                    // Objects.equals tolerates a null value, so the exchange button appears only
                    // for the exact string "1"; anything else leaves the layout's visibility
                    // unchanged.
                    if (Objects.equals(bean.getValue(), "1"))
                        btnETH.setVisibility(View.VISIBLE);
                    return null;
                });

        //atoy兑换atos提示
        ArrayMap<String, Object> map2 = new ArrayMap<>(1);
        map2.put("sysKey", "atoy_wallet_remarks");
        RequestBody body2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new JSONObject(map2).toString());
        RequestUtilsKt.request(BalanceRecordNewActivity.this, BaseRetrofitClient.getInstance().createService(ICommonApi.class).findConfig(body2),
                bean -> {
                    // An empty or null value keeps the hint text the layout already holds.
                    if (!TextUtils.isEmpty(bean.getValue()))
                        tvChangeHint.setText(bean.getValue());
                    return null;
                });
    }

    @Override
    protected void initData() {
        // super.initData() runs first, then the first page loads, and only then is the
        // pull-to-refresh listener attached.
        super.initData();
        getRecord();
        setRefresh();
    }

    /**
     * Each case reads the extras under its own key ("usdt", "btc", "eth", "rmb", "atos" and so
     * on), sets coinType, and loads page 1 with monthNum 0. An unmatched type sends no request.
     * page is still 1 here because nothing has changed it yet.
     */
    private void getRecord() {
        switch (type) {
            case "USDT20":
                tvTitle.setText("USDT-ERC20");
                tvNumer.setText(getIntent().getExtras().getString("usdt"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2013;
                getOtherRecord(0);
                break;
            case "BTC":
                tvTitle.setText("BTC");
                tvNumer.setText(getIntent().getExtras().getString("btc"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2014;
                getOtherRecord(0);
                break;
            case "ETH":
                tvTitle.setText("ETH");
                tvNumer.setText(getIntent().getExtras().getString("eth"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2015;
                getOtherRecord(0);
                break;
            case "USDT":
                tvTitle.setText("USDT-OMNI");
                tvNumer.setText(getIntent().getExtras().getString("usdt"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2016;
                getOtherRecord(0);
                break;
            case "TRC20":
                tvTitle.setText("USDT-TRC20");
                tvNumer.setText(getIntent().getExtras().getString("usdt"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2017;
                getOtherRecord(0);
                break;
            case "ATOS_LIMIT":
                adapter.setDataType(11);
                llLimit.setVisibility(View.VISIBLE);
                tvTitle.setText("验证中积分");
                tvNumer.setText(getIntent().getExtras().getString("total_limit"));
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                tvFreeze.setText(getIntent().getExtras().getString("atos_freeze"));
                tvCanExtract.setText(getIntent().getExtras().getString("can_extract"));
                coinType = 2022;
                btnRecharge.setVisibility(View.GONE);
                tvRechargeHint.setVisibility(View.GONE);
                getOtherRecord(0);
                break;
            case "RMB":
                adapter.setDataType(12);
                llNeary.setVisibility(View.VISIBLE);
                tvTitle.setText(getString(R.string.atoy));
                clRmb.setVisibility(View.VISIBLE);
                btnRecharge.setVisibility(View.GONE);
                tvNumer.setText(getIntent().getExtras().getString("rmb"));
                tvFreezeAtoy.setText(getIntent().getExtras().getString("atoy_freeze"));
                coinType = 2011;
                getOtherRecord(0);
                break;
            case "ATOS":
                adapter.setDataType(11);
                tvTitle.setText("积分");
                // Kept so that startAtosTakeOut can pass the displayed amount on. Other types
                // leave it null.
                mAtosCount = getIntent().getExtras().getString("atos");
                tvNumer.setText(mAtosCount);
                tvRmb.setText(getIntent().getExtras().getString("rmb"));
                coinType = 2012;
                btnRecharge.setVisibility(View.GONE);
                tvRechargeHint.setVisibility(View.GONE);
                tvTakeOut.setVisibility(View.VISIBLE);
                getOtherRecord(0);
                break;
        }
    }

    /**
     * Pull-to-refresh entry point: it restarts at page 1 but keeps the month filter stored in the
     * field.
     */
    private void getOtherRecordFirst() {
        page = 1;
        getOtherRecord(queryParam);
    }

    /**
     * Posts page, a page size of 20, rollType 3, assetType and monthNum as a JSON body with the
     * stored token. onSuccess then updates the list. The parameter shadows the queryParam field.
     */
    private void getOtherRecord(int queryParam) {
        Map<String, Object> map = new HashMap<>(5);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("rollType", 3);
        map.put("assetType", coinType);
        map.put("monthNum", queryParam);
        org.json.JSONObject json = new org.json.JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        ApiAppClient.INSTANCE.getApiService().queryAccountFlow(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Transaction>(BalanceRecordNewActivity.this) {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        // A null list and an empty list take different paths: a null list leaves
                        // existing rows in place after page 1, while an empty list hides the list
                        // on any page.
                        if (transaction.getPageInfo().getList() != null) {
                            if (transaction.getPageInfo().getList().size() == 0) {
                                rv.setVisibility(View.GONE);
                                tvNone.setVisibility(View.VISIBLE);
                            } else {
                                rv.setVisibility(View.VISIBLE);
                                tvNone.setVisibility(View.GONE);
                            }
                            //设置加载更多
                            adapter.getLoadMoreModule().setOnLoadMoreListener(
                                    () -> {
                                        if (refresh != null)
                                            refresh.finishRefresh();
                                        // The check uses maxPage from the last response. With 3
                                        // pages, loading page 3 makes page < maxPage false, so the
                                        // next trigger ends load-more instead of requesting more.
                                        if (page < maxPage) {
                                            page++;
                                            getOtherRecord(queryParam);
                                        } else {
                                            adapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    });
                            // Page 1 replaces the adapter's data and turns load-more back on for
                            // the fresh list. Later pages are appended.
                            if (page == 1) {
                                adapter.setNewData(transaction.getPageInfo().getList());
                                adapter.getLoadMoreModule().setEnableLoadMore(true);

                            } else {
                                adapter.addData(transaction.getPageInfo().getList());
                            }
                            adapter.getLoadMoreModule().loadMoreComplete();
                            // maxPage is updated only after the rows are applied, so the next
                            // load-more check sees this response's page count.
                            maxPage = transaction.getPageInfo().getPages();
                            // Posts the string "DISMISS" on the default EventBus; this class's own
                            // onMessageEvent has no case for it.
                            EventBus.getDefault().post("DISMISS");
                            refresh.finishRefresh();
                        } else {
                            // With a null list, only the first page switches to the empty state;
                            // later pages keep their rows and just finish loading.
                            if (page == 1) {
                                rv.setVisibility(View.GONE);
                                tvNone.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().loadMoreComplete();
                            refresh.finishRefresh();
                        }
                    }
                });

    }

    /**
     * Only pull-down is enabled on the refresh layout, because paging is handled by the adapter's
     * load-more module.
     */
    private void setRefresh() {
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOtherRecordFirst();
            }
        });
    }

    /**
     * A single click dispatcher for every listener registered in initView, chosen by view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            pvTime.show();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_recharge) {                        // 去充值
            startActivity(new Intent(BalanceRecordNewActivity.this, RechargeActivity.class).putExtra("type", type));

        } else if (id == R.id.btn_extract_rmb) {                     // 提取到余额
        } else if (id == R.id.btn_exchange_atoshi) {                 // 兑换atos
            // Passes 0 as the int type for the exchange screen, not the asset string.
            changeAtoshi(0);
        } else if (id == R.id.btn_exchange_eth) {                    // 兑换atos
        } else if (id == R.id.iv_question || id == R.id.rl_qst) {                 // 提取积分规则

        } else if (id == R.id.tv_to_real_name) {                     // 查看实名认证积分详情
            // Forwards the frozen amount from the intent that launched this screen.
            startActivity(new Intent(BalanceRecordNewActivity.this, BalanceRecordAtoshiDetailActivity.class)
                    .putExtra("type", "atos")
                    .putExtra("atos_freeze", getIntent().getExtras().getString("atos_freeze")));

        } else if (id == R.id.tv_to_arrive) {                     // 查看atoshi到达人生的积分
            startActivity(new Intent(BalanceRecordNewActivity.this, BalanceRecordAtoshiDetailActivity.class)
                    .putExtra("type", "atoshi")
                    .putExtra("atoshi_freeze", getIntent().getExtras().getString("atoy_freeze")));

        } else if (id == R.id.iv_question_atoy) {                    // atoy,到达人生的atoshi提示

            // The bubble popup points up at the question icon and closes on any touch, inside it
            // or outside.
            View popup = LayoutInflater.from(this).inflate(R.layout.popup_atoy_to_arrive, null);
            BubbleLinearLayout bubble = popup.findViewById(R.id.bb_ll);
            bubble.setFillColor(getResources().getColor(com.lorrovia.resource.R.color.white));
            BubblePopupWindow window = new BubblePopupWindow(popup, bubble);
            window.setCancelOnTouch(true);
            window.setCancelOnTouchOutside(true);
            window.showArrowTo(ivQuestionAotys, BubbleStyle.ArrowDirection.Up);
            return;
        } else if (id == R.id.tv_take_out) {
            // the balance's take-out asks first whether it can be withdrawn (enableWithdrawRMB)
            if ("RMB".equals(type)) {
                // Only RMB checks withdraw eligibility first. Every other type goes through the
                // take-out check, and both paths end in checkRealNameStatus.
                enableWithdrawRMB();
            } else {
                setNetCheckAtosTakeOut();
            }
        } else if (id == R.id.tv_take_out_info) {
            // Opens the take-out history list with no precheck.
            AtosTakeOutListActivity.start(this);
        }
    }

    /**
     * Filled by parseDataAtosTakeOut. startAtosTakeOut does nothing while it is null.
     */
    private CheckAtosTakeOutBean checkAtosTakeOutBean;

    private void setNetCheckAtosTakeOut() {
        // Sends an empty JSON map, and on success passes the result on to be stored and checked.
        ApiAppClient.INSTANCE.getApiService()
                .checkAtosTakeOut(NetWorkUtilsKt.mapToRequestBody(new HashMap<>()))
                .compose(RxHelper.observableIO2Main(BalanceRecordNewActivity.this))
                .subscribe(new MyObserver<CheckAtosTakeOutBean>(BalanceRecordNewActivity.this) {
                    @Override
                    public void onSuccess(CheckAtosTakeOutBean s) {
                        parseDataAtosTakeOut(s);
                    }
                });
    }

    private void parseDataAtosTakeOut(CheckAtosTakeOutBean data) {
        // A null result stops the flow here, before the real-name check.
        if (data != null) {
            checkAtosTakeOutBean = data;
            checkRealNameStatus();
        }
    }

    /**
     * 处理 EventBus 字符串事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Runs on the main thread for String events posted on the default EventBus. Unlisted
        // strings are ignored.
        switch (message) {
            case "REFRESH_ACCOUNT":
                finish();
                break;
            case "SHOW_REAL_NAME_DIALOG":
                // status holds the last value fetched by checkRealNameStatus or changeAtoshi, or
                // the value set by REAL_NAME_SUCCESS, and is 0 before any fetch. 0, 1 and 4 lead
                // to the qualification check, 2 to the checking screen and 3 to the result screen.
                if (status == 0 || status == 1 || status == 4) {
                    RealNameUtilsKt.hasRealNameQualifications(this);
                } else if (status == 2) {
                    startActivity(new Intent(BalanceRecordNewActivity.this, RealNameChecking.class));
                } else if (status == 3) {
                    startActivity(new Intent(BalanceRecordNewActivity.this, RealNameResultInfoActivity.class));
                }
                break;
            case "REAL_NAME_SUCCESS":
                // Once status is 3, changeAtoshi opens the exchange screen without querying again.
                status = 3;
                break;
        }
    }

    /**
     * Stored by success() and handed to WithdrawActivity by startAtoyTakeOut.
     */
    private EnableWithDrawStatus mEnableWithDrawStatus;

    /**
     * 余额提现初始化
     */
    private void enableWithdrawRMB() {
        // Handles the full response in onNext: only code 100 reaches success(), and every other
        // code goes to onFailure with the server's code and message.
        ApiAppClient.INSTANCE.getApiService()
                .enableWithdrawRMB(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<EnableWithDrawStatus>(this) {
                    @Override
                    public void onNext(BaseResponse<EnableWithDrawStatus> t) {
                        if (t.getCode() == 100) {
                            success(t);
                        } else {
                            onFailure(t.getCode(), t.getMsg());
                        }
                    }

                    public void success(BaseResponse<EnableWithDrawStatus> data) {
                        mEnableWithDrawStatus = data.getData();
                        // enableStatus 1 continues to the real-name check, and 2 shows the server
                        // message as a toast. Any other value does nothing. data.getData() must be
                        // non-null here.
                        int i = data.getData().getEnableStatus();
                        if (i == 1) {
                            checkRealNameStatus();
                        } else if (i == 2) {
                            BalanceRecordNewActivity.this.toast(data.getMsg());
                        }
                    }

                    // Left empty; the result is handled entirely in onNext above.
                    @Override
                    public void onSuccess(EnableWithDrawStatus appCheckLimit) {
                    }
                });
    }

    public void refresh() {
        onCreate(null);
    }

    private String mAtosCount;
    /**
     * Real-name status, 0 until a request returns. changeAtoshi treats 0 as "not fetched yet" and
     * queries before deciding.
     */
    private int status;

    /**
     * 查询实名认证状态，已认证时进入对应的提现页面
     */
    public void checkRealNameStatus() {
        // Always fetches the status again and caches it in status. At 3 it opens the ATOS or RMB
        // take-out screen, and does nothing for any other type. Every other status shows the
        // real-name dialog.
        ApiAppClient.INSTANCE.getApiService()
                .getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(BalanceRecordNewActivity.this))
                .subscribe(new MyObserver<RealNameBean>(BalanceRecordNewActivity.this) {
                    @Override
                    public void onSuccess(RealNameBean s) {
                        int anInt = s.getStatus();
                        status = anInt;
                        if (status == 3) {
                            if ("ATOS".equals(type)) {
                                startAtosTakeOut();
                            } else if ("RMB".equals(type)) {
                                startAtoyTakeOut();
                            }
                        } else {
                            showRealNameDialog(status);
                        }
                    }

                });
    }


    /**
     * 余额转化
     */
    public void changeAtoshi(int type) {
        // Uses the cached status: 0 triggers a fresh query, 3 opens the exchange screen at once,
        // and anything else shows the dialog. The parameter shadows the type field, so
        // Rmb2AtosActivity receives this int. If the server returns 0, the dialog shows and the
        // next call queries again.
        if (status == 0) {
            ApiAppClient.INSTANCE.getApiService()
                    .getRealNameStatus(PrefTool.getString("token"), new Empty())
                    .compose(RxHelper.observableIO2Main(BalanceRecordNewActivity.this))
                    .subscribe(new MyObserver<RealNameBean>(BalanceRecordNewActivity.this) {
                        @Override
                        public void onSuccess(RealNameBean s) {
                            int anInt = s.getStatus();
                            status = anInt;
                            if (status == 3) {
                                startActivity(new Intent(BalanceRecordNewActivity.this, Rmb2AtosActivity.class).putExtra("type", type));
                            } else {
                                showRealNameDialog(status);
                            }
                        }
                    });
        } else if (status == 3) {
            startActivity(new Intent(BalanceRecordNewActivity.this, Rmb2AtosActivity.class).putExtra("type", type));
        } else {
            showRealNameDialog(status);
        }
    }

    /**
     * 积分兑换处理未实名认证弹出框
     */
    public void showRealNameDialog(int status) {
        // The parameter shadows the status field. Status 2 shows the under-review text with "查看",
        // and any other value asks the user to verify. Both positive buttons run the same
        // qualification check and then close the dialog.
        LcsDialog dialog = new LcsDialog(BalanceRecordNewActivity.this);
        String title, sure;
        if (status == 2) {
            title = "您的实名认证正在审核中，审核通过后可提现";
            sure = "查看";
        } else {
            title = "通过实名认证后才能提现";
            sure = "去认证";
        }
        dialog.setTitle(title)
                .setPositive(sure)
                .setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        super.sure();
                        RealNameUtilsKt.hasRealNameQualifications(BalanceRecordNewActivity.this);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * WithdrawActivity receives the status object under the key "parcle", spelled exactly as here.
     */
    public void startAtoyTakeOut() {
        Intent intent = new Intent(this, WithdrawActivity.class);
        Bundle bundle = new Bundle();
        // The parcel holds what enableWithdrawRMB stored before it went on to the real-name check.
        bundle.putParcelable("parcle", mEnableWithDrawStatus);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Does nothing until setNetCheckAtosTakeOut has stored a bean. getStringExtra returns null
     * when the launching intent has no "atoy_count" extra.
     */
    public void startAtosTakeOut() {
        if (checkAtosTakeOutBean != null) {
            AtosTakeOutActivity.start(this, mAtosCount,
                    getIntent().getStringExtra("atoy_count"),
                    checkAtosTakeOutBean);
        }
    }

    /**
     * Matches the string that makes onMessageEvent close this screen.
     */
    public static final String EVENT_REFRESH_ACCOUNT = "REFRESH_ACCOUNT";
}
