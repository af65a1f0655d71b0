/*
 * Shows one product page from an external mall. initData reads the product id and mall type from
 * the launching Intent, and getCommodityDetail fetches the detail for that type; its success
 * handler posts the string "SHOWDETAIL" on EventBus, so onMessageEvent runs initProductData on the
 * main thread to fill the banner, prices, coupon card, return texts and buttons. The fields
 * mDetail, mResult, ptInfo and ptGroupList hold the last response and are read by most later
 * methods, so initProductData and everything it calls assume mDetail is set. When ptInfo's now
 * timestamp lies between its start and end, initPinTuan shows the pt buttons and a countdown;
 * otherwise hintPt shows the plain layout and share state. goBuy gets a link (a promotion-link
 * request for mall types 2, 3 and 5, the detail's couponShareUrl otherwise), shows the jump dialog
 * built by initJumpDialog, and hands the link to MallUnionHelper after 500 ms.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.CollectStatus;
import com.lorrovia.data.app.CouponShareUrl;
import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.data.app.MallUnionProductDetail;
import com.lorrovia.data.app.ProductShare;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.mall.MakeGroupInfo;
import com.lorrovia.data.mall.PTBanner;
import com.lorrovia.data.mall.PtGroupList;
import com.lorrovia.data.mall.UrlBean;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityMallUnionCommodityDetailBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Adapter.BannerAdapter;
import com.peldetec.yuanzi.Adapter.MallSimilarityAdapter;
import com.peldetec.yuanzi.Dialog.ShareProductDialog;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.Helper.MallUnionHelper;
import com.peldetec.yuanzi.Helper.TaoBaoHelper;
import com.peldetec.yuanzi.Utils.CheckLogin;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Widget.MallUnionCountDownView;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.helper.ActivityManager;
import com.peldetec.yuanzi.module.common.helper.ProductHelperKt;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.widget.CountDownTimerView;
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationAdapter;
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationRvAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Registered with ARouter under /mall/union/detail so other modules can open it by path; callers
 * pass INTENT_MALL_ID, INTENT_MALL_TYPE and the optional extras read in initData.
 */
@Route(path = "/mall/union/detail")
public class MallUnionCommodityDetailActivity extends BaseActivity {

    /**
     * View references copied from binding in initView; later methods use these fields and binding
     * interchangeably, so both refer to the same inflated layout.
     */
    private AppBarLayout appBarlayout;
    private RecyclerView recyclerView;
    private Group group;
    private TextView tvCnt;
    private RelativeLayout rlTitle;
    private View vPtLine;
    private ConstraintLayout clPtDetail;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvLike;
    private TextView btnBuy;
    private TextView tv_price_describe;
    private TextView tvPrice;
    private TextView tvOriginalPrice;
    private LinearLayout ll_coupon_total_num;
    private Button btnPic;
    private TextView tvSoldNum;
    private TextView tvTicketMoney;
    private TextView tvDeadline;
    private TextView tvTicketTotalNum;
    private TextView tvTicketResidueNum;
    private RecyclerView rv_commodity_detail;
    private LinearLayout ll_commodity_similarity;
    private RecyclerView rv_commodity_similarity;
    private LinearLayout clCoupon;
    private TextView tvReturnAtoshi;
    private TextView tvReturnPower;
    private Group mGroupReturnMoney;
    private TextView tv_xiajia;
    private NestedScrollView scroll_content;

    /**
     * btnShare, llShareHint and ivShare all lead to getProductShareUrl through onViewClicked;
     * initData, initProductData and initShareStatus decide which of them are visible.
     */
    private TextView btnShare;
    private ViewGroup llShareHint;
    private TextView tvShareHint;
    private ImageView ivShare;

    /**
     * Lists the carousel image URLs again as a vertical image list below the header;
     * initProductData fills it from getProductCarousels.
     */
    private BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> commodityDetailAdapter;
    private MallSimilarityAdapter similarityAdapter;
    /**
     * Button inside the jump dialog; the jumpTo methods open the mall link at once when it is GONE
     * and otherwise bind the open action to its click.
     */
    private Button mDialogButton;
    private Dialog mJumpDialog;
    /**
     * Set only by the detail responses for mall types 2, 3 and 5 when activityPintuanRecord is
     * present; it feeds the invitation banner in initPinTuan and the list in showPtDialog.
     */
    private ArrayList<PtGroupList> ptGroupList;//拼团引导数据
    private CustomDialog ptDialog;
    /**
     * True when the page was opened with INTENT_FROM_FAV; for mall type 1 it suppresses the
     * similar-product list, both in initData and after the pt countdown ends.
     */
    private boolean isFromFav;


    /**
     * Decides whether the next promotion-link request attaches the pt fields; btn_buy and the
     * invitation callbacks set it, while bt_buy, cl_coupon and btn_add clear it.
     */
    private boolean isMakeGroup;

    /**
     * Sent as pintuanType. btn_buy sets 1 (sent with an empty pintuanOrderId) and an invitation
     * sets 2 (sent with ptOrderId). btn_add sets 0 but also clears isMakeGroup, so that value is
     * not sent.
     */
    private int ptType = 1;
    private TextView tvDuoDuoMoney;
    private ActivityMallUnionCommodityDetailBinding binding;


