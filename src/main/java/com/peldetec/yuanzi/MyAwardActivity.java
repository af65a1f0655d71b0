/*
 * Shows the user's award balances: it reads which of the BTC, ETH and USDT sections to show from
 * the launching intent, requests the award info for the stored token, and fills the balance,
 * yesterday, today, accumulated, direct and team figures for each shown type. A spinner lists the
 * award types in the same order as the totals kept in list, so picking an entry shows that type's
 * total in tvSum. Info icons open one shared bubble popup whose tip text ends in a four-character
 * link to the rules page. Other taps open record or increase screens. setSpinner and getInfo both
 * read the flags set by initShow.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.AwardInfo;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityAwardBinding;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 我的奖励
 */
public class MyAwardActivity extends BaseActivity {
    private TextView tvRight;
    private TextView tvAtos;
    private TextView tvAtos2rmb;
    private TextView tvRmb;
    private DrawableTextView dtvBtc;
    private TextView tvBtc;
    private TextView tvBtc2rmb;
    private DrawableTextView dtvEth;
    private TextView tvEth;
    private TextView tvEth2rmb;
    private DrawableTextView dtvUsdt;
    private TextView tvUsdt;
    private TextView tvUsdt2rmb;
    private NiceSpinner nsType;
    private TextView tvSum;
    private TextView atosYstd;
    private TextView atosTd;
    private TextView atosAcmlt;
    private TextView rmbYstd;
    private TextView rmbTd;
    private TextView rmbAcmlt;
    private TextView rmbDrt;
    private TextView rmbTm;
    private TextView btcYstd;
    private TextView btcTd;
    private TextView btcAcmlt;
    private TextView btcDrt;
    private TextView btcTm;
    private TextView ethYstd;
    private TextView ethTd;
    private TextView ethAcmlt;
    private TextView ethDrt;
    private TextView ethTm;
    private TextView usdtYstd;
    private TextView usdtTd;
    private TextView usdtAcmlt;
    private TextView usdtDrt;
    private TextView usdtTm;
    private TextView tvTitle;
    private TextView tvExplain;
    private TextView tvAtosInfo;
    private TextView tvRmbInfo;
    private TextView tvBtcInfo;
    private TextView tvEthInfo;
    private TextView tvUsdtInfo;
    /**
     * Read once from the intent extras in initShow. When one is false, that coin is left out of
     * both the spinner and list, and its views are not filled.
     */
    private boolean isShowUsdt;
    private boolean isShowBtc;
    private boolean isShowEth;

    /**
     * Totals in spinner order: the overall award, then points, then BTC, ETH and USDT for each
     * flag that is set. Empty until the first successful load.
     */
    private List<Double> list;
    /**
     * One builder reused by every setstyle call. Each call clears and refills the same object, so
     * it always holds the most recent styled text.
     */
    private SpannableStringBuilder style;
    /**
     * Opens AwardRulesActivity and dismisses the tip popup. setstyle attaches it to the last four
     * characters of each styled text.
     */
    private ClickableSpan click;

    /**
     * Created in setPopup and shared by all five info icons. The click span reads it, so setPopup
     * must have run before the link is tapped.
     */
    BubblePopupWindow window;

    /**
     * Pull-to-refresh container; each pull re-runs getInfo.
     */
    private SmartRefreshLayout refresh;
    /**
     * Coin sections that getInfo makes visible according to the show flags; otherwise they keep
     * the state the layout declares.
     */
    private ConstraintLayout clEth;
    private ConstraintLayout clBtc;
    private ConstraintLayout clUsdt;
    private ActivityAwardBinding binding;

    /**
     * Layout resource. initView binds its views from the inherited inflate view through the
     * generated binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    protected void initView() {
        // Binds the inherited inflate view and sets the binding root as the content, so every
        // field lookup below comes from that root.
        binding = ActivityAwardBinding.bind(inflate);
        setContentView(binding.getRoot());

        tvRight = binding.titleBar.tvRight;
        tvAtos = binding.tvAtos;
        tvAtos2rmb = binding.tvAtos2rmb;
        tvRmb = binding.tvRmb;
        dtvBtc = binding.dtvBtc;
        tvBtc = binding.tvBtc;
        tvBtc2rmb = binding.tvBtc2rmb;
        dtvEth = binding.dtvEth;
        tvEth = binding.tvEth;
        tvEth2rmb = binding.tvEth2rmb;
        dtvUsdt = binding.dtvUsdt;
        tvUsdt = binding.tvUsdt;
        tvUsdt2rmb = binding.tvUsdt2rmb;
        nsType = binding.nsType;
        tvSum = binding.tvSum;
        atosYstd = binding.atosYstd;
        atosTd = binding.atosTd;
        atosAcmlt = binding.atosAcmlt;
        rmbYstd = binding.rmbYstd;
        rmbTd = binding.rmbTd;
        rmbAcmlt = binding.rmbAcmlt;
        rmbDrt = binding.rmbDrt;
        rmbTm = binding.rmbTm;
        btcYstd = binding.btcYstd;
        btcTd = binding.btcTd;
        btcAcmlt = binding.btcAcmlt;
        btcDrt = binding.btcDrt;
        btcTm = binding.btcTm;
        ethYstd = binding.ethYstd;
        ethTd = binding.ethTd;
        ethAcmlt = binding.ethAcmlt;
        ethDrt = binding.ethDrt;
        ethTm = binding.ethTm;
        usdtYstd = binding.usdtYstd;
        usdtTd = binding.usdtTd;
        usdtAcmlt = binding.usdtAcmlt;
        usdtDrt = binding.usdtDrt;
        usdtTm = binding.usdtTm;
        tvTitle = binding.titleBar.tvTitle;
        tvExplain = binding.tvExplain;
        tvAtosInfo = binding.tvAtosInfo;
        tvRmbInfo = binding.tvRmbInfo;
        tvBtcInfo = binding.tvBtcInfo;
        tvEthInfo = binding.tvEthInfo;
        tvUsdtInfo = binding.tvUsdtInfo;
        refresh = binding.refresh;
        clEth = binding.clEth;
        clBtc = binding.clBtc;
        clUsdt = binding.clUsdt;

        // All clickable views share onViewClicked, which branches on the view id.
        dtvBtc.setOnClickListener(this::onViewClicked);
        dtvEth.setOnClickListener(this::onViewClicked);
        dtvUsdt.setOnClickListener(this::onViewClicked);
        binding.titleBar.ivBack.setOnClickListener(this::onViewClicked);
        binding.ivAtoshiInfo.setOnClickListener(this::onViewClicked);
        binding.ivRmbInfo.setOnClickListener(this::onViewClicked);
        binding.ivBtcInfo.setOnClickListener(this::onViewClicked);
        binding.ivEthInfo.setOnClickListener(this::onViewClicked);
        binding.ivUsdtInfo.setOnClickListener(this::onViewClicked);
        binding.tvRecord.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        binding.dtvAtos.setOnClickListener(this::onViewClicked);
        binding.dtvRmb.setOnClickListener(this::onViewClicked);

        // Reads the show flags from the intent; setSpinner and getInfo depend on them.
        initShow();

        // The builder and the list must exist before setstyle runs below and before any spinner
        // callback or response reads list.
        style = new SpannableStringBuilder();
        list = new ArrayList<>();
        tvTitle.setText(getString(R.string.my_award));
        tvRight.setText(getString(R.string.increase_awards));
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea));
        tvRight.setVisibility(View.VISIBLE);
        // Tapping the linked tail of a tip or of the explanation opens the rules page with a fixed
        // url extra, then closes the popup if it is showing.
        click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MyAwardActivity.this, AwardRulesActivity.class)
                        .putExtra("url", "https://awardrules.example"));
                if (window.isShowing()) {
                    window.dismiss();
                }
            }
        };
        // Turns the last four characters of the layout's explanation text into the rules link. The
        // text must have at least four characters or setSpan throws.
        tvExplain.setText(setstyle(tvExplain.getText().toString()));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each missing extra reads as false, which hides that coin.
     */
    private void initShow() {
        Intent intent = getIntent();
        isShowUsdt = intent.getBooleanExtra("isShowUsdt", false);
        isShowBtc = intent.getBooleanExtra("isShowBtc", false);
        isShowEth = intent.getBooleanExtra("isShowEth", false);
    }