    /**
     * Layout resource for the page; initView binds the generated binding class of this layout to
     * the already-inflated view held in inflate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_union_commodity_detail;
    }

    /**
     * Corner badge and countdown views: setSubscript drives the badge, and countDownView is
     * paused, restarted and released by onStop, onRestart and onDestroy.
     */
    private LinearLayout subscriptContainer;
    private TextView subscriptView;
    private MallUnionCountDownView countDownView;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        View contentView = inflate.findViewById(R.id.cl_content);
        ViewUtils.handleSystemBarInsets(this, contentView);

    }

    @Override
    protected void initView() {
        // Wraps the view already held in inflate rather than inflating again, then makes its root
        // the content view; every view field below is read from this binding.
        binding = ActivityMallUnionCommodityDetailBinding.bind(inflate);
        setContentView(binding.getRoot());
        recyclerView = binding.banner;
        tvTitle = binding.tvTitle;
        tvName = binding.tvName;
        tvLike = binding.tvLike;
        group = binding.group;
        tvCnt = binding.tvCnt;
        btnBuy = binding.btBuy;
        tv_price_describe = binding.tvPriceDescribe;
        ll_coupon_total_num = binding.llCouponTotalNum;
        btnPic = binding.btnPic;
        appBarlayout = binding.appBarlayout;
        rlTitle = binding.rlTitle;

        vPtLine = binding.vPtDetail;
        clPtDetail = binding.clPtDetail;

        ivBack = binding.ivBack;
        tvPrice = binding.tvPrice;
        tvOriginalPrice = binding.tvOriginalPrice;
        tvSoldNum = binding.tvSoldNum;
        tvTicketMoney = binding.tvTicketMoney;
        tvDeadline = binding.tvDeadline;
        tvTicketTotalNum = binding.tvTicketTotalNum;
        tvTicketResidueNum = binding.tvTicketResidueNum;
        rv_commodity_detail = binding.rvCommodityDetail;
        ll_commodity_similarity = binding.llCommoditySimilarity;
        rv_commodity_similarity = binding.rvCommoditySimilarity;
        clCoupon = binding.clCoupon;
        tvReturnAtoshi = binding.tvReturnAtoshi;
        tvReturnPower = binding.tvReturnPower;
        mGroupReturnMoney = binding.groupReturnMoney;
        tv_xiajia = binding.tvXiajia;
        scroll_content = binding.scrollContent;
        btnShare = binding.btShare;
        llShareHint = binding.llShareHint.getRoot();
        tvShareHint = binding.llShareHint.tvShareHint;
        ivShare = binding.ivShare;
        tvDuoDuoMoney = binding.tvDuoduoMoney;
        subscriptContainer = binding.subscriptContainer;
        subscriptView = binding.subscriptView;
        countDownView = binding.countDownView;

        // Each listener below goes to onViewClicked, which dispatches on the view id; llShareHint
        // is the root of an included layout rather than a direct binding child.
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.btBuy.setOnClickListener(this::onViewClicked);
        binding.btnAdd.setOnClickListener(this::onViewClicked);
        binding.btnBuy.setOnClickListener(this::onViewClicked);
        binding.tvLockMore.setOnClickListener(this::onViewClicked);
        llShareHint.setOnClickListener(this::onViewClicked);
        binding.tvLike.setOnClickListener(this::onViewClicked);
        binding.btnVideo.setOnClickListener(this::onViewClicked);
        binding.btnPic.setOnClickListener(this::onViewClicked);
        binding.clCoupon.setOnClickListener(this::onViewClicked);
        binding.btShare.setOnClickListener(this::onViewClicked);
        binding.ivShare.setOnClickListener(this::onViewClicked);


        // One-element arrays give the lambda mutable state it can capture. offsetState records 1
        // for expanded, 0 for collapsed and 2 for in between, so the expanded and collapsed
        // branches do their work once per arrival instead of on every offset callback. titleSet
        // remembers that the collapsed title was already posted.
        int[] offsetState = {-1};
        boolean[] titleSet = {false};

        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 is the fully expanded bar: transparent title background, light back
            // and share icons, and the name hidden.
            if (verticalOffset == 0) {
                if (offsetState[0] != 1) {
                    rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_fanhui);
                    if (tvName.getVisibility() != View.GONE) {
                        tvName.setVisibility(View.GONE);
                    }
                    ivShare.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_fenxiang);
                    titleSet[0] = false;
                    offsetState[0] = 1;
                }

            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (offsetState[0] != 0) {
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.fanhui);
                    // Skips posting again when the title was already set and still reads the same
                    // text, so repeated collapse events do not queue redundant updates.
                    if (!(titleSet[0] && "商品详情".equals(tvName.getText().toString()))) {
                        tvName.post(() -> tvName.setText("商品详情"));
                        titleSet[0] = true;
                    }
                    ivShare.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.fenxiang);
                    offsetState[0] = 0;
                }

            } else {

                int alpha = (int) (255 - (float) verticalOffset / appBarLayout.getTotalScrollRange() * 255);
                // Between the two ends the icon set and the name colour switch together at this
                // threshold, while the background and name opacity follow alpha continuously.
                if (alpha >= 300) {

                    ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.fanhui);
                    tvName.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_222222));
                    ivShare.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.fenxiang);
                } else {
                    ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_fanhui);
                    tvName.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
                    ivShare.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_fenxiang);
                }
                rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                if (tvName.getVisibility() != View.VISIBLE) {
                    tvName.setVisibility(View.VISIBLE);
                }
                tvName.setAlpha(alpha / 255f);
                offsetState[0] = 2;
            }
        });
        //初始化商品详情RecyclerView
        initCommodityDetailRecyclerView();

        //适配领券按钮高度（宽高比400:1380）
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) clCoupon.getLayoutParams();
        // The coupon card fills the screen width minus 15 dp on each side at a 400:1380 height
        // ratio. With a 1080 px screen and 15 dp = 45 px, the width is 990 and the height 990 ×
        // 400 / 1380 = 286 after integer division.
        mLayoutParams.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 15) * 2;
        mLayoutParams.height = mLayoutParams.width * 400 / 1380;
        clCoupon.setLayoutParams(mLayoutParams);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // INTENT_MALL_TYPE defaults to -1, which matches no case in getCommodityDetail or addFav,
        // so without it no detail is requested.
        materialId = intent.getStringExtra("INTENT_MALL_ID");
        mallTypeInt = intent.getIntExtra("INTENT_MALL_TYPE", -1);
        isFromFav = intent.getBooleanExtra("INTENT_FROM_FAV", false);
        // groupId defaults to 0; it is sent as pintuanOrderId when ptType is 2, and choosing an
        // invitation overwrites it.
        ptOrderId = getIntent().getLongExtra("groupId", 0);
        inviterId = getIntent().getStringExtra("inviterId");
        roomId = intent.getStringExtra("roomId");


        // The favourite state is queried only for a logged-in user; otherwise tvLike keeps its
        // layout default and isExistFav stays false.
        if (CheckLogin.isLogined()) {
            isExistInFav();
        }
        getCommodityDetail();
        // Similar products are loaded only for mall type 1 opened outside the favourites list.
        if (1 == mallTypeInt && !isFromFav) {
            initCommoditySimilarityRecyclerView();
            getSimilarityCommodityList();
        }

        // Mall type 5 hides sharing, the sold count and both return texts up front; if
        // initProductData later shows the return group, updateReturnText makes the two return
        // texts VISIBLE again.
        if (5 == mallTypeInt) {
            ivShare.setVisibility(View.INVISIBLE);
            tvSoldNum.setVisibility(View.INVISIBLE);
            btnShare.setVisibility(View.INVISIBLE);
            tvReturnPower.setVisibility(View.GONE);
            tvReturnAtoshi.setVisibility(View.GONE);
        } else {
            tvSoldNum.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            tvReturnPower.setVisibility(View.VISIBLE);
            tvReturnAtoshi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks the server whether materialId is in the user's favourites. A "1" answer switches tvLike
     * to the collected icon and text and sets isExistFav, which addFav reads to choose between
     * adding and removing; any other answer leaves the initial state. Objects.requireNonNull
     * throws when the response body is null.
     */
    private void isExistInFav() {
        // The JSON body is built by concatenation, so materialId is placed between the quotes
        // exactly as received from the Intent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                "\"productId\":\"" + materialId + "\"" +
                "}");

        ApiAppClient.INSTANCE.getApiService().getCollectStatus(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean<CollectStatus>>(MallUnionCommodityDetailActivity.this) {
            @Override
            protected void succeed(Response<BaseBean<CollectStatus>> response) {
                String isCollected = Objects.requireNonNull(response.body()).getData().getIsCollected();
                if (("1").equals(isCollected)) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collected), null, null);
                    tvLike.setText("已收藏");
                    isExistFav = true;
                }
            }
        });
    }

    /**
     * Product id from the Intent; sent as productId in the detail, favourite, recommendation,
     * promotion-link and share-link requests.
     */
    private String materialId;
    private double productPrice;
    /**
     * Set only from activityPintuanRecord in the detail responses for types 2, 3 and 5; its now,
     * start and end timestamps decide, here and in the promotion-link requests, whether pt is
     * live.
     */
    private MakeGroupInfo ptInfo;
    private CountDownTimerView tvPtTime;
    /**
     * Product detail from the last successful detail response; the promotion-link handlers create
     * an empty one when it is still null before storing the share URL in it.
     */
    private MallUnionProductDetail.TpmProductDetailBean mDetail;
    private String title_type;
    private MallUnionProductDetail mResult;
    /**
     * Mall type from the Intent; the values 1, 2, 3 and 5 select the branches in
     * getCommodityDetail, goBuy, addFav and showLoadingJumpMallUnion.
     */
    private int mallTypeInt;
    private String inviterId;
    private long ptOrderId;
    /**
     * Carousel URLs copied in setBanner; the snap helper, the banner preview and the btn_pic
     * handler read it for the counter and image list.
     */
    private List<String> imgUrl;
    /**
     * Created only in initPinTuan when invitation groups exist; onResume and onPause start and
     * stop its loop only when it is non-null.
     */
    private BannerViewPager<ArrayList<PtGroupList>, BaseViewHolder<ArrayList<PtGroupList>>> bannerViewPager;
    private String roomId;
    /**
     * Mirrors the server's favourite state; isExistInFav can set it, and each addFav success
     * handler flips it.
     */
    private boolean isExistFav = false;
    /**
     * Coupon saving shown on btnBuy, including any cash-gift amount.
     */
    private String coupon;

    /**
     * Fills the page from mDetail and mResult and runs when the SHOWDETAIL event arrives after a
     * successful detail request, so both are set by then. It builds the banner, picks the site
     * label, chooses the pt or plain layout, sets prices, coupon card and return texts, and
     * finally builds the jump dialog, so mJumpDialog stays null until this has run once.
     */
    public void initProductData() {
        setBanner();
        switch (mDetail.getSite()) {
            case "1":
                title_type = this.getString(com.peldetec.yuanzi.module.mall.R.string.taobao);
                break;
            case "5":
                title_type = this.getString(com.peldetec.yuanzi.module.mall.R.string.weipinhui);
                break;
            case "2":
                title_type = this.getString(com.peldetec.yuanzi.module.mall.R.string.jingdong);
                break;
            case "3":
                title_type = this.getString(com.peldetec.yuanzi.module.mall.R.string.pinduoduo);
                break;
            default:
                title_type = "其他";
                break;
        }

        // The pt layout is used only when ptInfo exists and its server-supplied now timestamp is
        // within start and end, inclusive at both ends; the promotion-link requests apply the same
        // test before adding pt fields.
        if (ptInfo != null && ptInfo.getNowTimeStamp() >= ptInfo.getStartTimeStamp() && ptInfo.getNowTimeStamp() <= ptInfo.getEndTimeStamp()) {
            initPinTuan();
        } else {
            hintPt();
        }


        // A discount price together with the coupon flag selects the coupon layout: discount price
        // large, the site price struck through, and the coupon card shown. Without both, the list
        // price is shown after the site label and the coupon views are hidden.
        if (!TextUtils.isEmpty(mDetail.getProductDiscountPrice()) &&
                mDetail.isHasCoupon()) {

            tvPrice.setText(StringUtils.stringToBigDecimalStr(mDetail.getProductDiscountPrice(), 2));
            tvOriginalPrice.setText(title_type + "价 ¥" + StringUtils.stringToBigDecimalStr(mDetail.getProductPrice(), 2));
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中横线
            clCoupon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDetail.getCashgiftPrice())) {
                // With a cash gift of "3" and a coupon of "5", the float sum 8.0 becomes the
                // string "8.0", which is passed to stringToBigDecimalStr with scale 2.
                coupon = StringUtils.stringToBigDecimalStr(Float.valueOf(mDetail.getCashgiftPrice()) + Float.valueOf(mDetail.getCouponValue()) + "", 2);
            } else {
                coupon = StringUtils.stringToBigDecimalStr(mDetail.getCouponValue(), 2);

            }

            // Without share rewards and without ptInfo, the header share icon is hidden and btnBuy
            // shows the formatted coupon text on one line; otherwise setSpannable breaks it after
            // the first three characters into two lines.
            if (!isShareMaking() && this.ptInfo == null) {
                ivShare.setVisibility(View.GONE);
                btnBuy.setText(String.format(getString(R.string.get_coupon_buy_save), coupon));
            } else {
                setSpannable("领券省¥" + coupon, 3, btnBuy);
            }
        } else {
            tv_price_describe.setText(title_type + "价 ¥");
            tvPrice.setText(StringUtils.stringToBigDecimalStr(mDetail.getProductPrice(), 2));
            tvOriginalPrice.setVisibility(View.GONE);
            ll_coupon_total_num.setVisibility(View.GONE);
            btnBuy.setText("立即购买");
            clCoupon.setVisibility(View.GONE);
        }

        tvTitle.setText(ProductHelperKt.getProductName(this, title_type, mDetail.getProductName()));
        // A null carousel list leaves the detail image list empty.
        if (mDetail.getProductCarousels() != null)
            commodityDetailAdapter.setList(new ArrayList<>(mDetail.getProductCarousels()));
        tvSoldNum.setText("已售" + mDetail.getProductSales());
        StringBuffer couponMoney = new StringBuffer();
        couponMoney.append("¥").append(StringUtils.stringToBigDecimalStr(mDetail.getCouponValue(), 2));
        // For the text "¥5.00" the 2x span runs from index 1 to the end, so only the number is
        // enlarged and the currency sign keeps its size.
        SpannableString couponMoneySpannableString = new SpannableString(couponMoney.toString());
        couponMoneySpannableString.setSpan(new RelativeSizeSpan(2.0f), 1, couponMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTicketMoney.setText(couponMoneySpannableString);

        //是否有多多礼金
        if (!TextUtils.isEmpty(mDetail.getCashgiftPrice())) {
            tvDuoDuoMoney.setVisibility(View.VISIBLE);
            StringBuffer ppCoupon = new StringBuffer();
            ppCoupon.append("+").append(mDetail.getCashgiftPrice()).append("元多多礼金");
            SpannableString couponMoneySpannablePP = new SpannableString(ppCoupon.toString());
            // The span ends five characters before the end, so the 1.2x size covers only the
            // amount between "+" and the five-character suffix; for "+3元多多礼金" that is just "3".
            couponMoneySpannablePP.setSpan(new RelativeSizeSpan(1.2f), 1, ppCoupon.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDuoDuoMoney.setText(couponMoneySpannablePP);
        } else {
            tvDuoDuoMoney.setVisibility(View.GONE);
        }
        tvDeadline.setText("有效期：" + DateUtils.formatDateYMD(mDetail.getCouponStartTime()) + "-" + DateUtils.formatDateYMD(mDetail.getCouponEndTime()));
        tvTicketTotalNum.setText(mDetail.getCouponTotal());
        tvTicketResidueNum.setText(mDetail.getCouponRemain());

        // The return group needs both a promotion amount and a power value; site "1" additionally
        // requires getSiteTB() to be 1, otherwise the group stays hidden.
        if (TextUtils.isEmpty(mDetail.getPromotionAmount()) || TextUtils.isEmpty(mDetail.getGivenCalculatePower())) {
            mGroupReturnMoney.setVisibility(View.GONE);
        } else {
            if (("1").equals(mDetail.getSite())) {
                if (1 != mDetail.getSiteTB()) {
                    mGroupReturnMoney.setVisibility(View.GONE);
                } else {
                    mGroupReturnMoney.setVisibility(View.VISIBLE);
                    updateReturnText();
                }
            } else {
                mGroupReturnMoney.setVisibility(View.VISIBLE);
                updateReturnText();
            }
        }

        // Built after mDetail is set because initJumpDialog reads the site and coupon fields; each
        // call to initProductData replaces the previous dialog.
        initJumpDialog();
        //设置商品id
        if (mDetail != null && mDetail.getActivityGoodsId() != null && mDetail.getActivityGoodsId().length() > 0) {
            countDownView.setProductId(mDetail.getActivityGoodsId());
        }

    }

    //是否有分享返现
    private boolean isShareMaking() {
        // True only for mall types other than 1 without ptInfo, when the share ratio times the
        // promotion amount is positive and the share type is 1 or 2. For ratio "0.3" and amount
        // "5" the product is 1.5, so a type 1 or 2 result gives true; a value that fails to parse
        // lands in the catch and gives false.
        boolean isShareMaking = false;

        try {
            if (mallTypeInt != 1 && ptInfo == null) {
                if (mResult != null && mDetail != null) {
                    if (!TextUtils.isEmpty(mResult.getShareMakingRatio()) && !TextUtils.isEmpty(mDetail.getPromotionAmount())) {
                        double ratio = Double.parseDouble(mResult.getShareMakingRatio());
                        double coupon = Double.parseDouble(mDetail.getPromotionAmount());
                        if (ratio * coupon > 0) {
                            if (mResult.getShareMakingType() == 1 || mResult.getShareMakingType() == 2) {
                                isShareMaking = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            isShareMaking = false;
        }


        return isShareMaking;
    }

    /**
     * Sets btnShare and the share hint from isShareMaking; hintPt calls it. Site "5" makes
     * btnShare INVISIBLE and returns early in both branches. Share type 1 shows the value as cash
     * and type 2 as points, both computed by FormatUtilsKt from the ratio and promotion amount
     * with 20 as the last argument.
     */
    private void initShareStatus() {

        if (isShareMaking()) {
            if ("5".equals(mDetail.getSite())) {
                btnShare.setVisibility(View.INVISIBLE);
                return;
            }
            llShareHint.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            String value = "0";
            String shareStr = "";
            if (mResult.getShareMakingType() == 1) {
                value = FormatUtilsKt.formatReturnShareMoney(mResult.getShareMakingRatio(), mDetail.getPromotionAmount(), 20);
                shareStr = "分享约赚¥" + value;
                tvShareHint.setText("分享约赚" + value + "现金");
            } else if (mResult.getShareMakingType() == 2) {
                value = FormatUtilsKt.formatReturnShareAtoshi(mResult.getShareMakingRatio(), mDetail.getPromotionAmount(), 20);
                shareStr = "分享约赚" + value + "积分";
                tvShareHint.setText(shareStr);
            } else {
                value = "0";
            }

            // A non-positive or unparsable value, or a present ptInfo, hides the hint and falls
            // back to the plain share label; otherwise the reward text is split into two lines
            // after its first four characters.
            try {
                double valueD = Double.parseDouble(value);
                if (valueD <= 0 || ptInfo != null) {
                    llShareHint.setVisibility(View.GONE);
                    btnShare.setVisibility(View.VISIBLE);
                    btnShare.setText("立即分享");
                } else {
                    setSpannable(shareStr, 4, btnShare);
                }
            } catch (Exception e) {
                llShareHint.setVisibility(View.GONE);
                btnShare.setVisibility(View.VISIBLE);
                btnShare.setText("立即分享");

            }
        } else {
            if ("5".equals(mDetail.getSite())) {
                btnShare.setVisibility(View.INVISIBLE);
                return;
            }
            btnShare.setVisibility(View.VISIBLE);
            btnShare.setText("立即分享");
        }

    }

    /**
     * Inserts a newline at start, then gives the text before the split the smaller qb_px_26 size
     * and the rest the larger qb_px_30 size. For "分享约赚5积分" and start 4 the small span covers
     * "分享约赚" and the large span starts at the newline.
     */
    private void setSpannable(String str, int start, TextView view) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.insert(start, "\n");
        AbsoluteSizeSpan upSpan = new AbsoluteSizeSpan(Math.round(getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_26)));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Math.round(getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_30)));
        // A "¥" sits right after the inserted newline, so start moves past both and the sign stays
        // in the small part; for "领券省¥8.00" with start 3 the small span covers the first three
        // characters, the newline and "¥", and the large one covers "8.00".
        if (str.contains("¥")) {
            start += 2;
        }
        builder.setSpan(upSpan, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(builder);
    }

    /**
     * Plain layout: hides the pt detail, its divider, the make-group block and the pt button row,
     * shows clThirdTop and btnBuy, then refreshes share state; it also runs when the pt countdown
     * finishes.
     */
    private void hintPt() {
        clPtDetail.setVisibility(View.GONE);
        vPtLine.setVisibility(View.GONE);
        binding.clThirdTop.setVisibility(View.VISIBLE);
        binding.clMakeGroup.getRoot().setVisibility(View.GONE);
        binding.llPintuan.setVisibility(View.GONE);
        btnBuy.setVisibility(View.VISIBLE);
        initShareStatus();
    }

    /**
     * Pt layout: hides clThirdTop and btnBuy and shows the make-group block and the pt button row,
     * whose btn_add and btn_buy become the single-buy and start-group buttons. It reads ptInfo
     * without a null check, which initProductData guarantees before calling.
     */
    private void initPinTuan() {
        //价格之间按钮的切换
        binding.clThirdTop.setVisibility(View.GONE);
        View rootView = binding.clMakeGroup.getRoot();
        rootView.setVisibility(View.VISIBLE);
        btnBuy.setVisibility(View.GONE);

        TextView tvPtPrice = rootView.findViewById(R.id.tv_pt_price);
        TextView tvPtNumber = rootView.findViewById(R.id.tv_pt_number);
        TextView tvPtAddSend = rootView.findViewById(R.id.tv_pt_add_send);
        TextView tvPtLeaderAddSend = rootView.findViewById(R.id.tv_pt_leader_add_send);
        TextView tvPtStatus = rootView.findViewById(R.id.tv_pt_status);
        tvPtTime = rootView.findViewById(R.id.tv_pt_time);

        TextView combinationBuyBt = binding.btnAdd;
        TextView btnPT = binding.btnBuy;//开团

        binding.llPintuan.setVisibility(View.VISIBLE);

        //拼团价格
        if (!TextUtils.isEmpty(mDetail.getProductDiscountPrice()) &&
                mDetail.isHasCoupon()) {
            // productPrice takes the same price that tvPtPrice shows: the discount price when a
            // coupon applies, otherwise the list price.
            productPrice = Double.parseDouble(mDetail.getProductDiscountPrice());
            tvPtPrice.setText("¥" + StringUtils.stringToBigDecimalStr(mDetail.getProductDiscountPrice(), 2));
        } else {
            productPrice = Double.parseDouble(mDetail.getProductPrice());
            tvPtPrice.setText("¥" + StringUtils.stringToBigDecimalStr(mDetail.getProductPrice(), 2));
        }

        tvPtNumber.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_number), ptInfo.getPtPersonNum()));
        combinationBuyBt.setText(this.getString(com.peldetec.yuanzi.module.mall.R.string.jump_pt));
        btnPT.setText(this.getString(com.peldetec.yuanzi.module.mall.R.string.launcher_pt));

        //拼团加送
        String add;
        String leader_add;

        // add and leader_add start as the fixed coin amounts; calc type 2 replaces each with a
        // value derived from the product.
        add = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum());
        leader_add = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum());
        // With coin type 1 and calc type 2 the bonus is a percentage of the product's own reward:
        // ratio 0.5 × promotion 10 / rate 2 gives num 2.5, and a coin number of 20 yields 20 / 100
        // × 2.5 = 0.5 before formatAtoshi.
        if (ptInfo.getPtCoinType() == 1) {

            if (ptInfo.getPtCalcType() == 2) {
                double num = Double.parseDouble(mDetail.getAtoshiGiftRatio()) * Double.parseDouble(mDetail.getPromotionAmount()) / ExchangeRate.getRate();
                add = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum() / 100.0 * num);

            }

            SpannableString pt_add = new SpannableString(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_add), add));
            // The colour span starts at index 2, so it expects the formatted pt_add text to place
            // the amount right after two leading characters; the leader text uses index 4 the same
            // way.
            pt_add.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29)), 2, 2 + add.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPtAddSend.setText(pt_add);

            // The leader line is shown only when isLeaderDisc() returns 1; otherwise
            // tvPtLeaderAddSend keeps its layout visibility.
            if (ptInfo.isLeaderDisc() == 1) {

                if (ptInfo.getPtLeaderCalcType() == 2) {
                    double num = Double.parseDouble(mDetail.getAtoshiGiftRatio()) * Double.parseDouble(mDetail.getPromotionAmount()) / ExchangeRate.getRate();
                    leader_add = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum() / 100.0 * num);
                }

                SpannableString leaderAdd = new SpannableString(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_leader_add), leader_add));
                leaderAdd.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29)), 4, 4 + leader_add.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPtLeaderAddSend.setText(leaderAdd);
                tvPtLeaderAddSend.setVisibility(View.VISIBLE);
            }
        } else {

            // For other coin types calc type 2 scales the coin number by the exchange rate
            // instead; with a coin number of 20 and a rate of 2 this gives 20 × 2 / 100 = 0.4.
            if (ptInfo.getPtCalcType() == 2) {
                add = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum() * ExchangeRate.getRate() / 100.0);
            }

            if (ptInfo.getPtLeaderCalcType() == 2) {
                leader_add = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum() * ExchangeRate.getRate() / 100.0);
            }

            SpannableString pt_add = new SpannableString(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_add), add));
            SpannableString leaderAdd = new SpannableString(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_leader_add), leader_add));
            Log.e("hello", leader_add);
            pt_add.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29)), 2, 2 + add.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            leaderAdd.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29)), 4, 4 + leader_add.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvPtAddSend.setText(pt_add);
            if (ptInfo.isLeaderDisc() == 1) {
                tvPtLeaderAddSend.setText(leaderAdd);
                tvPtLeaderAddSend.setVisibility(View.VISIBLE);
            }

        }

        // The invitation banner appears only when open groups exist and the mall type is not 1;
        // choosing a group joins it through goBuy with ptType 2 and that group's order id.
        if (ptGroupList != null && ptGroupList.size() != 0 && mallTypeInt != 1) {
            clPtDetail.setVisibility(View.VISIBLE);
            vPtLine.setVisibility(View.VISIBLE);
            PTInvitationAdapter ptInvitationAdapter = new PTInvitationAdapter((position, bean) -> {
                isMakeGroup = true;
                ptType = 2;
                ptOrderId = bean;
                goBuy();
            });
            PTBanner banner = new PTBanner();
            bannerViewPager = binding.clPtDetail.findViewById(R.id.vp_pt);
            // The banner advances every 6000 ms; onResume and onPause start and stop the loop
            // while the page is in the foreground.
            bannerViewPager.setIndicatorSlideMode(4)
                    .setAdapter(ptInvitationAdapter)
                    .setIndicatorVisibility(View.GONE)
                    .setInterval(6000)
                    .create(banner.getInviteBannerData(this.ptGroupList, 2));
        } else {
            clPtDetail.setVisibility(View.GONE);
            vPtLine.setVisibility(View.GONE);
        }

        tvPtStatus.setText(ptInfo.getPtStatus());

        // The countdown length is end minus now, both taken from the server, ticking every 1000.
        // When it ends the page falls back to hintPt and reloads the detail, and for type 1
        // outside favourites it rebuilds and refills the similar list.
        tvPtTime.startCountDown(ptInfo.getEndTimeStamp() - ptInfo.getNowTimeStamp(), 1000L, () -> {
            hintPt();
            getCommodityDetail();
            if (1 == mallTypeInt && !isFromFav) {
                initCommoditySimilarityRecyclerView();
                getSimilarityCommodityList();
            }
        });

    }

    /**
     * Each row hides its text view and loads the URL into its image view with Glide. Nested
     * scrolling is off so the enclosing NestedScrollView scrolls the whole page, and tapping a row
     * opens ImagePreview on that single image with drag-to-close.
     */
    private void initCommodityDetailRecyclerView() {
        //商品详情图片适配器
        commodityDetailAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_commodity_detail) {
            @Override
            protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_commodity_detail);
                TextView textView = helper.getView(R.id.tv_commodity_detail);
                textView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(MallUnionCommodityDetailActivity.this).load(item).into(imageView);
            }
        };

        commodityDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview.getInstance()

                        .setContext(MallUnionCommodityDetailActivity.this)

                        .setImage(commodityDetailAdapter.getItem(position))

                        // 开启预览图拖拽关闭功能
                        .setEnableDragClose(true)

                        // 最后 开启
                        .start(); // 启动
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_commodity_detail.setLayoutManager(linearLayoutManager);
        rv_commodity_detail.setHasFixedSize(true);
        rv_commodity_detail.setNestedScrollingEnabled(false);
        rv_commodity_detail.setAdapter(commodityDetailAdapter);
    }


    /**
     * Creates a fresh MallSimilarityAdapter on every call, so the reload after the pt countdown
     * starts from an empty list before getSimilarityCommodityList appends rows.
     */
    private void initCommoditySimilarityRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_commodity_similarity.setLayoutManager(linearLayoutManager);
        rv_commodity_similarity.setHasFixedSize(true);
        rv_commodity_similarity.setNestedScrollingEnabled(false);
        similarityAdapter = new MallSimilarityAdapter(R.layout.item_mall_union_commodity_linear);
        rv_commodity_similarity.setAdapter(similarityAdapter);
    }

    /**
     * Pager snapping for the top carousel; kept across setBanner calls, attached only when there
     * are two or more images, and detached in onDestroy.
     */
    private PagerSnapHelper bannerSnapHelper;

    /**
     * Builds the horizontal carousel from mDetail's carousel list with a fresh BannerAdapter on
     * each call, scrolls to the first image and resets the counter to "1/n"; group is hidden here.
     */
    private void setBanner() {
        imgUrl = new ArrayList<>();

        imgUrl.addAll(mDetail.getProductCarousels());

        BannerAdapter adapter = new BannerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        tvCnt.setText("1/" + imgUrl.size());
        adapter.updata(imgUrl, false, null, null);
        recyclerView.scrollToPosition(0);
        group.setVisibility(View.GONE);
        // A single image hides the counter and removes snapping. With more, one snap helper is
        // created and updates the counter on each snap; settling on index 2 of 5 shows "3/5".
        if (imgUrl.size() == 1) {
            tvCnt.setVisibility(View.GONE);
            if (null != bannerSnapHelper) {
                bannerSnapHelper.attachToRecyclerView(null);
                bannerSnapHelper = null;
            }
        } else {
            if (null == bannerSnapHelper) {
                bannerSnapHelper = new PagerSnapHelper() {
                    @Override
                    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                        int i = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                        tvCnt.setVisibility(View.VISIBLE);
                        tvCnt.setText((i + 1) + "/" + imgUrl.size());
                        return i;
                    }
                };
                bannerSnapHelper.attachToRecyclerView(recyclerView);
            }
        }
        // Tapping a carousel image opens ImagePreview on the full carousel list, starting at the
        // tapped position.
        adapter.setOnItemClick((view, position) -> {
            ImagePreview.getInstance()

                    .setContext(MallUnionCommodityDetailActivity.this)

                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(position)

                    .setImageList(imgUrl)

                    // 开启预览图拖拽关闭功能
                    .setEnableDragClose(true)

                    // 最后 开启
                    .start(); // 启动
        });
    }

    /**
     * Every click except back is ignored unless CheckLogin.isLogined(this) returns true.
     */
    public void onViewClicked(View view) {
        if (view.getId() != R.id.iv_back && !CheckLogin.isLogined(this)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_back) {// 返回
            finish();
        } else if (id == R.id.tv_like) {// 收藏
            if (!CheckLogin.isLogined(MallUnionCommodityDetailActivity.this)) {
                return;
            }
            addFav();
        } else if (id == R.id.cl_coupon || id == R.id.bt_buy) {//立即购买领券
            // cl_coupon and bt_buy are the plain purchase path, so pt fields are not sent.
            isMakeGroup = false;
            goBuy();

        } else if (id == R.id.btn_pic) {//商品详情
            // Scrolls the carousel to its second image, marks btnPic as selected and shows the
            // counter.
            recyclerView.smoothScrollToPosition(1);
            btnPic.setBackgroundResource(R.drawable.bg_commodity_btn_select);
            btnPic.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
            tvCnt.setVisibility(View.VISIBLE);
            tvCnt.setText("1/" + imgUrl.size());
        } else if (id == R.id.btn_add) {
            // In the pt layout btn_add is the single-buy button: ptType 0 with isMakeGroup false,
            // so the request carries no pt fields.
            isMakeGroup = false;
            ptType = 0;
            goBuy();

        } else if (id == R.id.btn_buy) {//开始拼团
            // btn_buy starts a new group: ptType 1, so pintuanOrderId is sent empty.
            isMakeGroup = true;
            ptType = 1;
            goBuy();
        } else if (id == R.id.tv_lock_more) {
            showPtDialog();
        } else if (id == R.id.iv_share || id == R.id.bt_share || id == R.id.ll_share_hint) {
            // All three share entry points request the share link, then open the poster dialog.
            getProductShareUrl();
        }
    }

    /**
     * Builds the join dialog only on first use, with its list filled from ptGroupList at that
     * moment and 0.83 passed as width; later calls inflate an unused view and show the existing
     * dialog. Picking a group sets ptType 2 and that group's order id and calls goBuy.
     */
    private void showPtDialog() {
        View dialogView = View.inflate(this, com.peldetec.yuanzi.module.mall.R.layout.dialog_pt_join, null);
        RecyclerView dialogRv = dialogView.findViewById(com.peldetec.yuanzi.module.mall.R.id.rv_pt_dialog);
        if (ptDialog == null) {
            ptDialog = new CustomDialog.Builder(this)
                    .setView(dialogView)
                    .setWidth(0.83f)
                    .create();
            dialogView.findViewById(com.peldetec.yuanzi.module.mall.R.id.iv_pt_dialog_close).setOnClickListener(v -> ptDialog.dismiss());
            PTInvitationRvAdapter ptInvitationAdapter = new PTInvitationRvAdapter();
            ptInvitationAdapter.setClickListener((position, bean) -> {
                isMakeGroup = true;
                ptOrderId = bean;
                ptType = 2;
                goBuy();

            });
            dialogRv.setAdapter(ptInvitationAdapter);
            ptInvitationAdapter.setNewData(ptGroupList);
        }

        ptDialog.show();


    }

    /**
     * Routes a purchase by mall type after a login check. Types 2, 3 and 5 request a promotion
     * link whose handler shows the jump dialog. Other types need the detail's couponShareUrl; type
     * 1 passes it to TaoBaoHelper.checkAuthTaoBao, which runs showLoadingJumpMallUnion as its
     * callback.
     */
    private void goBuy() {

        if (CheckLogin.isLogined(this)) {

            // An analytics event is recorded only when the page was opened with From set to
            // MallMeFragment.
            if ("MallMeFragment".equals(getIntent().getStringExtra("From"))) {
                MobclickAgent.onEvent(this, "wd_jxtj_goods_order", "精选推荐购买_goodid_" + materialId);
            }
            if (2 == mallTypeInt) {//京东
                getJingDongGoodsPromotionUrl();
                return;
            } else if (3 == mallTypeInt) {//拼多多
                getPinDuoDuoCouponShareUrl();
                return;
            } else if (5 == mallTypeInt) {//唯品会
                getWeiPinHuiCouponShareUrl();
                return;
            } else {
                if (TextUtils.isEmpty(mDetail.getCouponShareUrl())) {
                    toast("商品链接已失效");
                    return;
                }
                if (1 == mallTypeInt) {//淘宝
                    TaoBaoHelper.checkAuthTaoBao(this, mDetail.getCouponShareUrl(), () -> {
                        showLoadingJumpMallUnion();
                    });
                    return;
                }
            }
            showLoadingJumpMallUnion();
        }
    }

    /**
     * Fetches recommendations for materialId. A non-empty list shows the section and appends rows
     * to similarityAdapter; a null or empty one hides it. initCommoditySimilarityRecyclerView runs
     * before this, since the adapter is created there.
     */
    private void getSimilarityCommodityList() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", materialId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService().getRecommendProduct(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<MallUnionProductBasic>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onSuccess(MallUnionProductBasic mallUnionProductBasic) {
                        List<MallUnionProductBasic.ReturnListBean> returnList = mallUnionProductBasic.getTpmProductBasicList();
                        if (returnList != null && returnList.size() > 0) {
                            ll_commodity_similarity.setVisibility(View.VISIBLE);
                            rv_commodity_similarity.setVisibility(View.VISIBLE);
                            similarityAdapter.addData(returnList);
                        } else {
                            ll_commodity_similarity.setVisibility(View.GONE);
                            rv_commodity_similarity.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Requests the detail from the endpoint for mallTypeInt; type 2 also sends appType 1. Each
     * success stores mResult and mDetail and posts SHOWDETAIL; types 2, 3 and 5 also take ptInfo
     * and ptGroupList when activityPintuanRecord is present, and the type 1 branch does not set
     * them. Failures go to onRequestResultFailure, and a type outside 1, 2, 3 and 5 sends nothing.
     */
    private void getCommodityDetail() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("productId", materialId);
        switch (mallTypeInt) {
            case 1:
                JSONObject jsonObject = new JSONObject(map);
                String jsonStr = jsonObject.toString();
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                ApiAppClient.INSTANCE.getApiService().getTaoBaoMaterialDetail(PrefTool.getString("token"), requestBody)
                        .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(MallUnionCommodityDetailActivity.this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail mallUnionProductDetail) {
                                mResult = mallUnionProductDetail;
                                mDetail = mResult.getTpmProductDetail();
                                // Posted instead of calling initProductData directly;
                                // onMessageEvent is declared for the main thread, so the page
                                // update runs there.
                                EventBus.getDefault().post("SHOWDETAIL");

                            }

                            @Override
                            public void onFailure(int code, String error) {
                                onRequestResultFailure(code, error);
                            }
                        });
                break;
            case 2:
                map.put("appType", 1);
                jsonObject = new JSONObject(map);
                jsonStr = jsonObject.toString();
                requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                ApiAppClient.INSTANCE.getApiService().getJDGoodsDetail(PrefTool.getString("token"), requestBody)
                        .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(MallUnionCommodityDetailActivity.this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail mallUnionProductDetail) {
                                mResult = mallUnionProductDetail;
                                mDetail = mResult.getTpmProductDetail();
                                if (mallUnionProductDetail.activityPintuanRecord != null) {
                                    ptInfo = mallUnionProductDetail.activityPintuanRecord;
                                    ptGroupList = mallUnionProductDetail.getPtGroupList();
                                }
                                EventBus.getDefault().post("SHOWDETAIL");
                            }

                            @Override
                            public void onFailure(int code, String error) {
                                onRequestResultFailure(code, error);
                            }
                        });
                break;
            case 3:
                jsonObject = new JSONObject(map);
                jsonStr = jsonObject.toString();
                requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                ApiAppClient.INSTANCE.getApiService().getPddGoodsDetail(PrefTool.getString("token"), requestBody)
                        .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(MallUnionCommodityDetailActivity.this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail mallUnionProductDetail) {
                                mResult = mallUnionProductDetail;
                                mDetail = mResult.getTpmProductDetail();
                                if (mallUnionProductDetail.activityPintuanRecord != null) {
                                    ptInfo = mallUnionProductDetail.activityPintuanRecord;
                                    ptGroupList = mallUnionProductDetail.getPtGroupList();
                                }
                                EventBus.getDefault().post("SHOWDETAIL");
                            }

                            @Override
                            public void onFailure(int code, String error) {
                                onRequestResultFailure(code, error);
                            }
                        });
                break;
            case 5:
                jsonObject = new JSONObject(map);
                jsonStr = jsonObject.toString();
                requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                ApiAppClient.INSTANCE.getApiService().getWphGoodsDetail(PrefTool.getString("token"), requestBody)
                        .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(MallUnionCommodityDetailActivity.this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail mallUnionProductDetail) {
                                mResult = mallUnionProductDetail;
                                mDetail = mResult.getTpmProductDetail();
                                if (mallUnionProductDetail.activityPintuanRecord != null) {
                                    ptInfo = mallUnionProductDetail.activityPintuanRecord;
                                    ptGroupList = mallUnionProductDetail.getPtGroupList();
                                }
                                EventBus.getDefault().post("SHOWDETAIL");
                            }

                            @Override
                            public void onFailure(int code, String error) {
                                onRequestResultFailure(code, error);
                            }
                        });
                break;
        }
    }

    /**
     * Web URL from the type 5 promotion-link response; showLoadingJumpMallUnion passes it to
     * jumpToWeiPinHui.
     */
    private String url;

    /**
     * Requests a promotion link for mall type 3 with shareId taken from inviterId and roomId when
     * present, plus the pt fields when isMakeGroup is set and ptInfo is live. The result becomes
     * mDetail's couponShareUrl; an empty one shows an invalid-link toast, otherwise the jump
     * dialog opens and jumpToPinDuoDuo runs 500 ms later.
     */
    private void getPinDuoDuoCouponShareUrl() {
        Map<String, Object> map = new HashMap<>(6);
        map.put("productId", materialId);

        if (inviterId != null) {
            map.put("shareId", inviterId);
        }
        // pintuanType 1 starts a group, so pintuanOrderId is an empty string; any other type joins
        // the group held in ptOrderId.
        if (ptInfo != null && isMakeGroup && ptInfo.getNowTimeStamp() >= ptInfo.getStartTimeStamp() && ptInfo.getNowTimeStamp() <= ptInfo.getEndTimeStamp()) {
            map.put("activityPintuanRecordId", ptInfo.getPtId());
            map.put("pintuanType", ptType);
            if (ptType == 1) {
                map.put("pintuanOrderId", "");
            } else {
                map.put("pintuanOrderId", ptOrderId);
            }
        }
        // roomId is added only when non-empty.
        if (!(StringUtils.isEmpty(roomId))) {
            map.put("roomId", roomId);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService().getPinDuoDuoGoodsPromotionUrl(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<CouponShareUrl>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onSuccess(CouponShareUrl couponShareUrl) {
                        if (couponShareUrl == null) {
                            toast("获取商品链接失败");
                        } else {

                            // A link can arrive before any detail response has set mDetail, so an
                            // empty detail is created to hold the URL.
                            if (MallUnionCommodityDetailActivity.this.mDetail == null) {
                                MallUnionCommodityDetailActivity.this.mDetail = new MallUnionProductDetail.TpmProductDetailBean();
                            }
                            MallUnionCommodityDetailActivity.this.mDetail.setCouponShareUrl(couponShareUrl.getCouponShareUrl());
                            if (TextUtils.isEmpty(mDetail.getCouponShareUrl())) {
                                toast("商品链接已失效");
                            } else {
                                showJumpDialog();
                                // The check inside the delayed task means dismissing the dialog or
                                // leaving the page within the 500 ms cancels the jump.
                                new Handler().postDelayed(() -> {
                                    if (!MallUnionCommodityDetailActivity.this.isFinishing() && !isDestroyed() && mJumpDialog != null && mJumpDialog.isShowing()) {
                                        jumpToPinDuoDuo();
                                    }
                                }, 500);
                            }
                        }
                    }
                });
    }

    /**
     * Type 5 sends userId from prefs instead of shareId and no roomId. The response's urlInfo
     * carries both a deeplink, stored as couponShareUrl, and a web url, stored in url and passed
     * to jumpToWeiPinHui.
     */
    private void getWeiPinHuiCouponShareUrl() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("productId", materialId);
        map.put("userId", PrefTool.getString("userid"));

        if (ptInfo != null && isMakeGroup && ptInfo.getNowTimeStamp() >= ptInfo.getStartTimeStamp() && ptInfo.getNowTimeStamp() <= ptInfo.getEndTimeStamp()) {
            map.put("activityPintuanRecordId", ptInfo.getPtId());
            map.put("pintuanType", ptType);
            if (ptType == 1) {
                map.put("pintuanOrderId", "");
            } else {
                map.put("pintuanOrderId", ptOrderId);
            }
        }

        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService().getWphGoodsPromotionUrl(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<CouponShareUrl>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onSuccess(CouponShareUrl couponShareUrl) {
                        if (couponShareUrl == null) {
                            toast("获取商品链接失败");
                        } else {

                            if (MallUnionCommodityDetailActivity.this.mDetail == null) {
                                MallUnionCommodityDetailActivity.this.mDetail = new MallUnionProductDetail.TpmProductDetailBean();
                            }
                            // url is stored before the empty-link check, so it is replaced even
                            // when the deeplink turns out empty.
                            url = couponShareUrl.getUrlInfo().getUrl();
                            MallUnionCommodityDetailActivity.this.mDetail.setCouponShareUrl(couponShareUrl.getUrlInfo().getDeeplinkUrl());
                            if (TextUtils.isEmpty(mDetail.getCouponShareUrl())) {
                                toast("商品链接已失效");
                            } else {
                                showJumpDialog();
                                new Handler().postDelayed(() -> {
                                    if (!MallUnionCommodityDetailActivity.this.isFinishing() && !isDestroyed() && mJumpDialog != null && mJumpDialog.isShowing()) {
                                        jumpToWeiPinHui(couponShareUrl.getUrlInfo().getUrl());
                                    }
                                }, 500);
                            }
                        }
                    }
                });
    }

    /**
     * Type 2 always sends type 1, plus the same optional shareId, pt fields and roomId as the type
     * 3 request; a non-empty link leads to jumpToJingDong after the 500 ms check.
     */
    private void getJingDongGoodsPromotionUrl() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("productId", materialId);
        map.put("type", 1);
        if (inviterId != null) {
            map.put("shareId", inviterId);
        }
        if (ptInfo != null && isMakeGroup && ptInfo.getNowTimeStamp() >= ptInfo.getStartTimeStamp() && ptInfo.getNowTimeStamp() <= ptInfo.getEndTimeStamp()) {
            map.put("activityPintuanRecordId", ptInfo.getPtId());
            map.put("pintuanType", ptType);
            if (ptType == 1) {
                map.put("pintuanOrderId", "");
            } else {
                map.put("pintuanOrderId", ptOrderId);
            }
        }

        if (!(StringUtils.isEmpty(roomId))) {
            map.put("roomId", roomId);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService().getJingDongGoodsPromotionUrl(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<CouponShareUrl>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onSuccess(CouponShareUrl couponShareUrl) {
                        if (couponShareUrl == null) {
                            toast("获取商品链接失败");
                        } else {

                            if (MallUnionCommodityDetailActivity.this.mDetail == null) {
                                MallUnionCommodityDetailActivity.this.mDetail = new MallUnionProductDetail.TpmProductDetailBean();
                            }
                            MallUnionCommodityDetailActivity.this.mDetail.setCouponShareUrl(couponShareUrl.getCouponShareUrl());
                            if (TextUtils.isEmpty(mDetail.getCouponShareUrl())) {
                                toast("商品链接已失效");
                            } else {
                                showJumpDialog();
                                new Handler().postDelayed(() -> {
                                    if (!MallUnionCommodityDetailActivity.this.isFinishing() && !isDestroyed() && mJumpDialog != null && mJumpDialog.isShowing()) {
                                        jumpToJingDong();
                                    }
                                }, 500);
                            }
                        }
                    }
                });
    }

    /**
     * Toggles the favourite by isExistFav with per-type endpoints: type 1 uses delCollectProduct
     * and collectProduct, while types 2, 3 and 5 remove through delCollectGoods with a productIds
     * array and add through their own collect endpoints. tvLike, the toast and isExistFav change
     * only inside the success handlers; other types do nothing.
     */
    private void addFav() {
        switch (mallTypeInt) {
            case 1:
                if (isExistFav) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                            "\"productId\":" + materialId +
                            "}");
                    ApiAppClient.INSTANCE.getApiService().delCollectProduct(PrefTool.getString("token"), requestBody)
                            .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                            .subscribe(new MyObserver<Empty>(MallUnionCommodityDetailActivity.this) {
                                @Override
                                public void onSuccess(Empty empty) {
                                    tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collect), null, null);
                                    tvLike.setText("收藏");
                                    toast("取消收藏");
                                    isExistFav = false;
                                }
                            });
                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                            "\"productId\":\"" + materialId + "\"" +
                            "}");
                    ApiAppClient.INSTANCE.getApiService().collectProduct(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collected), null, null);
                            tvLike.setText("已收藏");
                            toast("收藏成功");
                            isExistFav = true;
                        }
                    });
                }
                break;
            case 2:
                if (isExistFav) {
                    Map<String, Object> map = new HashMap<>();
                    List<String> listId = new ArrayList<>();
                    listId.add(materialId);
                    map.put("productIds", listId);
                    JSONObject jsonObject = new JSONObject(map);
                    String jsonStr = jsonObject.toString();
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                    ApiAppClient.INSTANCE.getApiService().delCollectGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collect), null, null);
                            tvLike.setText("收藏");
                            toast("取消收藏");
                            isExistFav = false;
                        }
                    });
                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                            "\"productId\":\"" + materialId + "\"" +
                            "}");
                    ApiAppClient.INSTANCE.getApiService().collectJDGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collected), null, null);
                            tvLike.setText("已收藏");
                            toast("收藏成功");
                            isExistFav = true;
                        }
                    });
                }
                break;
            case 3:
                if (isExistFav) {
                    Map<String, Object> map = new HashMap<>();
                    List<String> listId = new ArrayList<>();
                    listId.add(materialId);
                    map.put("productIds", listId);
                    JSONObject jsonObject = new JSONObject(map);
                    String jsonStr = jsonObject.toString();
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                    ApiAppClient.INSTANCE.getApiService().delCollectGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collect), null, null);
                            tvLike.setText("收藏");
                            toast("取消收藏");
                            isExistFav = false;
                        }
                    });
                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                            "\"productId\":\"" + materialId + "\"" +
                            "}");
                    ApiAppClient.INSTANCE.getApiService().collectPddGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collected), null, null);
                            tvLike.setText("已收藏");
                            toast("收藏成功");
                            isExistFav = true;
                        }
                    });
                }
                break;
            case 5:
                if (isExistFav) {

                    Map<String, Object> map = new HashMap<>();
                    List<String> listId = new ArrayList<>();
                    listId.add(materialId);
                    map.put("productIds", listId);
                    JSONObject jsonObject = new JSONObject(map);
                    String jsonStr = jsonObject.toString();
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
                    ApiAppClient.INSTANCE.getApiService().delCollectGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collect), null, null);
                            tvLike.setText("收藏");
                            toast("取消收藏");
                            isExistFav = false;
                        }
                    });

                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                            "\"productId\":\"" + materialId + "\"" +
                            "}");
                    ApiAppClient.INSTANCE.getApiService().collectWphGoods(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(MallUnionCommodityDetailActivity.this) {
                        @Override
                        protected void succeed(Response<BaseBean> response) {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MallUnionCommodityDetailActivity.this, R.mipmap.icon_collected), null, null);
                            tvLike.setText("已收藏");
                            toast("收藏成功");
                            isExistFav = true;
                        }
                    });
                }
                break;
        }
    }

    /**
     * Receives string events on the main thread; only SHOWDETAIL is handled, and it rebuilds the
     * page from the stored detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        switch (msg) {
            case "SHOWDETAIL":
                initProductData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The invitation banner loops only while the page is resumed; both hooks skip it when
        // initPinTuan never created it.
        if (null != bannerViewPager) {
            bannerViewPager.startLoop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != bannerViewPager) {
            bannerViewPager.stopLoop();
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // countDownView is restarted when the page returns and stopped in onStop, so its timer
        // runs only while visible.
        countDownView.reStartTime();

    }

    @Override
    protected void onStop() {
        super.onStop();
        countDownView.onStop();
    }

    @Override
    protected void onDestroy() {
        // tvPtTime exists only if initPinTuan ran; the countdowns are finished and the snap helper
        // detached before binding is dropped and the base teardown runs.
        if (null != tvPtTime) {
            tvPtTime.finish();
        }

        countDownView.onDestroy();


        if (null != bannerSnapHelper) {
            bannerSnapHelper.attachToRecyclerView(null);
            bannerSnapHelper = null;
        }
        binding = null;
        super.onDestroy();

    }

    /**
     * Closes the loading dialog, then opens the link at once when mDialogButton is GONE, otherwise
     * only binds the open action to that button; the other three jump methods follow the same
     * pattern.
     */
    private void jumpToTaoBao() {
        dismissJumpDialog();
        if (View.GONE == mDialogButton.getVisibility()) {
            MallUnionHelper.openTaoBao(this, mDetail.getCouponShareUrl());
        } else {
            mDialogButton.setOnClickListener(v -> MallUnionHelper.openTaoBao(this, mDetail.getCouponShareUrl()));
        }
    }

    private void jumpToJingDong() {
        dismissJumpDialog();
        if (View.GONE == mDialogButton.getVisibility()) {
            MallUnionHelper.openJD(this, mDetail.getCouponShareUrl());
        } else {
            mDialogButton.setOnClickListener(v -> MallUnionHelper.openJD(this, mDetail.getCouponShareUrl()));
        }
    }

    /**
     * Type 5 hands MallUnionHelper both the deeplink from mDetail and the web url.
     */
    private void jumpToWeiPinHui(String url) {

        dismissJumpDialog();

        if (View.GONE == mDialogButton.getVisibility()) {
            MallUnionHelper.openWPH(this, mDetail.getCouponShareUrl(), url);
        } else {
            mDialogButton.setOnClickListener(v -> MallUnionHelper.openWPH(this, mDetail.getCouponShareUrl(), url));
        }

    }

    private void jumpToPinDuoDuo() {
        dismissJumpDialog();
        if (View.GONE == mDialogButton.getVisibility()) {
            MallUnionHelper.openPinDuoDuo(this, mDetail.getCouponShareUrl());
        } else {
            mDialogButton.setOnClickListener(v -> MallUnionHelper.openPinDuoDuo(this, mDetail.getCouponShareUrl()));
        }
    }

    /**
     * Does nothing before initProductData has built the dialog.
     */
    public void showJumpDialog() {
        if (mJumpDialog != null && GlobalContextKt.isValidActivity(this))
            mJumpDialog.show();
    }

    public void dismissJumpDialog() {
        if (mJumpDialog != null && GlobalContextKt.isValidActivity(this))
            mJumpDialog.dismiss();
    }

    /**
     * Creates a new jump dialog on each initProductData call, inflating through the application
     * context, with a transparent window, a Glide-loaded loading image, a per-site icon and title,
     * and a saving line from getCouponValue when the product has a coupon. Sites other than "1",
     * "2", "3" and "5" keep the layout's default icon and title.
     */
    private void initJumpDialog() {
        mJumpDialog = new Dialog(this);
        View view = LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_jump_to_third_mall, null, false);
        Objects.requireNonNull(mJumpDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        mJumpDialog.setContentView(view);
        ImageView image = view.findViewById(R.id.iv_third_mall);
        mDialogButton = view.findViewById(R.id.btn_jump);
        TextView textTitle = view.findViewById(R.id.tv_jump_mall_name);
        ImageView loading = view.findViewById(R.id.img_loading);
        Glide.with(this).load(com.lorrovia.resource.R.drawable.dialog_loading)
                .placeholder(com.lorrovia.resource.R.drawable.dialog_loading)
                .error(com.lorrovia.resource.R.drawable.dialog_loading)
                .into(loading);
        switch (mDetail.getSite()) {
            case ("1"):
                image.setImageResource(com.lorrovia.resource.R.mipmap.ic_mall_taobao);
                textTitle.setText("正在跳转淘宝");
                break;
            case ("5"):
                image.setImageResource(com.lorrovia.resource.R.mipmap.ic_mall_weipinhui);
                textTitle.setText("正在跳转唯品会");
                break;
            case ("2"):
                image.setImageResource(com.lorrovia.resource.R.mipmap.ic_mall_jingdong);
                textTitle.setText("正在跳转京东");
                break;
            case ("3"):
                image.setImageResource(com.lorrovia.resource.R.mipmap.ic_mall_pdd);
                textTitle.setText("正在跳转拼多多");
                break;
        }
        TextView textSave = view.findViewById(R.id.tv_save_money);
        if (mDetail.isHasCoupon()) {
            textSave.setText(String.format(getString(R.string.coupon_buy_save_money), mDetail.getCouponValue()));
        } else {
            textSave.setText("立即购买");
        }
    }


    /**
     * Shows both return texts, computed from the gift ratio, promotion amount and power with 20 as
     * the last formatter argument, then lets setSubscript rewrite tvReturnAtoshi with the coupon
     * bonus.
     */
    private void updateReturnText() {
        tvReturnAtoshi.setVisibility(View.VISIBLE);
        tvReturnPower.setVisibility(View.VISIBLE);
        tvReturnAtoshi.setText(FormatUtilsKt.formatReturnAtoshi(mDetail.getAtoshiGiftRatio(), mDetail.getPromotionAmount(), 20));
        tvReturnPower.setText(FormatUtilsKt.formatReturnPower(mDetail.getGivenCalculatePower(), 20));

        setSubscript(mDetail.getCouponAwardType(), mDetail.getCouponDenomination());
    }

    /**
     * Marks the product unavailable: shows tv_xiajia, hides the scrolling content and disables the
     * favourite and buy buttons before handling the status code.
     */
    private void onRequestResultFailure(int statusCode, String error) {
        tv_xiajia.setVisibility(View.VISIBLE);
        scroll_content.setVisibility(View.INVISIBLE);
        tvLike.setEnabled(false);
        btnBuy.setEnabled(false);
        // 401 and 403 both return to the home screen and clear stored prefs, but only when a token
        // is stored; any other code shows the error text as a long toast.
        if (statusCode == 401) {
            if (PrefTool.getString("token") != null) {
                ActivityManager.INSTANCE.returnToHome();
                PrefTool.clear();
            }
        } else if (statusCode == 403) {
            if (PrefTool.getString("token") != null) {
                ActivityManager.INSTANCE.returnToHome();
                PrefTool.clear();
            }
        } else {
            ToastUtils.showToast(error, Toast.LENGTH_LONG);
        }
    }

    /**
     * Shows the jump dialog and, after 500 ms, jumps by mall type only if the page is still alive
     * and the dialog still showing; type 5 uses the url field set by its promotion-link request.
     */
    private void showLoadingJumpMallUnion() {
        showJumpDialog();

        new Handler().postDelayed(() -> {
            if (!MallUnionCommodityDetailActivity.this.isFinishing() && !isDestroyed() && mJumpDialog != null && mJumpDialog.isShowing()) {
                switch (mallTypeInt) {
                    case 1:
                        jumpToTaoBao();
                        break;
                    case 2:
                        jumpToJingDong();
                        break;
                    case 3:
                        jumpToPinDuoDuo();
                        break;
                    case 5:
                        jumpToWeiPinHui(url);
                        break;
                }
            }
        }, 500);
    }


    /**
     * @Description: 获取商品分享链接
     */
    private void getProductShareUrl() {
        // Sends the product, the sharing user and the mall type; the "mall" domain is registered
        // with RetrofitUrlManager first, which that library uses to pick the base URL for requests
        // naming that domain.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", materialId);
        params.put("shareUserId", PrefTool.getString("userid"));
        params.put("productType", mallTypeInt);

        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().getShareLink(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<UrlBean>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onSuccess(UrlBean urlBean) {

                        // Builds the poster data only when mDetail exists and a main image is
                        // found, preferring the first carousel image over the first product image;
                        // without an image no dialog appears. The return texts are copied from the
                        // TextViews as currently shown, and productType parses the site code as an
                        // integer.
                        if (mDetail != null) {
                            String mainImg = "";
                            if (mDetail.getProductCarousels() != null && mDetail.getProductCarousels().size() > 0) {
                                mainImg = mDetail.getProductCarousels().get(0);
                            } else if (mDetail.getProductImages() != null && mDetail.getProductImages().size() > 0) {
                                mainImg = mDetail.getProductImages().get(0);
                            }
                            if (!TextUtils.isEmpty(mainImg)) {
                                ProductShare productShare = new ProductShare();
                                productShare.shareUrl = urlBean.getShareUrl();
                                productShare.name = mDetail.getProductName();
                                productShare.imgUrl = mainImg;
                                productShare.returnPower = tvReturnPower.getText().toString();
                                productShare.returnAtoshi = tvReturnAtoshi.getText().toString();
                                //调用生成海报功能
                                ProductShare.PosterContent posterContent = new ProductShare.PosterContent();
                                posterContent.mallSite = mDetail.getSite();
                                posterContent.title = mDetail.getProductName();
                                posterContent.priceOrigin = mDetail.getProductPrice();
                                posterContent.priceDiscount = mDetail.getProductDiscountPrice();
                                posterContent.couponValue = mDetail.getCouponValue();
                                posterContent.shareId = materialId;
                                posterContent.shareType = 2;
                                posterContent.productType = Integer.parseInt(mDetail.getSite());
                                productShare.posterContent = posterContent;
                                // The dialog's callback requests the share reward only when the
                                // product has a non-empty activity goods id.
                                ShareProductDialog shareDialog = new ShareProductDialog(
                                        MallUnionCommodityDetailActivity.this, productShare, new ShareProductDialog.OnClickCallListener() {
                                    @Override
                                    public void onClickCall() {
                                        if (mDetail != null && mDetail.getActivityGoodsId() != null && mDetail.getActivityGoodsId().length() > 0) {
                                            getBiByShare();
                                        }
                                    }
                                });

                                // The dialog's reward section is visible only when isShareMaking
                                // returns true.
                                if (isShareMaking()) {
                                    shareDialog.setVisible(true);
                                } else {
                                    shareDialog.setVisible(false);
                                }
                                new XPopup.Builder(MallUnionCommodityDetailActivity.this).
                                        moveUpToKeyboard(false).asCustom(shareDialog).show();
                            }
                        }
                    }
                });

    }

    /**
     * @Description: 热度分享加分
     */
    private void getBiByShare() {
        // Posts the activity goods id and user id; both result overrides are empty, so neither
        // outcome changes the page.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mDetail.getActivityGoodsId());
        params.put("userId", PrefTool.getString("userid"));
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService().getBiByShare(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(MallUnionCommodityDetailActivity.this))
                .subscribe(new MyObserver<UrlBean>(MallUnionCommodityDetailActivity.this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(UrlBean urlBean) {

                    }
                });

    }


    /**
     * 设置分享活动角标
     */
    private void setSubscript(int awardType, double CouponDenomination) {

        // A non-positive denomination hides the badge and returns before tvReturnAtoshi is
        // touched.
        if (CouponDenomination <= 0) {
            subscriptContainer.setVisibility(View.GONE);
            return;
        } else {
            subscriptContainer.setVisibility(View.VISIBLE);
            // Type 1 shows a fixed label. Type 2 shows the denomination as a whole percentage:
            // "###" with RoundingMode.DOWN turns 12.7 into "12", giving "加赠12%积分", and the 1.4x
            // span from 2 to 3 + 2 = 5 covers "12%". Other types keep the badge's previous text.
            if (awardType == 1) {
                subscriptView.setText("加赠积分");
            } else if (awardType == 2) {
                subscriptView.setTextSize(1, 11);
                DecimalFormat df = new DecimalFormat("###");
                df.setRoundingMode(RoundingMode.DOWN);
                String CouponDenominationstr = df.format(CouponDenomination).replaceAll("g+?$", "").replaceAll("[.]", "");
                String str = "加赠" + CouponDenominationstr + "%积分";

                int end = 3 + CouponDenominationstr.length();
                SpannableString spString1 = new SpannableString(str);
                spString1.setSpan(new RelativeSizeSpan(1.4f), 2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                subscriptView.setText(spString1);
            }
        }


        // Rebuilds the return-points text with the bonus inserted before its last two characters;
        // a text of four characters or fewer keeps what updateReturnText set.
        StringBuffer ret = new StringBuffer();
        String newTaoBaoJFStr = "";
        ret.append(FormatUtilsKt.formatReturnAtoshi(mDetail.getAtoshiGiftRatio(), mDetail.getPromotionAmount(), 20));
        if (ret.length() > 4) {
            // Type 1 uses the denomination itself through toMultipliedString. Otherwise the base
            // points (ratio × amount / rate, times 100, cut to one decimal) are multiplied by the
            // denomination percent; ratio 0.5, amount 10, rate 2 and denomination 12 give 2.5 ×
            // 100 = 250, then 250 × 12 / 100 = "30.0". Missing ratio or amount leaves the bonus
            // empty.
            if (awardType == 1) {
                String str = new BigDecimal(CouponDenomination).toString();
                newTaoBaoJFStr = BigDecimalUtilsKt.toMultipliedString(str);
            } else {
                if (mDetail.getAtoshiGiftRatio() != null && !mDetail.getAtoshiGiftRatio().isEmpty() && mDetail.getPromotionAmount() != null && !mDetail.getPromotionAmount().isEmpty()) {
                    double taoBaoJF = Double.valueOf(mDetail.getAtoshiGiftRatio()) * Double.valueOf(mDetail.getPromotionAmount()) / ExchangeRate.getRate();
                    BigDecimal newTaoBaoJF = new BigDecimal(String.valueOf(taoBaoJF)).multiply(new BigDecimal(100)).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros();
                    BigDecimal newTaoBaoJFtotal = newTaoBaoJF.multiply(new BigDecimal(String.valueOf(CouponDenomination))).divide(BigDecimal.valueOf(100)).setScale(1, BigDecimal.ROUND_DOWN);
                    String taoBao = String.valueOf(newTaoBaoJFtotal.doubleValue());
                    newTaoBaoJFStr = newTaoBaoJFtotal.toPlainString();
                }
            }


            // The three inserts at length − 2 place " +", the bonus and a space before the final
            // two characters: "ABCDEF" with bonus "3" becomes "ABCD +3 EF". start = 10 − 1 − 4 = 5
            // and end = 8, so the size and colour spans cover "+3 ".
            ret.insert(ret.length() - 2, " +");
            ret.insert(ret.length() - 2, newTaoBaoJFStr);
            ret.insert(ret.length() - 2, " ");

            // 高亮新增积分部分
            int start = ret.toString().length() - newTaoBaoJFStr.length() - 4;
            int end = ret.toString().length() - 2;

            SpannableString spString = new SpannableString(ret.toString());
            spString.setSpan(new RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spString.setSpan(new ForegroundColorSpan(Color.parseColor("#F88B14")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvReturnAtoshi.setText(spString);
        }

    }


}