    @Override
    protected void initData() {
        // setSpinner attaches the selection listener before any totals arrive. setPopup creates
        // the window used by the info icons and the link span.
        setRefresh();
        setSpinner();
        getInfo();
        setPopup();
    }

    private void setRefresh() {
        // ClassicsHeader draws the pull indicator.
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request ends the refresh indicator with finishRefresh when it succeeds or fails.
                getInfo();
            }
        });
    }

    /**
     * Styles the last four characters of s as a colored, underlined link carrying the shared click
     * span. Example: for a 20-character text the spans cover indices 16 to 20, with the end
     * exclusive. The returned object is the same on every call. If s is shorter than four
     * characters, the start is negative and setSpan throws IndexOutOfBoundsException.
     */
    private SpannableStringBuilder setstyle(String s) {//参数为文本框的文本内容
        style.clear();
        style.append(s);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        style.setSpan(click, s.length() - 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//点击
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.lorrovia.resource.R.color.color_54b8eb)), s.length() - 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        style.setSpan(new UnderlineSpan(), s.length() - 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//下划线
        return style;
    }

    private void setSpinner() {
        // Entry order here must match the order in which getInfo adds totals to list: overall,
        // points, then BTC, ETH and USDT, each under the same flag.
        List<String> dataset = new ArrayList<>();
        dataset.add("奖金");
        dataset.add("积分");
        if (isShowBtc) {
            dataset.add("BTC");
        }
        if (isShowEth) {
            dataset.add("ETH");
        }
        if (isShowUsdt) {
            dataset.add("USDT");
        }
        // The listener keeps this copy to map a position back to its label.
        List<String> deDataset = new LinkedList<>(dataset);
        nsType.attachDataSource(deDataset);
        nsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Before the first successful load list is empty, so any selection is ignored.
                // This also guards positions past the loaded totals.
                if (position >= list.size()) {
                    return;
                }
                String s = deDataset.get(position);
                // Points, or an ATOS label, go through toMultipliedString. Every other entry is
                // rounded half-up to two decimals, so 3.456 becomes 3.46.
                if (s.equals("ATOS") || s.equals("积分")) {
                    tvSum.setText(BigDecimalUtilsKt.toMultipliedString(list.get(position)));
                } else {
                    // new BigDecimal(double) takes the exact binary value of the double before
                    // rounding.
                    tvSum.setText(String.valueOf(new BigDecimal(list.get(position).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getInfo() {
        // Posts an Empty body with the stored token. RxHelper's composer is given this activity
        // and delivers results on the main thread.
        ApiAppClient.INSTANCE.getApiService()
                .awardInfo(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .doOnTerminate(() -> refresh.finishRefresh())
                .subscribe(new MyObserver<AwardInfo>(this) {
                    @Override
                    public void onSuccess(AwardInfo o) {
                        // totals are rebuilt on every load so indices keep matching the spinner entries
                        list.clear();
                        // Index 0 is the overall total and index 1 the points total, matching
                        // spinner positions 0 and 1.
                        list.add(Double.valueOf(o.getAllTotalAward()));
                        list.add(Double.valueOf(o.getAtoshiTotal()));

                        // Each coin block makes its views visible and appends its total. With BTC
                        // off and ETH on, ETH's total lands at index 2, just like its spinner
                        // entry. Amounts are cut, not rounded, to three decimals, so 0.12399 shows
                        // as 0.123.
                        if (isShowBtc) {
                            dtvBtc.setVisibility(View.VISIBLE);
                            tvBtc.setVisibility(View.VISIBLE);
                            tvBtc2rmb.setVisibility(View.VISIBLE);
                            clBtc.setVisibility(View.VISIBLE);
                            list.add(Double.valueOf(o.getBtcTotal()));
                            tvBtc.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            // The approximate line is the BTC price field cut to two decimals,
                            // with a ≈ prefix and a USDT suffix.
                            tvBtc2rmb.setText("≈" + new BigDecimal(o.btcUsdtPrice).setScale(2, BigDecimal.ROUND_DOWN) + " USDT");
                            btcYstd.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcYesterdayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            btcTd.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcTodayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            btcAcmlt.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            btcDrt.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcDirectAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            btcTm.setText(String.valueOf(new BigDecimal(o.getBtcData().getBtcTeamAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        }
                        // Same pattern as BTC, using the ETH data and the ETH price field.
                        if (isShowEth) {
                            dtvEth.setVisibility(View.VISIBLE);
                            tvEth.setVisibility(View.VISIBLE);
                            tvEth2rmb.setVisibility(View.VISIBLE);
                            clEth.setVisibility(View.VISIBLE);
                            list.add(Double.valueOf(o.getEthTotal()));
                            tvEth.setText(String.valueOf(new BigDecimal(o.getEthData().getEthAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            tvEth2rmb.setText("≈" + new BigDecimal(o.ethcUsdtPrice).setScale(2, BigDecimal.ROUND_DOWN) + " USDT");
                            ethYstd.setText(String.valueOf(new BigDecimal(o.getEthData().getEthYesterdayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            ethTd.setText(String.valueOf(new BigDecimal(o.getEthData().getEthTodayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            ethAcmlt.setText(String.valueOf(new BigDecimal(o.getEthData().getEthAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            ethDrt.setText(String.valueOf(new BigDecimal(o.getEthData().getEthDirectAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            ethTm.setText(String.valueOf(new BigDecimal(o.getEthData().getEthTeamAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        }
                        // Same pattern for USDT. Here the approximate line is built from the USDT
                        // award amount itself, cut to two decimals.
                        if (isShowUsdt) {
                            dtvUsdt.setVisibility(View.VISIBLE);
                            tvUsdt.setVisibility(View.VISIBLE);
                            tvUsdt2rmb.setVisibility(View.VISIBLE);
                            clUsdt.setVisibility(View.VISIBLE);
                            list.add(Double.valueOf(o.getUsdtTotal()));
                            tvUsdt.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            tvUsdt2rmb.setText("≈" + new BigDecimal(o.getUsdtData().getUsdtAwardAmount()).setScale(2, BigDecimal.ROUND_DOWN) + " USDT");
                            usdtYstd.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtYesterdayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            usdtTd.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtTodayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            usdtAcmlt.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                            usdtDrt.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtDirectAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                            usdtTm.setText(String.valueOf(new BigDecimal(o.getUsdtData().getUsdtTeamAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        }

                        // Points figures are cut to three decimals and then passed through
                        // toMultipliedString. The award figures below show as plain decimals.
                        tvAtos.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(o.getAtoshiAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                        tvAtos2rmb.setText("≈" + new BigDecimal(o.atoshiUsdtPrice).setScale(2, BigDecimal.ROUND_DOWN) + " USDT");
                        tvRmb.setText("" + new BigDecimal(o.getAwardAmount()).setScale(2, BigDecimal.ROUND_DOWN));
                        // tvSum starts at the overall total cut down to two decimals, whichever
                        // spinner entry is showing. Spinner picks round half-up instead.
                        tvSum.setText(String.valueOf(new BigDecimal(o.getAllTotalAward()).setScale(2, BigDecimal.ROUND_DOWN)));
                        atosYstd.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(o.getAtoshiYesterdayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        atosTd.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(o.getAtoshiTodayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        atosAcmlt.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(o.getAtoshiAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                        rmbYstd.setText(String.valueOf(new BigDecimal(o.getYesterdayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        rmbTd.setText(String.valueOf(new BigDecimal(o.getTodayAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        rmbAcmlt.setText(String.valueOf(new BigDecimal(o.getAwardAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                        rmbDrt.setText(String.valueOf(new BigDecimal(o.getDirectAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        rmbTm.setText(String.valueOf(new BigDecimal(o.getTeamAward()).setScale(3, BigDecimal.ROUND_DOWN)));
                        // Stops the refresh indicator here as well as in the doOnTerminate hook.
                        refresh.finishRefresh();
                    }
                });
    }

    /**
     * Tip text of the popup, created in setPopup and replaced by each info icon click.
     */
    TextView tvTips;

    /**
     * Builds the single bubble popup reused by all info icons. It closes on any touch, inside or
     * outside.
     */
    private void setPopup() {
        // Inflated with no parent, because the popup window supplies the container.
        BubbleLinearLayout popupView = (BubbleLinearLayout) LayoutInflater.from(this).inflate(R.layout.popup_simple_tips, null);
        BubbleLinearLayout bubbleLayout = (BubbleLinearLayout) popupView.findViewById(R.id.bb_ll);
        bubbleLayout.setFillColor(getResources().getColor(com.lorrovia.resource.R.color.white));
        tvTips = (TextView) popupView.findViewById(R.id.tv_tips);
        window = new BubblePopupWindow(popupView, bubbleLayout);
        window.setCancelOnTouch(true);
        window.setCancelOnTouchOutside(true);
        // Needed so the link span that setstyle puts on the tip receives taps.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Dispatches every click by view id. Info icons anchor the shared popup under the tapped icon
     * with an upward arrow, then replace its text. The coin and points labels open the record
     * screen with a type extra from 1 to 5. The record link opens it with no type.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_atoshi_info) {
            window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            // The invitation sentence inserts Constants.INVITATION_RETURN as the point count. Its
            // last four characters become the rules link.
            String s = "当邀请人输入您的邀请码，您和对方均可获得" + Constants.INVITATION_RETURN + "积分，详细请阅读奖励规则";
            tvTips.setText(setstyle(s));
        } else if (id == R.id.iv_rmb_info) {
            window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            tvTips.setText(setstyle(getString(R.string.rmb_award)));
        } else if (id == R.id.iv_btc_info) {
            window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            tvTips.setText(setstyle(getString(R.string.btc_award)));
        } else if (id == R.id.iv_eth_info) {
            window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            tvTips.setText(setstyle(getString(R.string.eth_award)));
        } else if (id == R.id.iv_usdt_info) {
            window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            tvTips.setText(setstyle(getString(R.string.usdt_award)));
        } else if (id == R.id.tv_record) {
            startActivity(new Intent(this, AwardRecordActivity.class));
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(this, IncreaseAwardActivity.class));
        } else if (id == R.id.dtv_atos) {
            // Type values are 1 for dtv_atos, 2 for dtv_rmb, 3 for BTC, 4 for ETH and 5 for USDT.
            startActivity(new Intent(this, AwardRecordActivity.class)
                    .putExtra("type", "1"));
        } else if (id == R.id.dtv_rmb) {
            startActivity(new Intent(this, AwardRecordActivity.class)
                    .putExtra("type", "2"));
        } else if (id == R.id.dtv_btc) {
            startActivity(new Intent(this, AwardRecordActivity.class)
                    .putExtra("type", "3"));
        } else if (id == R.id.dtv_eth) {
            startActivity(new Intent(this, AwardRecordActivity.class)
                    .putExtra("type", "4"));
        } else if (id == R.id.dtv_usdt) {
            startActivity(new Intent(this, AwardRecordActivity.class)
                    .putExtra("type", "5"));
        }
    }


    @Override
    protected void onDestroy() {
        // The binding is dropped after super.onDestroy, so the destroyed view tree is no longer
        // referenced from this field.
        super.onDestroy();
        binding = null;
    }
}
