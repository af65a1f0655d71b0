/*
 * Shows one product's detail page, opened through the "/mall/commodity" route with an int "id"
 * extra. initView binds the views and wires the listeners; initData reads the intent extras and
 * starts several independent requests (favourite state, history, SKU or coupon, detail resources,
 * shop info, marquee). getProductSku stores the product and posts "SHOWSKU" on EventBus; the
 * main-thread subscriber then runs initProductData, which fills in price, spec, stock, gifts,
 * limits, comments, recommendations and group-buy views. Buy, add-to-cart and join-group actions
 * open ProductSkuDialog, whose callbacks either start SubmitOrderActivityNew through goSubmit or
 * add the chosen SKU to a cart. Fields such as product, selectSku, mShopId, ptInfo, productPrice
 * and mCouponAmount are written by network callbacks and read by later UI code, so the order in
 * which responses arrive changes what is shown.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.IsExistInFav;
import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.ProductDetailResource;
import com.lorrovia.data.app.ProductShare;
import com.lorrovia.data.app.RationalConsumptionRemindBean;
import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.mall.CouponProduct;
import com.lorrovia.data.mall.FollowShopBean;
import com.lorrovia.data.mall.MakeGroupInfo;
import com.lorrovia.data.mall.MultiTypeBean;
import com.lorrovia.data.mall.PTBanner;
import com.lorrovia.data.mall.PaoMaBean;
import com.lorrovia.data.mall.PtGroupList;
import com.lorrovia.data.mall.ShopAttentionBean;
import com.lorrovia.data.mall.ShopInfoBean;
import com.lorrovia.data.mall.ShopProductBean;
import com.lorrovia.data.mall.UrlBean;
import com.lorrovia.data.statistics.StatisticsEntry;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityCommodityBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.xj.marqueeview.MarqueeView;
import com.peldetec.yuanzi.Adapter.BannerAdapter;
import com.peldetec.yuanzi.Adapter.CommodityDetailAdapter;
import com.peldetec.yuanzi.Adapter.CommodityGiftAdapter;
import com.peldetec.yuanzi.Adapter.RecommendAdapter;
import com.peldetec.yuanzi.Dialog.ProductSkuDialog;
import com.peldetec.yuanzi.Dialog.ShareProductDialog;
import com.peldetec.yuanzi.module.common.utils.CheckLogin;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.ScrollUtils;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper;
import com.peldetec.yuanzi.module.common.helper.ProductHelperKt;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastAddBusUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.CountDownTimerView;
import com.peldetec.yuanzi.module.mall.activity.ShopActivity;
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationAdapter;
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationRvAdapter;
import com.peldetec.yuanzi.module.mall.adapter.SimpleMallAdapter;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;
import com.peldetec.yuanzi.view.MaxRecyclerView;
import com.peldetec.yuanzi.view.PinTuanGoodsInfoView;
import com.peldetec.yuanzi.view.PinTuanGoodsRecordView;
import com.peldetec.yuanzi.view.RecommendGoodsView;
import com.peldetec.yuanzi.view.WebInfoView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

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

@Route(path = "/mall/commodity")
public class CommodityActivity extends BaseActivity {
    private ActivityCommodityBinding binding;
    private TextView tvTitle, tvPrice, tvReturnAtoshi, tvReturnPower;
    private ImageView ivLWTJ;
    private TextView tvPtPrice, tvPtNumber, tvPtAddSend,tvPtAddLeaderSend, tvPtStatus;
    private CountDownTimerView tvPtTime;
    private BannerViewPager<ArrayList<PtGroupList>, BaseViewHolder<ArrayList<PtGroupList>>> bannerViewPager;
    private ConstraintLayout clCoupon;
    private TextView tvGuige, tvDKYZB, tvOriginalPrice, lbGuige, tvSaleNum;
    private Button btnVideo, btnPic;
    /**
     * Rebuilt on every showSkuDialog call that does not buy directly; its cancel listener writes
     * the chosen SKU back into selectSku and the spec labels.
     */
    private ProductSkuDialog dialog;
    private String formatReturnAtoshi;
    private String formatReturnPower;
    private String formatReturnShare;
    private String remarkNumFormat;
    private TextView tvLike;
    private RelativeLayout rlLike;
    private ImageView ivLike;
    private Group group;
    private TextView tvCnt;
    private Button btnBuy, btnAdd;
    private AppBarLayout appBarlayout;
    private RelativeLayout rlTitle;
    private ImageView ivBack, ivBack2, ivShare, ivShare2;
    private MaxRecyclerView rv_commodity_detail;
    private CommodityDetailAdapter commodityDetailAdapter;
    private Button btnSellOut;
    /**
     * True once a complete SKU is known, either because the product has exactly one SKU or because
     * the dialog reported a full selection. initOnlineService only puts the tvGuige text on the
     * chat card while this is true.
     */
    private boolean canSkipSku = false;
    private String shareInviterId = null;
    /**
     * Decides whether addFav deletes or adds. It starts false, becomes true after isExistInFav
     * reports an existing favourite or addFav succeeds, and goes back to false after a delete
     * succeeds.
     */
    private boolean isExistFav = false;
    private TextView tvName;
    private SmartRefreshLayout refreshLayout;
    private ImageView icon_red_pack;
    /**
     * Set to true by the buy and join-group paths and to false by add-to-cart, before
     * showSkuDialog runs. It is passed to ProductSkuDialog, and goSubmit only attaches the group
     * extras while it is true.
     */
    private boolean isMakeGroup;
    /**
     * Read from the "id" extra, defaulting to 0. It goes into the JSON body of nearly every
     * request made here.
     */
    private int productId;
    /**
     * initData turns a null or empty extra into "-1"; goSubmit forwards the value to the order
     * screen unchanged.
     */
    private String roomId;//直播间id
    private List<String> imgUrl;
    private CircleImageView ivHead;
    private TextView tvRemarkName;
    private TextView tvRemarkContent;
    private ViewGroup llShareHint;
    private TextView tvShareHint;
    /**
     * Both come from the statistics extras and are handed back to StatisticsUtil.savePageInfo in
     * onDestroy.
     */
    String lastPageId;
    String lastTypeName;
    private ConstraintLayout clLimit;
    private ConstraintLayout clMallRecommend;
    private XCRoundRectImageView ivMall;
    private TextView tvMallName;
    private ShopTagView shop_tag_view;
    private TextView shopServiceView;
    private TextView deliverySpeedView;
    private TextView expressPackageView;
    private ImageView bondTagView;
    private TextView tvFollowNum;
    private TextView followView;
    private ConstraintLayout clMallDetail;
    private TextView seeMallDetail;
    private ConstraintLayout clRemark;
    /**
     * When true, the banner adapter holds the video at position 0 and the images from position 1
     * onward. The snap helper counter, the preview index and the Video/Pic buttons all depend on
     * this offset.
     */
    private boolean hasVideo;
    private TextView tvSeeAll;
    private long mAppUserId;
    private int mSupplierType;
    /**
     * isFollow decides whether attention() removes or adds the follow. attentionNum is the count
     * shown in tvFollowNum, and setFollowInfo adjusts it by one per event.
     */
    private boolean isFollow;
    private int attentionNum;
    private TextView limitTagView;
    private TextView tvLimitHint, tvLimitNum;
    private TextView tvLimitUp;
    private TextView tvLimitHintShadow;
    private MarqueeView marqueeView;
    /**
     * Backing list for RecommendAdapter and the source of product ids for grid clicks.
     * getShopRecommendData fills it, and initData creates it before any recommendation request can
     * run.
     */
    private List<ShopProductBean.ProductMapListBean> recommendList;
    /**
     * Body for the marquee request. pageNo, pageSize and location are put into it each time
     * getDataPaomadeng runs.
     */
    private Map<String, Integer> mMap = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private int location = 2;
    private RelativeLayout rlDianpu;
    private ImageView ivDianpu;
    private GridView recommendGridView;
    private RecommendAdapter recommendAdapter;
    private TextView tvCouponPrice;
    private TextView tvCouponPriceSub;
    private MaxRecyclerView giftView;
    private View giftLineView;
    /**
     * Stays 0 unless the coupon query returns a positive amount. It is subtracted in the coupon
     * price labels and passed to ProductSkuDialog and to the order screen.
     */
    private double mCouponAmount;
    /**
     * Coupon id from getProductCouponInfo, forwarded as "couponId" by goSubmit; 0 when no coupon
     * was loaded.
     */
    private int mCouponId;
    /**
     * Stays 0 until getShopInfo succeeds. A positive value routes add-to-cart to the shop cart
     * API, and 0 makes enterStore refuse to open the shop.
     */
    private int mShopId;
    private String mShopName;
    /**
     * Kept in a field so setBanner can detach the previous helper before attaching a new one, and
     * so onDestroy can detach it.
     */
    private PagerSnapHelper pagerSnapHelper;
    private RecommendGoodsView recommendGoodsView;
    private TextView tvRemarkNum;
    private CustomDialog ptDialog;
    private PinTuanGoodsInfoView pinntuanInfoView;
    private PinTuanGoodsRecordView pinntuanRecordView;
    /**
     * Non-null only after getProductSku saw a group window whose start and end bracket the
     * server's current time. It switches the price area to group mode, hides the share hint and
     * enables the group extras in goSubmit.
     */
    private MakeGroupInfo ptInfo;
    /**
     * Group order to join. It comes from the "groupId" extra and is overwritten when an invitation
     * is tapped; goSubmit sends it only for ptType 2.
     */
    private long ptOrderId;
    /**
     * "channel" extra. 9 selects the coupon-purchase flow, 7 forces the discount flag on the
     * loaded product, 1 enables the stay-duration report, and any nonzero value together with a
     * nonzero type enables the buy and cart analytics events.
     */
    private int from;
    private int type;
    /**
     * Price that reward amounts are based on, set by isActivityProduct. It is the product price,
     * the activity price, or the product price minus the discount amount.
     */
    private double productPrice;
    /**
     * Set by isActivityProduct. When true, the activity price is shown as the current price, in
     * both the normal and the group price views.
     */
    private boolean isActivityProduct;
    private WebInfoView webInfoView;
    /**
     * Set when the product status is 2 or 3; the favourite button then shows a toast instead of
     * calling addFav.
     */
    private boolean isXiajia = false;
    /**
     * Id of the favourite record, returned by the favourite check or by the add call. addFav needs
     * it to delete the favourite.
     */
    private int collectShopId;
    private String mOrderChannel = "";
    private RecyclerView recyclerView;
    private LinearLayout clBottom;
    /**
     * Null until getProductSku succeeds. Click handlers check it before opening dialogs, sharing
     * or contacting service, and onDestroy only saves page statistics when it is set.
     */
    private Product product;
    /**
     * Chosen SKU. It is preset when the product has one SKU, replaced by the dialog callbacks, and
     * sent to the order screen as "selectSku". Sharing falls back to the first SKU when it is
     * null.
     */
    Product.SkuListBean selectSku;
    /**
     * Page start time, taken in initView and used both for savePageInfo and as the start of the
     * duration report.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    private long duration = 0L;
    /**
     * Click records gathered by the listeners; onDestroy passes the whole list to savePageInfo.
     */
    private List<Map<String, Object>> actions = new ArrayList<>();
    /**
     * Marquee entries. getDataPaomadeng replaces this list, so initMarqueeView always reads the
     * latest response.
     */
    private List<MultiTypeBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ViewUtils.handleSystemBarInsets(this, inflate.findViewById(R.id.cl_content));
    }



    @Override
    protected void initView() {
        // The view tree comes from the base class field inflate, so binding wraps it instead of
        // inflating the layout again.
        binding = ActivityCommodityBinding.bind(inflate);
        setContentView(binding.getRoot());
        recyclerView = binding.banner;
        tvTitle = binding.tvTitle;//名称
        tvPrice = binding.tvPrice;//价格
        tvReturnAtoshi = binding.tvReturnAtoshi;
        tvReturnPower = binding.tvReturnPower;
        ivLWTJ = binding.ivRecommend;
        tvPtPrice = binding.tvPtPrice;//拼团价
        tvPtNumber = binding.tvPtNumber;
        tvPtAddSend = binding.tvPtAddSend;
        tvPtAddLeaderSend = binding.tvPtLeaderAddSend;
        tvPtStatus = binding.tvPtStatus;
        tvPtTime = binding.tvPtTime;

        bannerViewPager = binding.vpPt;
        tvGuige = binding.tvGuige;//规格
        tvDKYZB = binding.tvDkYzb;
        tvOriginalPrice = binding.tvOriginalPrice;//原价
        lbGuige = binding.lbGuige;//已选
        btnVideo = binding.btnVideo;//视频
        tvLike = binding.tvLike;//收藏
        rlLike = binding.rlLike;
        ivLike = binding.ivLike;
        group = binding.group;
        tvCnt = binding.tvCnt;
        btnBuy = binding.btBuy;//立即购买
        btnAdd = binding.btAdd;//加入购物车
        btnPic = binding.btnPic;//图片详情
        appBarlayout = binding.appBarlayout;
        rlTitle = binding.rlTitle;
        ivBack = binding.ivBack;
        ivBack2 = binding.ivBack2;
        ivShare = binding.ivShare;
        ivShare2 = binding.ivShare2;
        rv_commodity_detail = binding.rvCommodityDetail;
        btnSellOut = binding.btnSellOut;
        tvName = binding.tvName;
        clBottom = binding.bottom;
        tvRemarkNum = binding.tvRemarkNum;//评论数量
        ivHead = binding.ivHead;
        tvRemarkName = binding.tvRemarkName;
        tvRemarkContent = binding.tvRemarkContent;
        ivMall = binding.ivMall;
        tvMallName = binding.tvMallName;
        shop_tag_view = binding.shopTagView;
        shopServiceView = binding.shopServiceView;
        deliverySpeedView = binding.deliverySpeedView;
        expressPackageView = binding.expressPackageView;
        bondTagView = binding.bondTagView;
        tvFollowNum = binding.tvFollowNum;
        clMallDetail = binding.clMallDetail;
        seeMallDetail = binding.tvSeeMallDetail;
        followView = binding.followView;
        clMallRecommend = binding.clMallRecommend;
        rlDianpu = binding.rlDianpu;
        ivDianpu = binding.ivDianpu;
        recommendGridView = binding.recommendGridView;
        llShareHint = binding.llShareHint.getRoot();
        icon_red_pack = binding.iconRedPack;
        tvShareHint = binding.llShareHint.tvShareHint;
        clLimit = binding.clLimit;//限时活动
        limitTagView = binding.limitTagView;
        tvLimitHint = binding.tvLimitHint;//限购多少件
        tvLimitNum = binding.tvLimitNum;
        tvLimitHintShadow = binding.tvLimitHintShadow;//阴影
        tvCouponPrice = binding.tvCouponPrice;
        clCoupon = binding.clCoupon;
        tvCouponPriceSub = binding.tvCouponPriceSub;
        tvSeeAll = binding.tvSeeAll;//查看全部
        clRemark = binding.clRemark;//评论
        tvSaleNum = binding.tvSaleNum;//销售数量
        tvLimitUp = binding.tvLimitUp;
        giftLineView = binding.giftLineView;
        giftView = binding.giftView;
        refreshLayout = binding.refresh;
        recommendGoodsView = binding.recommendGoodsView;
        pinntuanInfoView = binding.pinntuanInfoView;//拼团商品信息
        pinntuanRecordView = binding.pinntuanRecordView;//拼团列表
        webInfoView = binding.webInfoView;//商品详情

        // Taken before any listener is attached, so the recorded time covers the whole visit,
        // including loading.
        startTime = StatisticsUtil.getTimeInfo();
        // ratio is the collapsed fraction of the app bar: 0 when expanded, 1 when fully collapsed.
        // The first icon pair fades out over the first half and the second pair fades in over the
        // second half, so both pairs are invisible at exactly 0.5. For example, with a scroll
        // range of 400, an offset of -100 gives 0.25, so ivBack is at 0.5 and ivBack2 at 0; an
        // offset of -300 gives 0.75, so ivBack is at 0 and ivBack2 at 0.5.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            float ratio = (float) Math.abs(verticalOffset) / layout.getTotalScrollRange() * 1.0f;
            int alpha = ScrollUtils.getColorWithAlpha(ratio, getResources().getColor(com.vondear.rxui.R.color.white));
            Objects.requireNonNull(rlTitle).setBackgroundColor(alpha);
            tvName.setAlpha(ratio);
            if (ratio <= 0.5) {
                ivBack.setAlpha(1.0f - ratio * 2.0f);
                ivBack2.setAlpha(0.0f);
                ivShare.setAlpha(1.0f - ratio * 2.0f);
                ivShare2.setAlpha(0.0f);
            } else {
                ivBack.setAlpha(0.0f);
                ivBack2.setAlpha((ratio - 0.5f) * 2);
                ivShare.setAlpha(0.0f);
                ivShare2.setAlpha((ratio - 0.5f) * 2);
            }
        });
        // Creates commodityDetailAdapter, which the detail-resource response later fills.
        initCommodityDetailRecyclerView();

        // Opens another instance of this screen for the tapped shop recommendation. The position
        // indexes recommendList, which the grid adapter also displays.
        recommendGridView.setOnItemClickListener((adapterView, view, position, id) -> {
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情店铺推荐"));
            startActivity(new Intent(this, CommodityActivity.class).putExtra("id", recommendList.get(position).getProductId()));
        });
        marqueeView = binding.marview;//跑马灯
        // The marquee is selected and made focusable here, so initMarqueeView finds it already
        // focusable.
        marqueeView.setSelected(true);
        if (!marqueeView.isFocusable()) {
            marqueeView.setFocusable(true);
        }
        setupClickListeners();
    }

    @Override
    protected void initData() {
        // Format strings are loaded first because updateReturnText, updateReturnShare and
        // getRemarks format with them once responses arrive.
        remarkNumFormat = getString(R.string.product_remark_num);
        formatReturnPower = getString(R.string.product_return_power);
        formatReturnAtoshi = getString(R.string.product_return_atoshi);
        formatReturnShare = getString(com.peldetec.yuanzi.module.common.R.string.product_return_share);
        productId = getIntent().getIntExtra("id", 0);
        lastPageId = getIntent().getStringExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString());
        lastTypeName = getIntent().getStringExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString());
        roomId = getIntent().getStringExtra("roomId");
        if (roomId == null || roomId.isEmpty()) {
            roomId = "-1";
        }
        ptOrderId = getIntent().getLongExtra("groupId", 0);
        shareInviterId = getIntent().getStringExtra("inviterId");
        from = getIntent().getIntExtra("channel", 0);
        type = getIntent().getIntExtra("type", 0);
        mOrderChannel = getIntent().getStringExtra("channel_order_param");
        // The favourite check and the history entry both send the login token, so they only run
        // for a logged-in user.
        if (CheckLogin.isLogined()) {
            isExistInFav();
            addHistory();
        }
        // In the coupon flow the product is loaded only from the coupon callback. getProductSku
        // runs there only after a positive coupon amount is stored, so the coupon price labels can
        // subtract it.
        if (from == 9) {
            getProductCouponInfo();
            // Coupon-purchase products are bought through cl_coupon (立即购买 with the price after
            // the coupon), never btnBuy. Each later visibility change checks `from != 9` for the same reason.
            clCoupon.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        } else {
            getProductSku();
        }
        ExchangeRate.getRate();
        getProductDetailResource();
        // Created before getShopInfo and the product load, because initProductData clears and
        // refills it through getShopRecommendData.
        recommendList = new ArrayList<>();
        getShopInfo();
        getDataPaomadeng();
        // Pull-to-refresh is off, and loading more stays off until recommendGoodsView reports a
        // page count showing more pages exist.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableLoadMore(false);
        recommendGoodsView.setProductId(productId);
        recommendGoodsView.setOnRecommendGoodsListener(new RecommendGoodsView.OnRecommendGoodsListener() {
            @Override
            public void onFinishLoadMore(int pageNum, int totalPage) {
                refreshLayout.finishLoadMore();
                dismissDialog();
                if (totalPage <= pageNum) {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                }

            }

            @Override
            public void onError(int pageNum, int totalPage) {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(true);
                refreshLayout.setEnableLoadMore(false);
                dismissDialog();
                if (pageNum == 1) {
                    recommendGoodsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick() {
                actions.add(StatisticsUtil.getActionItemInfo("商城商品详情店铺推荐查看全部"));
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        // Advances the page, then asks for recommendations at the most specific category the
        // product has: third-level id first, then second-level, then the product sort id, and
        // level 1 with -1 when none is positive. It does nothing before the product has loaded.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            recommendGoodsView.setPageNum(recommendGoodsView.getPageNum() + 1);
            if (product != null && product.getProduct() != null) {
                Product.ProductBean p = product.getProduct();
                if (p.getThirdSortId() > 0) {
                    recommendGoodsView.getData(3, p.getThirdSortId());
                } else if (p.getSecondSortId() > 0) {
                    recommendGoodsView.getData(2, p.getSecondSortId());
                } else if (p.getProductSortId() > 0) {
                    recommendGoodsView.getData(1, p.getProductSortId());
                } else {
                    recommendGoodsView.getData(1, -1);
                }
            }
        });
        // Resets paging so the request made from initProductData asks for page 1.
        recommendGoodsView.setPageNum(1);
    }

    /**
     * If the marquee is already flipping, it is hidden and shown again after 500 ms so the content
     * swap is not seen mid-scroll. An empty list hides it entirely.
     */
    private void initMarqueeView() {
        if (marqueeView.isStart()) {
            marqueeView.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(() -> marqueeView.setVisibility(View.VISIBLE), 500);
        }
        if (datas == null || datas.isEmpty()) {
            marqueeView.setVisibility(View.GONE);
        } else {
            final SimpleMallAdapter adapter = new SimpleMallAdapter(getApplicationContext(), datas);
            marqueeView.setSelected(true);
            // startFlip is only reached when the view is not yet focusable.
            if (!marqueeView.isFocusable()) {
                marqueeView.setFocusable(true);
                marqueeView.startFlip();
            }
            // Jump type 1 opens another product detail with channel 1 and type 11; jump type 2
            // opens the activity page with the id as a string. Any other type, or a position
            // beyond the list, does nothing.
            adapter.setOnItemClickListener((position, holder) -> {
                if (datas.size() > position && datas.get(position) != null) {
                    if (datas.get(position).getJumpType() == 1) {
                        //跳详情
                        int productId = datas.get(position).getJumpId();
                        ARouter.getInstance()
                                .build("/mall/commodity")
                                .withInt("id", productId)
                                .withInt("channel", 1)
                                .withInt("type", 11)
                                .navigation();
                    } else if (datas.get(position).getJumpType() == 2) {
                        //跳活动
                        int activityId = datas.get(position).getJumpId();
                        ARouter.getInstance()
                                .build("/shop/position")
                                .withString("activityId", activityId + "")
                                .navigation();
                    }
                }
            });
            marqueeView.setAdapter(adapter);
        }
    }

    /**
     * Sends page 1, size 10 and location 2 as JSON. If pageResult is null, datas keeps its
     * previous list and the marquee is not rebuilt.
     */
    private void getDataPaomadeng() {
        mMap.put("pageNo", pageNo);
        mMap.put("pageSize", pageSize);
        mMap.put("location", location);
        JSONObject jsonObject = new JSONObject(mMap);
        // Registers the shop base URL under the domain name "mall" in RetrofitUrlManager, so
        // requests tagged with that domain go to the shop host.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPaomaData(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PaoMaBean>(this) {
                    @Override
                    public void onSuccess(PaoMaBean bean) {
                        if (bean.getPageResult() != null) {
                            datas = bean.getPageResult().getList();
                            initMarqueeView();
                        }
                    }
                });
    }

    /**
     * Records this product in the user's browsing history; the response is ignored.
     */
    private void addHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().addHistory(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty empty) {
                    }
                });
    }

    /**
     * Asks the server for a share URL, then builds the share model from the loaded product and the
     * reward labels currently on screen. The checks run only when the response arrives, so a
     * product that was cleared or has no images shows a toast instead.
     */
    private void getProductShareUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getProductShareUrl(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UrlBean>(this) {
                    @Override
                    public void onSuccess(UrlBean bean) {
                        if (product == null || product.getProduct() == null || product.getProductImgs() == null || product.getProductImgs().isEmpty()) {
                            toast("商品信息已失效，无法分享");
                            return;
                        }
                        ProductShare share = new ProductShare();
                        share.name = product.getProduct().getProductName();
                        share.imgUrl = product.getProductImgs().get(0).getProductImgUrl();
                        share.shareUrl = bean.getUrl();
                        share.returnPower = tvReturnPower.getText().toString();
                        share.returnAtoshi = tvReturnAtoshi.getText().toString();
                        // With no SKU chosen yet, the poster uses the first SKU; the poster
                        // content is left out entirely only when there are no SKUs.
                        Product.SkuListBean selectSkuInfo = selectSku;
                        if (selectSkuInfo == null && product.getSkuList() != null && !product.getSkuList().isEmpty()) {
                            selectSkuInfo = product.getSkuList().get(0);
                        }
                        if (selectSkuInfo != null) {
                            ProductShare.PosterContent posterContent = new ProductShare.PosterContent();
                            int mall = product.getProduct().getMall();
                            // Uses the same mall range 1 to 3 that initProductData uses to label
                            // the product.
                            if (mall >= 1 && mall <= 3) {
                                posterContent.mallSite = "4";
                            } else {
                                posterContent.mallSite = "0";
                            }
                            posterContent.title = product.getProduct().getProductName();
                            posterContent.shareId = "" + productId;
                            posterContent.shareType = 2;
                            posterContent.productType = 0;
                            Product.SkuListBean.SkuBean skuBean = selectSkuInfo.getSku();
                            if (skuBean != null) {
                                // If the activity price is set and differs from the original,
                                // those two are used. Otherwise a positive discount gives discount
                                // = skuPrice - discountAmount and origin = skuPrice; for example,
                                // skuPrice "100" with discount 20 formats 80 and 100. With
                                // neither, only the original price is set.
                                if (!TextUtils.isEmpty(skuBean.getSkuActivityPrice()) && !TextUtils.equals(skuBean.getSkuActivityPrice(), skuBean.getSkuOriginalPrice())) {
                                    posterContent.priceDiscount = skuBean.getSkuActivityPrice();
                                    posterContent.priceOrigin = skuBean.getSkuOriginalPrice();
                                } else {
                                    if (skuBean.getDiscountAmount() > 0) {
                                        posterContent.priceDiscount = FormatUtilsKt.formatMoney(Double.parseDouble(skuBean.getSkuPrice()) - skuBean.getDiscountAmount());
                                        posterContent.priceOrigin = FormatUtilsKt.formatMoney(skuBean.getSkuPrice());
                                    } else {
                                        posterContent.priceOrigin = skuBean.getSkuOriginalPrice();
                                    }
                                }
                            }
                            share.posterContent = posterContent;
                        }
                        new XPopup.Builder(CommodityActivity.this).moveUpToKeyboard(false)
                                .asCustom(new ShareProductDialog(CommodityActivity.this, share))
                                .show();
                    }
                });
    }

    /**
     * Only a positive answer changes the UI. A negative answer leaves the default icon and
     * isExistFav false, and the returned collectShopId is kept for a later delete.
     */
    private void isExistInFav() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productId\":\"" + productId + "\"}");
        ApiAppClient.INSTANCE.getApiService().isExistInFav(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<IsExistInFav>>(this) {
            @Override
            protected void succeed(Response<BaseBean<IsExistInFav>> response) {
                if (response.body() != null && response.body().getData().isExist()) {
                    ivLike.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.is_fav));
                    tvLike.setText("已收藏");
                    collectShopId = response.body().getData().getCollectShopId();
                    isExistFav = true;
                }
            }
        });
    }

    //设置UI内容
    public void initProductData() {
        // Runs on each "SHOWSKU" event, that is after every successful getProductSku, so every
        // view it touches is set again on reload. setBanner runs first so the image list exists
        // before the rest of the page is filled.
        setBanner();
        updateReturnText();

        // The default label changes for mall values 1 to 3 and is replaced entirely when labelCode
        // is 1, which also shows the recommendation badge. The title set on this line is
        // overwritten again further down.
        String productType = "其他";
        switch (product.getProduct().getMall()) {
            case 1:
            case 2:
            case 3:
                productType = "好物聚";
                break;
        }
        if (product.getProduct().getLabelCode() == 1) {
            productType = "张明推荐";
            ivLWTJ.setVisibility(View.VISIBLE);
        } else {
            ivLWTJ.setVisibility(View.GONE);
        }
        tvTitle.setText(ProductHelperKt.getProductName(CommodityActivity.this, productType, (int) getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_24), product.getProduct().getProductName()));
        switchShowOriginalProductPriceView();

        if (6 == product.getProduct().getProductId()) {
            btnAdd.setEnabled(false);
            btnBuy.setEnabled(false);
            btnBuy.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_999999));
            btnAdd.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_999999));
            btnBuy.setBackgroundResource(R.drawable.bg_buy_disabled);
            btnAdd.setBackgroundResource(R.drawable.bg_add_cart_disabled);
            tvGuige.setEnabled(false);
        }
        if (478 == product.getProduct().getProductId()) {
            clBottom.setVisibility(View.GONE);
        }
        // Status 2 or 3 swaps both purchase buttons for the sold-out button with its own text,
        // shows the overlay views and locks the spec picker.
        if (2 == product.getProduct().getStatus() || 3 == product.getProduct().getStatus()) {//下架
            setVisible(R.id.view_xiajia, true);
            setVisible(R.id.tv_xiajia, true);//显示遮罩
            setVisible(btnAdd, false);
            setVisible(btnBuy, false);
            setVisible(btnSellOut, true);
            btnSellOut.setText("已下架");
            tvGuige.setEnabled(false);
            isXiajia = true;
        } else {
            //单规格
            if (product.getSkuList().size() == 1) {
                canSkipSku = true;
                lbGuige.setText("已选：");
                selectSku = product.getSkuList().get(0);
                {
                    tvGuige.setText("");
                    if (selectSku != null && selectSku.getAttr_valueMapList() != null && !selectSku.getAttr_valueMapList().isEmpty()) {
                        tvGuige.append(" "
                                + product.getSkuList().get(0).getAttr_valueMapList().get(0).getValue().getAttrValueName()
                        );
                    }
                }
                if (Objects.requireNonNull(selectSku).getSku().getSkuStock() <= 0) {
                    btnSellOut.setVisibility(View.VISIBLE);
                    btnAdd.setVisibility(View.GONE);
                    btnBuy.setVisibility(View.GONE);
                } else {
                    btnSellOut.setVisibility(View.GONE);
                    btnAdd.setVisibility(View.VISIBLE);
                    if (from != 9) {//9为优惠购商品，不显示购买按钮
                        btnBuy.setVisibility(View.VISIBLE);
                    }
                    switchShowAddToCart("1".equals(product.getProduct().getIsDiscount()));
                }

            } else {//多规格需要从sku中判断是哪一个规格，价格，库存
                // With several SKUs, nothing is selected yet. The spec row lists the attribute
                // names joined with "、", so attributes Color and Size read "Color、Size" until the
                // dialog reports a choice.
                canSkipSku = false;
                switchShowAddToCart("1".equals(product.getProduct().getIsDiscount()));
                tvGuige.setText("");
                for (int i = 0; i < product.getAttrList().size(); i++) {
                    if (i != 0) {
                        tvGuige.append("、");
                    }
                    tvGuige.append(product.getAttrList().get(i).getAttr().getAttrName());
                }
            }
        }
        // The gift list appears only when isSend is 1 and at least one minor product is present.
        if (product.getSendProductInfo() != null) {
            if (product.getSendProductInfo().getIsSend() == 1 &&
                    product.getSendProductInfo().getProductMinors() != null && !product.getSendProductInfo().getProductMinors().isEmpty()) {
                //赠品
                giftView.setVisibility(View.VISIBLE);
                giftView.setLayoutManager(new LinearLayoutManager(this));
                CommodityGiftAdapter adapter = new CommodityGiftAdapter(this);
                adapter.setShowTag(true);
                adapter.setOnlyShowFirstTag(true);
                adapter.setShowArrow(true);
                adapter.setEnableClick(true);
                giftView.setAdapter(adapter);
                adapter.setData(product.getSendProductInfo().getProductMinors());
            } else {
                giftView.setVisibility(View.GONE);
            }
        } else {
            giftView.setVisibility(View.GONE);
        }
        // The limit views are only made visible here, when buyNum is positive; this method never
        // hides them.
        int buyNum = product.getProduct().getBuyNum();
        if (buyNum > 0) {
            limitTagView.setVisibility(View.VISIBLE);
            clLimit.setVisibility(View.VISIBLE);
            tvLimitNum.setVisibility(View.VISIBLE);
            tvLimitNum.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num),buyNum+""));
            tvLimitHint.setTypeface(FontChangeHelper.instance().getHeijianti(), Typeface.ITALIC);
            tvLimitHintShadow.setTypeface(FontChangeHelper.instance().getHeijianti(), Typeface.ITALIC);
            tvLimitHint.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.limit_num), buyNum + ""));
            tvLimitHintShadow.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.limit_num), buyNum + ""));
        }
        // The divider is shown whenever either the gift list or the limit count is visible.
        if ((giftView.getVisibility() == View.GONE) && (tvLimitNum.getVisibility() == View.GONE)) {
            giftLineView.setVisibility(View.GONE);
        } else {
            giftLineView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(product.getProduct().getSaleNum())) {
            tvSaleNum.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.sold_num), product.getProduct().getSaleNum()));
        }else{
            tvSaleNum.setText("");
        }
        // Final title: a label image when a label URL exists, the text label for labelCode 1, or
        // the bare name otherwise.
        if (product.getProduct().getProductLabelUrl() != null) {
            SpannableHelperKt.showImageWithText(product.getProduct().getProductName(), productType,
                    product.getProduct().getProductLabelUrl(), tvTitle, com.lorrovia.resource.R.dimen.sp_17);
        } else if (product.getProduct().getLabelCode() == 1) {
            productType = "张明推荐";
            tvTitle.setText(ProductHelperKt.getProductName(CommodityActivity.this, productType, (int) getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_24), product.getProduct().getProductName()));
        } else {
            tvTitle.setText(product.getProduct().getProductName());
        }
        // A picture URL overrides the badge visibility set above; without one the badge is hidden
        // even for labelCode 1.
        if (product.getProduct().getPictureUrl() != null) {//代表有图片需要显示
            ivLWTJ.setVisibility(View.VISIBLE);
            Glide.with(this).load(product.getProduct().getPictureUrl()).into(ivLWTJ);
        } else {//隐藏
            ivLWTJ.setVisibility(View.GONE);
        }
        // First page of category recommendations, using the same category choice as the load-more
        // handler.
        if (product != null && product.getProduct() != null) {
            Product.ProductBean p = product.getProduct();
            if (p.getThirdSortId() > 0) {
                recommendGoodsView.getData(3, p.getThirdSortId());
            } else if (p.getSecondSortId() > 0) {
                recommendGoodsView.getData(2, p.getSecondSortId());
            } else if (p.getProductSortId() > 0) {
                recommendGoodsView.getData(1, p.getProductSortId());
            } else {
                recommendGoodsView.getData(1, -1);
            }
        }
        // limitCanBuy 3 or 2 disables buy with the matching notice; any other value hides the
        // notice without re-enabling buy.
        if (product.getProduct().getLimitCanBuy() == 3) {
            tvLimitUp.setText("限购商品，您已购买\n感谢您对星河优选商城的支持！");
            tvLimitUp.setVisibility(View.VISIBLE);
            btnBuy.setEnabled(false);
            btnBuy.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_white));
            btnBuy.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
        } else if (product.getProduct().getLimitCanBuy() == 2) {
            tvLimitUp.setText("限购商品，活动结束\n感谢您对星河优选商城的支持！");
            btnBuy.setEnabled(false);
            btnBuy.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_white));
            btnBuy.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra0);
            tvLimitUp.setVisibility(View.VISIBLE);
        } else {
            tvLimitUp.setVisibility(View.GONE);
        }
        //设置商品评论，是否显示红包提示，
        if (product.getProduct().getActivityType() == 1) {//商品限时活动，不显示评论区、推荐区、分享
            clRemark.setVisibility(View.GONE);//不显示评论
            clMallRecommend.setVisibility(View.GONE);//不显示店铺推荐商品
            recommendGoodsView.setVisibility(View.GONE);
            icon_red_pack.setVisibility(View.GONE);//不显示分享提示红包
            llShareHint.setVisibility(View.GONE);
            icon_red_pack.setVisibility(View.GONE);
        } else {
            recommendGoodsView.setVisibility(View.VISIBLE);
            clRemark.setVisibility(View.VISIBLE);
            getRemarks(productId);
            getShopRecommendData(mShopId);
        }
        //拼团商品
        if (product.getSpellProduct() != null) {
            if (product.getProduct().getLimitCanBuy() == 3 || product.getProduct().getLimitCanBuy() == 2) {
                pinntuanInfoView.setVisibility(View.GONE);
                pinntuanRecordView.setVisibility(View.GONE);
            } else {
                if (product.getSpellProduct().getSpellStatus() == 2) {//已结束
                    pinntuanInfoView.setVisibility(View.GONE);
                    pinntuanRecordView.setVisibility(View.GONE);
                } else {
                    pinntuanInfoView.setVisibility(View.VISIBLE);
                    pinntuanRecordView.setVisibility(View.VISIBLE);
                    pinntuanInfoView.setData(product.getSpellProduct());
                    pinntuanRecordView.getRecord(product.getSpellProduct().getSpellConfigId(), product.getProduct().getProductId());
                    //未开始判断
                    if (product.getSpellProduct().getSpellStatus() == 0) {//即将开抢
                        btnBuy.setText("即将开抢");
                        btnBuy.setBackgroundResource(com.lorrovia.resource.R.color.color_4086EC);
                    }
                }
            }
        } else {
            pinntuanInfoView.setVisibility(View.GONE);
            pinntuanRecordView.setVisibility(View.GONE);
        }

    }

    /**
     * Nested scrolling is off so the detail list moves with the outer page instead of scrolling on
     * its own.
     */
    private void initCommodityDetailRecyclerView() {
        commodityDetailAdapter = new CommodityDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_commodity_detail.setLayoutManager(linearLayoutManager);
        rv_commodity_detail.setHasFixedSize(true);
        rv_commodity_detail.setNestedScrollingEnabled(false);
        rv_commodity_detail.setAdapter(commodityDetailAdapter);

    }

    /**
     * Atoshi reward = gift ratio × productPrice / exchange rate. For example, ratio "0.1",
     * productPrice 200 and rate 2 format 10. Power is rounded down. The share hint then follows
     * the first SKU's share amount. Relies on isActivityProduct having set productPrice first.
     */
    private void updateReturnText() {
        String smAtoshi = String.format(formatReturnAtoshi,
                FormatUtilsKt.formatAtoshi(
                        (Double.parseDouble(product.getProduct().getAtoshiGiftRatio()) * productPrice)
                                / ExchangeRate.getRate()
                )
        );
        String smPower = String.format(formatReturnPower, Math.floor(Double.parseDouble(product.getProduct().getGivenCalculatePower())));
        tvReturnAtoshi.setText(smAtoshi);
        tvReturnPower.setText(smPower);
        if (product.getSkuList() != null && !product.getSkuList().isEmpty()) {
            updateReturnShare(product.getSkuList().get(0).getSku());
        }
    }

    /**
     * The red-pack hint appears only when the share amount is positive, no group info is active,
     * and the product is not a limited-time activity product. Any parse failure or missing SKU
     * data hides both views.
     */
    private void updateReturnShare(Product.SkuListBean.SkuBean skuBean) {
        try {
            if (Double.parseDouble(skuBean.getShareAmount()) > 0 && ptInfo == null) {
                if (product != null && product.getProduct() != null &&
                        product.getProduct().getActivityType() == 1) {//限时活动不显示
                    icon_red_pack.setVisibility(View.GONE);
                    llShareHint.setVisibility(View.GONE);
                } else {
                    icon_red_pack.setVisibility(View.VISIBLE);
                    llShareHint.setVisibility(View.VISIBLE);
                    String strShare = String.format(formatReturnShare, skuBean.getShareAmount());
                    tvShareHint.setText(strShare);
                }
            } else {
                icon_red_pack.setVisibility(View.GONE);
                llShareHint.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            icon_red_pack.setVisibility(View.GONE);
            llShareHint.setVisibility(View.GONE);
        }

    }

    //设置banner
    private void setBanner() {
        // Rebuilt on every call, so the counter, preview list and snap helper always match the
        // latest product images.
        imgUrl = new ArrayList<>();
        //设置图片链接
        if (product != null && product.getProductImgs() != null && !product.getProductImgs().isEmpty()) {
            for (int i = 0; i < product.getProductImgs().size(); i++) {//设置图片
                imgUrl.add(product.getProductImgs().get(i).getProductImgUrl());
            }
        }
        BannerAdapter adapter = new BannerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        hasVideo = product.getProductVideoUrlByProductId() != null;
        tvCnt.setText("1/" + imgUrl.size());

        // With a video, the list starts at position 1, the first image, so the video is one swipe
        // back.
        if (hasVideo) {//设置视频
            adapter.updata(imgUrl, true, product.getProductVideoUrlByProductId().getProductVideoUrl(), product.getProductVideoUrlByProductId().getProductVideoImgUrl());
            recyclerView.scrollToPosition(1);
            group.setVisibility(View.VISIBLE);
        } else {
            adapter.updata(imgUrl, false, null, null);
            recyclerView.scrollToPosition(0);
            group.setVisibility(View.GONE);
        }
        // A single image gets no counter and no snap helper.
        if (imgUrl.size() == 1) {
            tvCnt.setVisibility(View.GONE);
        } else {
            // The old helper is detached first; SnapHelper.attachToRecyclerView throws
            // IllegalStateException if the RecyclerView already has a fling listener.
            if (pagerSnapHelper != null) {
                pagerSnapHelper.attachToRecyclerView(null);
            }
            // Updates the counter and the video/picture tabs whenever a swipe settles. With a
            // video, position 0 is the video, and position n is image n, so position 2 shows
            // "2/N". Without a video, position p shows p+1, so position 0 shows "1/N". The
            // position is returned unchanged.
            pagerSnapHelper = new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);    //找到应该停留的位置
                    if (hasVideo) {
                        if (targetPos == 0) {
                            tvCnt.setVisibility(View.GONE);
                            btnVideo.setBackgroundResource(R.drawable.bg_commodity_btn_select);
                            btnVideo.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
                            btnPic.setBackgroundResource(R.drawable.bg_commodity_btn_unselect);
                            btnPic.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
                        } else {
                            btnVideo.setBackgroundResource(R.drawable.bg_commodity_btn_unselect);
                            btnVideo.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
                            btnPic.setBackgroundResource(R.drawable.bg_commodity_btn_select);
                            btnPic.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
                            tvCnt.setVisibility(View.VISIBLE);
                            tvCnt.setText(targetPos + "/" + imgUrl.size());
                        }
                    } else {
                        if (imgUrl.size() > targetPos){
                            tvCnt.setVisibility(View.VISIBLE);
                            tvCnt.setText((targetPos + 1) + "/" + imgUrl.size());
                        }
                    }
                    return targetPos;
                }
            };
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {}
        });
        adapter.setOnItemClick((view, i) -> {
            if (hasVideo) {
                ImagePreview
                        .getInstance()
                        .setContext(this)
                        // 有视频时第一项是视频，图片索引减一
                        .setIndex(i-1)
                        .setImageList(imgUrl)
                        // 设置下拉关闭
                        .setEnableDragClose(true)
                        .start();
            } else {
                ImagePreview
                        .getInstance()
                        .setContext(this)
                        .setIndex(i)
                        .setImageList(imgUrl)
                        // 设置下拉关闭
                        .setEnableDragClose(true)
                        .start();
            }

        });
    }

    private void setupClickListeners() {
        // Back reports the stay duration before finishing; onBackPressed does the same for the
        // system back key.
        View.OnClickListener backListener = v -> {
            commitDutation();
            finish();
        };
        ivBack.setOnClickListener(backListener);
        ivBack2.setOnClickListener(backListener);
        // Add-to-cart opens the dialog in non-group mode with ptType 0. The click is recorded even
        // when the login check fails.
        btnAdd.setOnClickListener(v -> {
            if (CheckLogin.isLogined(this) && product != null) {
                isMakeGroup = false;
                showSkuDialog(false, 0);
            }
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情加入购物车"));
        });
        followView.setOnClickListener(v -> {
            if (CheckLogin.isLogined(this)) {
                attention();
            }
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情关注店铺"));
        });
        // All three entry points open the shop page; only the recorded action label differs,
        // chosen by the clicked view id.
        View.OnClickListener storeListener = v -> {
            enterStore();
            int viewId = v.getId();
            if (viewId == R.id.rl_dianpu) {
                actions.add(StatisticsUtil.getActionItemInfo("商城商品详情店铺"));
            } else if (viewId == R.id.tv_see_mall_detail) {
                actions.add(StatisticsUtil.getActionItemInfo("商城商品详情进店逛逛"));
            } else if (viewId == R.id.tv_all) {
                actions.add(StatisticsUtil.getActionItemInfo("商城商品详情店铺推荐查看全部"));
            }
        };
        rlDianpu.setOnClickListener(storeListener);
        seeMallDetail.setOnClickListener(storeListener);
        binding.tvAll.setOnClickListener(storeListener);
        // Contacting service needs a logged-in user and a loaded product, because the chat card is
        // built from the product.
        binding.rlKefu.setOnClickListener(v -> {
            if (CheckLogin.isLogined(this)) {
                if (product != null) {
                    initOnlineService();
                } else {
                    toast("商品信息加载中，请稍后再试");
                }
            }
        });
        rlLike.setOnClickListener(v -> {
            if (CheckLogin.isLogined(this)) {
                if (isXiajia) {
                    toast("此商品已下架");
                } else {
                    addFav();
                }
            }
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情收藏"));
        });
        // Shared by the spec row, the buy button and the coupon bar; all of them open the dialog
        // in group mode with ptType 1. When the group sale has not started, the toast is shown and
        // no action is recorded.
        View.OnClickListener buyListener = v -> {
            if (product == null) {
                return;
            }
            if (product.getSpellProduct() != null && product.getSpellProduct().getSpellStatus() == 0) {//即将开抢
                ToastUtils.showToast(getResources().getString(R.string.pintuan_no_start_remind));
                return;
            } else if (CheckLogin.isLogined(this)) {
                if (product != null) {
                    isMakeGroup = true;
                    showSkuDialog(false, 1);
                }
            }
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情立即购买"));
        };
        tvGuige.setOnClickListener(buyListener);
        btnBuy.setOnClickListener(buyListener);
        clCoupon.setOnClickListener(buyListener);
        // All four share views use this listener; sharing needs a login and a loaded product.
        View.OnClickListener shareListener = v -> {
            if (!CheckLogin.isLogined(this)) {
                return;
            }
            if (product != null) {
                getProductShareUrl();
            } else {
                toast("商品信息加载中，请稍后再试");
            }
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情分享"));
        };
        ivShare.setOnClickListener(shareListener);
        ivShare2.setOnClickListener(shareListener);
        icon_red_pack.setOnClickListener(shareListener);
        llShareHint.setOnClickListener(shareListener);
        // Jumps to the video at position 0 and hides the counter, mirroring what the snap helper
        // does on a swipe to 0.
        btnVideo.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(0);
            tvCnt.setVisibility(View.GONE);
            btnVideo.setBackgroundResource(R.drawable.bg_commodity_btn_select);
            btnVideo.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
            btnPic.setBackgroundResource(R.drawable.bg_commodity_btn_unselect);
            btnPic.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
        });
        // Position 1 is the first image only when a video occupies 0; the counter is reset to
        // "1/N" when images exist.
        btnPic.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(1);
            btnVideo.setBackgroundResource(R.drawable.bg_commodity_btn_unselect);
            btnVideo.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333));
            btnPic.setBackgroundResource(R.drawable.bg_commodity_btn_select);
            btnPic.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
            tvCnt.setVisibility(View.VISIBLE);
            if (imgUrl != null && !imgUrl.isEmpty()) {
                tvCnt.setText("1/" + imgUrl.size());
            }
        });
        clRemark.setOnClickListener(v -> {
            startActivity(new Intent(this, ProductRemarkActivity.class).putExtra("id", productId));
            actions.add(StatisticsUtil.getActionItemInfo("商城商品详情查看评论"));
        });

        binding.tvLockMore.setOnClickListener(v -> showPtDialog());
    }

    /**
     * The dialog, its adapter and its data are built only on the first call. Later calls inflate a
     * new contentView that is not used and show the existing dialog with its original invitation
     * list. Choosing an invitation stores its order id and opens the SKU dialog with ptType 2.
     */
    private void showPtDialog() {
        View contentView = View.inflate(this, com.peldetec.yuanzi.module.mall.R.layout.dialog_pt_join, null);
        RecyclerView rvPtDialog = contentView.findViewById(com.peldetec.yuanzi.module.mall.R.id.rv_pt_dialog);
        if (ptDialog == null) {
            ptDialog = new CustomDialog.Builder(this)
                    .setView(contentView)
                    .setWidth(.83f)
                    .setHeight(0.45f)
                    .create();
            contentView.findViewById(com.peldetec.yuanzi.module.mall.R.id.iv_pt_dialog_close).setOnClickListener(view -> ptDialog.dismiss());
            PTInvitationRvAdapter adapter = new PTInvitationRvAdapter();
            adapter.setClickListener((ptId, ptOrderId) -> {
                isMakeGroup = true;
                this.ptOrderId = ptOrderId;
                if (!CheckLogin.isLogined(this)) {
                    return;
                }
                if (product != null) {
                    showSkuDialog(false, 2);
                }
            });
            rvPtDialog.setAdapter(adapter);
            if (product != null && product.getPtGroupList() != null) {
                adapter.setNewData(product.getPtGroupList());
            }
        }
        ptDialog.show();
    }

    /**
     * The chat SDK is initialised with the stored user id before the product is checked. The card
     * then carries the first image, the name, the displayed price text, a product link and, only
     * when a full SKU is known, the spec text.
     */
    private void initOnlineService() {
        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"));
        if (product == null || product.getProductImgs() == null ||
                product.getProductImgs().isEmpty() || product.getProduct() == null) {
            toast("商品信息不完整，无法联系客服");
            return;
        }
        String imageUrl = product.getProductImgs().get(0).getProductImgUrl();
        String productName = product.getProduct().getProductName();
        String price = tvPrice.getText().toString();
        String cardUrl = "https://shop.example/#/productdetail?productId=" + productId;
        String productTag = (canSkipSku ? tvGuige.getText().toString() : "");
        CardInfo cardInfo = new CardInfo(imageUrl, productName, productTag, price, cardUrl);
        IMChatManager chatManager = IMChatManager.getInstance();
        chatManager.setCardInfo(cardInfo);
    }

    /**
     * Shows the progress dialog unless the previous call was within 500 ms.
     */
    private void initDataForIM() {
        if (!ViewUtils.isFastDoubleClick(500)) {
            showDialog();
        }
    }

    /**
     * 获取商品属性值相关信息
     */
    private void getProductSku() {
        // The product id is sent as a JSON string value. On success this stores the product and
        // computes productPrice, enters or leaves group mode, and posts "SHOWSKU" so
        // initProductData redraws the page on the main thread.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productId\":\"" + productId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getProductSku(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Product>(this) {
                    @Override
                    public void onSuccess(Product product1) {
                        product = product1;
                        // Channel 7 forces the discount flag to "1", which makes
                        // switchShowAddToCart hide add-to-cart.
                        if (from == 7) {
                            product.getProduct().setIsDiscount("1");
                        }
                        if (product != null) {
                            // productPrice must be set before the event reaches initProductData,
                            // which uses it for reward texts.
                            isActivityProduct(product.getProduct().getProductActivityPrice());
                            // Group mode needs start ≤ now ≤ end, inclusive at both ends; with
                            // start 100 and end 200, a now of 200 is still active.
                            if (product.getPtInfo() != null &&
                                    product.getPtInfo().getNowTimeStamp() >= product.getPtInfo().getStartTimeStamp() &&
                                    product.getPtInfo().getNowTimeStamp() <= product.getPtInfo().getEndTimeStamp()) {
                                //拼团信息
                                ptInfo = product.getPtInfo();
                                initPinTuan();
                            } else {
                                hintPt();
                            }
                        }
                        EventBus.getDefault().post("SHOWSKU");
                    }
                });
    }

    /**
     * Restores the normal price row and button labels; this also runs when the group countdown
     * ends.
     */
    private void hintPt() {
        binding.llPrice.setVisibility(View.VISIBLE);
        binding.clMakeGroup.setVisibility(View.GONE);
        binding.clPtDetail.setVisibility(View.GONE);
        btnAdd.setText(getString(R.string.add_to_cart));
        btnBuy.setText(getString(R.string.buy_now));
    }

    /**
     * The first description of type 3 goes to webInfoView and is removed from the list; the loop
     * stops right after the removal, so the shifted indices are never read. All remaining entries
     * go to the detail list adapter.
     */
    private void getProductDetailResource() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productId\":\"" + productId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getProductDetailResource(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ProductDetailResource>(this) {
                    @Override
                    public void onSuccess(ProductDetailResource productDetials) {
                        if (productDetials != null) {
                            for (int i = 0; i < productDetials.getProductDescriptionList().size(); i++) {
                                if (productDetials.getProductDescriptionList().get(i).getType() == 3) {//web
                                    webInfoView.setData(productDetials.getProductDescriptionList().get(i).getProductDescription());
                                    productDetials.getProductDescriptionList().remove(i);
                                    break;
                                }
                            }
                            commodityDetailAdapter.updata(productDetials.getProductDescriptionList());
                        }
                    }
                });
    }

    /**
     * Replaces the price row with the group panel: group price, member count, relabelled buttons,
     * the reward lines, the invitation banner and a countdown to the group end.
     */
    private void initPinTuan() {
        binding.llPrice.setVisibility(View.GONE);
        binding.clMakeGroup.setVisibility(View.VISIBLE);
        if (isActivityProduct) {
            tvPtPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductActivityPrice()));
        } else {
            tvPtPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice()));
        }
        tvPtNumber.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_number), ptInfo.getPtPersonNum()));
        btnAdd.setText(getString(com.peldetec.yuanzi.module.mall.R.string.jump_pt));
        btnBuy.setText(getString(com.peldetec.yuanzi.module.mall.R.string.launcher_pt));
        String add, leaderAdd;
        // By default the reward values are the configured numbers formatted as they are.
        // Calculation type 2 turns them into percentages of a base.
        String persionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum());//个人
        String leaderPersionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum());//团长
        if (ptInfo.getPtCoinType() == 1) {
            if (ptInfo.getPtCalcType() == 2) {
                // Coin type 1 with calculation type 2 gives coinNum / 100 × (gift ratio ×
                // productPrice / rate). For example, 10 with ratio 0.1, productPrice 200 and rate
                // 2 gives 10 / 100 × 10 = 1.
                persionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum() / 100.0 *
                        (Double.parseDouble(product.getProduct().getAtoshiGiftRatio()) * productPrice / ExchangeRate.getRate()));
            }
            if (ptInfo.getPtLeaderCalcType() == 2) {
                leaderPersionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum() / 100.0 *
                        (Double.parseDouble(product.getProduct().getAtoshiGiftRatio()) * productPrice / ExchangeRate.getRate()));
            }

            add = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_add), BigDecimalUtilsKt.toMultipliedString(persionCoinNum));
            SpannableString smAdd = new SpannableString(add);
            leaderAdd = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_leader_add), BigDecimalUtilsKt.toMultipliedString(leaderPersionCoinNum));
            SpannableString smLeaderAdd = new SpannableString(leaderAdd);
            int addColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29);
            // The highlight starts at index 2 (index 4 for the leader line) and covers as many
            // characters as the formatted number, so the format strings must place the number at
            // those offsets.
            smAdd.setSpan(new ForegroundColorSpan(addColor), 2, 2 + persionCoinNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int leaderAddColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29);
            smLeaderAdd.setSpan(new ForegroundColorSpan(leaderAddColor), 4, 4 + leaderPersionCoinNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPtAddSend.setText(smAdd);
            // The leader line is only ever made visible, never hidden, here.
            if (ptInfo.isLeaderDisc() == 1) {
                tvPtAddLeaderSend.setText(smLeaderAdd);
                tvPtAddLeaderSend.setVisibility(View.VISIBLE);
            }
        } else {
            if (ptInfo.getPtCalcType() == 2) {
                // Other coin types with calculation type 2 use coinNum × rate / 100; for example,
                // 10 with rate 2 gives 0.2.
                persionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtCoinNum() * ExchangeRate.getRate() / 100.0);
            }
            if (ptInfo.getPtLeaderCalcType() == 2) {
                leaderPersionCoinNum = FormatUtilsKt.formatAtoshi(ptInfo.getPtLeaderCoinNum() * ExchangeRate.getRate() / 100.0);
            }

            add = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_add), persionCoinNum);
            SpannableString smAdd = new SpannableString(add);
            leaderAdd = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.pt_leader_add), leaderPersionCoinNum);
            SpannableString smLeaderAdd = new SpannableString(leaderAdd);
            int addColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29);
            smAdd.setSpan(new ForegroundColorSpan(addColor), 2, 2 + persionCoinNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int leaderAddColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_F7FF29);
            smLeaderAdd.setSpan(new ForegroundColorSpan(leaderAddColor), 4, 4 + leaderPersionCoinNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPtAddSend.setText(smAdd);
            if (ptInfo.isLeaderDisc() == 1) {
                tvPtAddLeaderSend.setText(smLeaderAdd);
                tvPtAddLeaderSend.setVisibility(View.VISIBLE);
            }
        }
        // Without open groups the invitation strip is hidden. Otherwise the invitations rotate
        // every 6000 ms, and tapping one stores its order id and opens the dialog with ptType 2.
        if (product.getPtGroupList().size() == 0) {
            binding.clPtDetail.setVisibility(View.GONE);
        } else {
            binding.clPtDetail.setVisibility(View.VISIBLE);
            PTInvitationAdapter ptInvitationAdapter = new PTInvitationAdapter((ptId, ptOrderId) -> {
                isMakeGroup = true;
                this.ptOrderId = ptOrderId;
                if (!CheckLogin.isLogined(this)) {
                    return;
                }
                if (product != null) {
                    showSkuDialog(false, 2);
                }
            });
            bannerViewPager.setIndicatorSlideMode(4)
                    .setAdapter(ptInvitationAdapter)
                    .setIndicatorVisibility(View.GONE)
                    .setInterval(6000)
                    .create(new PTBanner().getInviteBannerData(product.getPtGroupList(), 2));
            bannerViewPager.startLoop();
        }

        tvPtStatus.setText(ptInfo.getPtStatus());
        // Counts down the time left in the group window, computed from the server timestamps. When
        // it reaches zero, the page leaves group mode and reloads the product so it matches the
        // new state.
        tvPtTime.startCountDown(ptInfo.getEndTimeStamp() - ptInfo.getNowTimeStamp(), 1000L, () -> {
            hintPt();
            getProductSku();
        });
    }

    /**
     * SKU选择框
     *
     * @param isBuyNow 是否购买立即跳转到结算页面
     */
    private void showSkuDialog(boolean isBuyNow, int ptType) {
        // Analytics fire only when both channel and type are nonzero, with a label such as
        // "3_5_123" (channel, type, product id).
        if (from != 0 && type != 0) {
            MobclickAgent.onEvent(this, "home_goods_buy", from + "_" + type + "_" + product.getProduct().getProductId());
        }
        if ("MallMeFragment".equals(getIntent().getStringExtra("From"))) {
            MobclickAgent.onEvent(this, "wd_jxtj_goods_order", "精选推荐购买_goodid_" + product.getProduct().getProductId());
        }
        // The direct path skips the dialog and orders a quantity of 1.
        if (isBuyNow) {
            product.getProduct().setCustomNumber(1);//规格跳过，设置定制数量是1
            goSubmit(ptType);
        } else {
            dialog = new ProductSkuDialog(CommodityActivity.this, product, isMakeGroup, mCouponAmount, new ProductSkuDialog.Callback() {
                @Override
                public void onBuy(Product.SkuListBean skuListBean, int number) {
                    selectSku = skuListBean;
                    product.getProduct().setCustomNumber(number);
                    // Limited-time activity products (activityType 1) need a server-side purchase
                    // check. After a failure, retries within 30 s show the stored message without
                    // a request. For example, a failure at time t followed by a tap at t+10 s only
                    // shows a toast, while a tap at t+31 s asks again.
                    if (product != null && product.getProduct() != null && product.getProduct().getActivityType() == 1) {
                        SharedPreferences sharedPreferences = getSharedPreferences("limitTime", MODE_PRIVATE);
                        long lastLimitTime =
                                sharedPreferences.getLong("lastLimitTime", 0);
                        if ((System.currentTimeMillis() - lastLimitTime) > 30 * 1000) {//超过30S再次请求接口
                            submitOrderLimit(ptType);
                        } else {
                            ToastUtils.showToast(limitMsg);
                        }
                    } else {
                        // Purchases are blocked while the group sale has not started.
                        if (product.getSpellProduct() != null
                                && product.getSpellProduct().getSpellStatus() == 0) {
                            ToastUtils.showToast(getResources().getString(R.string.pintuan_no_start_remind));
                        } else {
                            goSubmit(ptType);
                        }
                    }
                }

                @Override
                public void onAddCart(Product.SkuListBean skuListBean, int number, boolean fromAdd) {
                    // Only adds when the dialog reports that the add action was used.
                    if (fromAdd) {
                        add2Cart(skuListBean, number);
                    }
                }
            });
            // The XPopup builder wraps the dialog as a custom popup with dragging enabled before
            // show is called.
            new XPopup.Builder(CommodityActivity.this).enableDrag(true)
                    .moveUpToKeyboard(false)
                    .asCustom(dialog);
            dialog.show();
            // An empty message means a complete SKU was chosen: the labels, prices, reward texts
            // and buy buttons are updated from it. A non-empty message is shown as the prompt and
            // clears canSkipSku.
            dialog.setOnCancleListener((messages, skuListBean, flag) -> {
                if ("".equals(messages)) {
                    canSkipSku = true;
                    selectSku = skuListBean;
                    lbGuige.setText("已选：");
                    switchShowOriginalSKUPriceView(selectSku);
                    updateReturnShare(selectSku.getSku());
                    tvGuige.setText("");
                    for (int i = 0; i < selectSku.getAttr_valueMapList().size(); i++) {
                        if (i != 0) {
                            tvGuige.append("、");
                        }
                        tvGuige.append(selectSku.getAttr_valueMapList().get(i).getValue().getAttrValueName());
                    }
                    if (selectSku.getSku().getSkuStock() <= 0) {
                        btnSellOut.setVisibility(View.VISIBLE);
                        btnAdd.setVisibility(View.GONE);
                        btnBuy.setVisibility(View.GONE);
                    } else {
                        btnSellOut.setVisibility(View.GONE);
                        btnAdd.setVisibility(View.VISIBLE);
                        if (from != 9) {//9为优惠购商品，不显示购买按钮
                            btnBuy.setVisibility(View.VISIBLE);
                        }
                        switchShowAddToCart("1".equals(product.getProduct().getIsDiscount()));
                    }

                } else {
                    lbGuige.setText("请选择：");
                    canSkipSku = false;
                    tvGuige.setText(messages);
                }
            });
        }
    }

    /**
     * Sends a deep copy of the product made by a Gson round trip, so clearing the SKU and
     * attribute lists shrinks the extra without touching the product this screen still uses.
     */
    private void goSubmit(int ptType) {
        Intent intent = new Intent(this, SubmitOrderActivityNew.class);
        Gson gson = new Gson();
        Product p = gson.fromJson(gson.toJson(product), Product.class);
        p.setSkuList(null);//不需要skulist
        p.setAttrList(null);//不需要attrlist

        intent
                .putExtra("channel", from)
                .putExtra("channel_order_param", mOrderChannel)
                .putExtra("type", type)
                .putExtra("selectSku", selectSku)
                .putExtra("couponId", mCouponId)
                .putExtra("couponAmount", mCouponAmount)
                .putExtra("inviterId", shareInviterId)
                .putExtra("roomId", roomId)
                .putExtra("productToBuy", p);
        // Group extras are added only when group info exists, a group path was used and the window
        // is still open at the server time stored in ptInfo. pt_order_id is added only when
        // joining (ptType 2).
        if (ptInfo != null) {
            //判断拼团是否有效
            if (isMakeGroup) {
                if (ptInfo.getNowTimeStamp() >= ptInfo.getStartTimeStamp() &&
                        ptInfo.getNowTimeStamp() <= ptInfo.getEndTimeStamp()) {
                    if (ptType == 2) {//参团
                        intent.putExtra("pt_order_id", ptOrderId);
                    }
                    intent.putExtra("pt_id", ptInfo.getPtId()).putExtra("pt_type", ptType);
                }
            }
        }
        // Limited-time activity products (activityType 1) replace the earlier "channel" extra with
        // 10, because a repeated putExtra overwrites the key.
        if (product != null && product.getProduct().getActivityType() == 1) {
            intent.putExtra("channel", 10);
        }
        if (product != null && product.getProduct() != null) {
            // The deduction price is hidden on the order screen only when a discount exists and
            // showDiscount is not 1.
            boolean displayPrice = product.getProduct().getDiscountAmount() == 0 || product.getProduct().getShowDiscount() == 1;
            if (!displayPrice) {
                intent.putExtra("showDeductionPrice", false);
            }
        }
        startActivity(intent);
    }

    /**
     * A known shop (mShopId > 0) uses the shop cart API with shop id and name; otherwise the plain
     * cart API is used.
     */
    private void add2Cart(Product.SkuListBean sku, int number) {
        if (mShopId > 0) {
            add2CartThird(sku, number);
        } else {
            add2CartSelf(sku, number);
        }

    }

    //加入购物车
    private void add2CartSelf(Product.SkuListBean sku, int number) {
        // The JSON is built by string concatenation, with every value quoted as a string.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"productId\":\"" + product.getProduct().getProductId() + "\",\"skuId\":\""
                                + sku.getSku().getSkuId() + "\",\"productNum\":\"" + number + "\"}");
        ApiAppClient.INSTANCE.getApiService().add2Cart(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(this) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                add2CartResult();
            }
        });
    }

    private void add2CartThird(Product.SkuListBean skuListBean, int number) {
        // Sized for the five entries put below.
        Map<String, Object> map = new HashMap<>(5);
        map.put("shopId", mShopId);
        map.put("shopName", mShopName);
        map.put("productId", product.getProduct().getProductId());
        map.put("skuId", skuListBean.getSku().getSkuId());
        map.put("productNum", number);
        JSONObject jsonObject = new JSONObject(map);
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().add2CartThird(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object object) {
                        add2CartResult();
                    }
                });
    }

    //添加或取消收藏
    private void addFav() {
        // Toggles the favourite. Deleting needs the collectShopId saved from the last check or
        // add; adding stores the new id so a later tap can delete it.
        if (isExistFav) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"collectShopId\":" + collectShopId + "}");
            ApiAppClient.INSTANCE.getApiService().deleteFav(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(CommodityActivity.this) {
                @Override
                protected void succeed(Response<BaseBean> response) {
                    ivLike.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.shoucang));
                    tvLike.setText("收藏");
                    toast("取消收藏");
                    isExistFav = false;
                }
            });
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productId\":\"" + productId + "\"}");
            ApiAppClient.INSTANCE.getApiService().addFav(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<IsExistInFav>>(CommodityActivity.this) {
                @Override
                protected void succeed(Response<BaseBean<IsExistInFav>> response) {
                    ivLike.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.is_fav));
                    tvLike.setText("已收藏");
                    ToastAddBusUtils.showToast(getApplicationContext(), getResources().getString(com.peldetec.yuanzi.module.common.R.string.collect_desc));
                    isExistFav = true;
                    collectShopId = response.body().getData().getCollectShopId();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, detaches the snap helper and saves page statistics only when a
        // product was loaded, all before binding is cleared and the base class tears down.
        if (tvPtTime != null) {
            tvPtTime.finish();
        }
        if (null != pagerSnapHelper) {
            pagerSnapHelper.attachToRecyclerView(null);
            pagerSnapHelper = null;
        }
        if (product != null) {
            StatisticsUtil.savePageInfo(lastPageId, lastTypeName, product.getProduct().getProductName(), String.valueOf(productId), actions, null, startTime);
        }
        binding = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only "SHOWSKU" is handled; the "ADD2CART" and "FOLLOW_SHOP" strings this class posts
        // fall through.
        switch (message) {
            case "SHOWSKU":
                initProductData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowShopBean bean) {
        // Follow changes posted by attention(), or by any other poster of FollowShopBean, update
        // this page only when the shop matches.
        if (bean == null) {
            return;
        }
        if (mShopId == bean.getShopId()) {
            setFollowInfo(bean.isFollow());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The invitation banner loops only while the page is visible; onPause also releases every
        // Jzvd video player.
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        commitDutation();
        super.onBackPressed();
    }

    //获取评论
    private void getRemarks(int productId) {
        // Loads page 1 with 20 entries. The shown count is the listed total plus the folded count,
        // so total 0 with 3 folded shows 3 and fetches a folded comment for the preview. A count
        // of 0 hides the preview and makes the comment area unclickable.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("queryCondition", 0);
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getProductRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean<RemarkProduct>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<RemarkProduct>> response) {
                // The callback can arrive after the screen has closed, so nothing is written then.
                if (isFinishing()) {
                    return;
                }
                List<RemarkProduct.EvaluateListBean.ListBean> listBeans = response.body().getData().getEvaluateList().getList();
                int count = response.body().getData().getEvaluateList().getTotal() + response.body().getData().getFoldEvaluateNum();
                if (count > 0) {
                    setText(tvRemarkNum, String.format(remarkNumFormat, count));
                    if (listBeans != null && !listBeans.isEmpty()) {
                        RemarkProduct.EvaluateListBean.ListBean listBean = listBeans.get(0);
                        if (ivHead != null) {
                            Glide.with(GlobalContextKt.globalContext()).load(listBean.getUserHead()).into(ivHead);
                        }
                        setText(tvRemarkName, listBean.getUserName());
                        setText(tvRemarkContent, listBean.getEvaluate());
                    } else {
                        getFoldRemarks();
                    }
                } else {
                    setText(tvRemarkNum, String.format(remarkNumFormat, 0));
                    tvSeeAll.setVisibility(View.GONE);
                    ivHead.setVisibility(View.GONE);
                    tvRemarkName.setVisibility(View.GONE);
                    tvRemarkContent.setVisibility(View.GONE);
                    clRemark.setClickable(false);
                }

            }
        });
    }

    /**
     * Fetches one folded comment for the preview and returns without changes when any part of the
     * response is missing or empty.
     */
    private void getFoldRemarks() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("queryCondition", 0);
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getProductFoldRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean<RemarkProduct>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<RemarkProduct>> response) {
                if (response == null || response.body() == null || response.body().getData() == null ||
                        response.body().getData().getEvaluateList() == null || response.body().getData().getEvaluateList().getList() == null
                        || response.body().getData().getEvaluateList().getList().isEmpty()) {
                    return;
                }
                RemarkProduct.EvaluateListBean.ListBean listBean = response.body().getData().getEvaluateList().getList().get(0);
                if (ivHead != null) {
                    Glide.with(GlobalContextKt.globalContext()).load(listBean.getUserHead()).into(ivHead);
                }
                setText(tvRemarkName, listBean.getUserName());
                setText(tvRemarkContent, listBean.getEvaluate());
            }
        });
    }

    /**
     * Discounted products and limited-time activity products (activityType 1) can only be bought
     * directly. Width 0 lets the buy button size from its LinearLayout weight once add-to-cart is
     * gone.
     */
    private void switchShowAddToCart(boolean isFightProduct) {
        if (isFightProduct || (product != null && product.getProduct().getActivityType() == 1)) {
            //折扣商品或限时活动商品不显示加入购物车，只能立即购买
            btnAdd.setVisibility(View.GONE);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) btnBuy.getLayoutParams();
            p.width = 0;
            btnBuy.setLayoutParams(p);
        } else {
            btnAdd.setVisibility(View.VISIBLE);
        }
    }

    //判断是否活动价商品
    private boolean isActivityProduct(double ptPrice) {
        // An activity price of 0, or one equal to the product price, counts as no activity. A
        // nonzero discount then overrides the base price in all cases: price 100, activity 80 and
        // discount 15 give isActivityProduct true and productPrice 85.
        if (ptPrice == 0 || ptPrice == product.getProduct().getProductPrice()) {
            this.isActivityProduct = false;
            this.productPrice = product.getProduct().getProductPrice();
        } else {//活动价格字段
            this.isActivityProduct = true;
            this.productPrice = product.getProduct().getProductActivityPrice();
        }
        if (product.getProduct().getDiscountAmount() != 0) {
            productPrice = product.getProduct().getProductPrice() - product.getProduct().getDiscountAmount();
        }
        return isActivityProduct;
    }

    //点击sku选项，根据sku更新金额&积分赠送
    private void switchShowOriginalSKUPriceView(Product.SkuListBean sku) {
        // Shows prices for the chosen SKU: an activity price that differs from the original first,
        // then price minus discount, otherwise the original price plus the coupon price. For
        // example, skuPrice 100 with discount 20 shows 80, with 100 struck through. Reward texts
        // are recomputed from the SKU's own gift values.
        String strReturnAtoshi = String.format(formatReturnAtoshi, FormatUtilsKt.formatAtoshi((Double.valueOf(selectSku.getSku().getGivenAtoshi()) * Double.valueOf(selectSku.getSku().getSkuPrice()) / ExchangeRate.getRate())));
        if (!TextUtils.isEmpty(sku.getSku().getSkuActivityPrice()) && !sku.getSku().getSkuActivityPrice().equals(sku.getSku().getSkuOriginalPrice())) {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney(sku.getSku().getSkuActivityPrice()));
            tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(sku.getSku().getSkuOriginalPrice()));
        } else if (sku.getSku().getDiscountAmount() != 0) {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney((Double.valueOf(sku.getSku().getSkuPrice()) - sku.getSku().getDiscountAmount())));
            if (product != null && product.getProduct() != null &&
                    product.getProduct().getShowDiscount() == 1) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
            }else{
                tvOriginalPrice.setVisibility(View.GONE);
            }
            tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(sku.getSku().getSkuPrice()));
            tvDKYZB.setText("+" + FormatUtilsKt.formatAtoshi(sku.getSku().getDiscountCount()) + "积分");
            strReturnAtoshi = String.format(formatReturnAtoshi, FormatUtilsKt.formatAtoshi(Double.valueOf(selectSku.getSku().getGivenAtoshi()) * (Double.valueOf(sku.getSku().getSkuPrice()) - sku.getSku().getDiscountAmount()) / ExchangeRate.getRate()));
            tvReturnAtoshi.setText(strReturnAtoshi);
        } else {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney(sku.getSku().getSkuOriginalPrice()));
            tvCouponPrice.setText("券后¥" + FormatUtilsKt.formatMoney(Double.valueOf(sku.getSku().getSkuOriginalPrice()) - mCouponAmount));
            tvCouponPriceSub.setText("券后¥" + FormatUtilsKt.formatMoney(Double.valueOf(sku.getSku().getSkuOriginalPrice()) - mCouponAmount));
        }
        // Adding the strike-through flag with OR leaves it unchanged on repeated calls.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvReturnAtoshi.setText(strReturnAtoshi);
        String strReturnPower = String.format(formatReturnPower, Math.floor(Double.valueOf(sku.getSku().getGivenCalculatePower())));
        tvReturnPower.setText(strReturnPower);
    }

    /**
     * Product-level version of the SKU price logic. Without an activity price or discount, the
     * coupon labels show the price minus mCouponAmount, for example 100 - 30 = 70.
     */
    private void switchShowOriginalProductPriceView() {
        if (isActivityProduct) {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductActivityPrice()));
            tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice()));
        } else if (product.getProduct().getDiscountAmount() != 0) {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice() - product.getProduct().getDiscountAmount()));
            if (product != null && product.getProduct() != null &&
                    product.getProduct().getShowDiscount() == 1) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
            }else{
                tvOriginalPrice.setVisibility(View.GONE);
            }
            tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice()));
            String strDKYZB = FormatUtilsKt.formatAtoshi(product.getProduct().getDiscountCount());
            tvDKYZB.setText("+" + AmountNumFormatUtil.getCustomFormatAmount(strDKYZB) + "积分");
        } else {
            tvPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice()));
            tvCouponPrice.setText("券后¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice() - mCouponAmount));
            tvCouponPriceSub.setText("券后¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice() - mCouponAmount));
        }
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Fills the shop card and stores the shop id, name, follower count and follow state used by
     * the cart, store and follow actions. The click counter and entry analytics run only when a
     * shop is returned.
     */
    private void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().selectShop(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ShopInfoBean>(this) {
                    @Override
                    public void onSuccess(ShopInfoBean shopInfoBean) {
                        if (shopInfoBean != null && shopInfoBean.getShop() != null) {
                            clMallDetail.setVisibility(View.VISIBLE);
                            ivDianpu.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.mall.R.mipmap.ic_shop_red));
                            Glide.with(GlobalContextKt.globalContext()).load(shopInfoBean.getShop().getShopLogo()).into(ivMall);
                            tvMallName.setText(shopInfoBean.getShop().getShopName());
                            shop_tag_view.setType(shopInfoBean.getShop().getShopPlateId(), true, shopInfoBean.getShopPlateInfo());
                            if (shopInfoBean.getShop().isOpenLabel() == 1) {
                                bondTagView.setVisibility(View.VISIBLE);
                                Glide.with(GlobalContextKt.globalContext()).load(shopInfoBean.getShop().getLabelImg()).into(bondTagView);
                            } else {
                                bondTagView.setVisibility(View.GONE);
                            }
                            shopServiceView.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.shopService_desc), shopInfoBean.getShop().getShopService()));
                            deliverySpeedView.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.deliverySpeed_desc), shopInfoBean.getShop().getDeliverySpeed()));
                            expressPackageView.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.expressPackage_desc), shopInfoBean.getShop().getExpressPackage()));
                            mShopId = shopInfoBean.getShop().getShopId();
                            mShopName = shopInfoBean.getShop().getShopName();
                            mAppUserId = shopInfoBean.getAppUserId();
                            mSupplierType = shopInfoBean.getSupplierType();
                            attentionNum = shopInfoBean.getAttention();
                            tvFollowNum.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), attentionNum));
                            isFollow = shopInfoBean.getIsAttention() != 0;
                            if (isFollow) {
                                followView.setText(com.peldetec.yuanzi.module.mall.R.string.followed);
                            } else {
                                followView.setText(com.peldetec.yuanzi.module.mall.R.string.follow);
                            }
                            productInfoClickNumber();
                            //埋点-进店铺
                            MobclickAgent.onEvent(CommodityActivity.this, "enter_shop_commodity", "shopId_" + mShopId + "goodsId_" + productId);
                        }
                    }
                });
    }

    /**
     * Reports the analytics events, shows the toast and posts "ADD2CART" for other subscribers.
     */
    private void add2CartResult() {
        if (from != 0 && type != 0) {
            MobclickAgent.onEvent(this, "home_goods_addcard", from + "_" + type + "_" + productId);
        }
        if (mShopId != 0) {
            MobclickAgent.onEvent(this, "goods_addcard", mShopName + "_" + product.getProduct().getProductName());
        }
        ToastAddBusUtils.showToast(getApplicationContext(), getResources().getString(com.peldetec.yuanzi.module.common.R.string.add_bus_desc));
        EventBus.getDefault().post("ADD2CART");
    }

    /**
     * 商品详情点击量监控
     */
    private void productInfoClickNumber() {
        // Reports a detail view with the product and user ids; the response is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("userId", PrefTool.getString("userid"));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().productInfoClickNumber(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty empty) {
                    }
                });
    }

    /**
     * Asks for the first 6 products of the shop with order type 1. An empty or failed response
     * leaves the section in its current state; an existing adapter is reused and notified instead
     * of being replaced.
     */
    private void getShopRecommendData(int shopId) {
        recommendList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 6);
        map.put("orderType", 1);
        map.put("shopId", shopId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().synthesis(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ShopProductBean>(this) {
                    @Override
                    public void onSuccess(ShopProductBean bean) {
                        if (bean != null && bean.getProductMapList() != null && !bean.getProductMapList().isEmpty()) {
                            recommendList.clear();
                            recommendList.addAll(bean.getProductMapList());
                            clMallRecommend.setVisibility(View.VISIBLE);
                            if (recommendGridView.getAdapter() != null) {
                                recommendAdapter.notifyDataSetChanged();
                            } else {
                                recommendAdapter = new RecommendAdapter(recommendList);
                                recommendGridView.setAdapter(recommendAdapter);
                            }
                        }
                    }
                });
    }

    /**
     * 获取优惠券信息
     */
    private void getProductCouponInfo() {
        // Only a positive amount is accepted; the id and amount are stored before getProductSku so
        // the first price render can subtract the coupon.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().productCouponInfo(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CouponProduct>(this) {
                    @Override
                    public void onSuccess(CouponProduct bean) {
                        if (bean != null && !(bean.getAmount() <= 0)) {
                            tvCouponPrice.setVisibility(View.VISIBLE);
                            mCouponId = bean.getCouponId();
                            mCouponAmount = bean.getAmount();
                            getProductSku();
                        }
                    }
                });
    }

    /**
     * 提交商品详情页停留时长埋点
     */
    private void commitDutation() {
        // Reported only for channel 1 with a loaded product; duration is the end time minus
        // startTime.
        if (product==null || product.getProduct() == null || from != 1) {
            return;
        }
        endTime = System.currentTimeMillis();
        duration = endTime - startTime;
        StatisticsUtilsKt.commitPosition("home_GoodsDetailPage_duration", startTime, endTime, duration, productId, product.getProduct().getProductName());

    }

    /**
     * Whether the follow is removed or added depends on isFollow. Neither success path changes the
     * UI directly: each posts a FollowShopBean, which this activity also receives, and
     * setFollowInfo applies the change.
     */
    private void attention() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", String.valueOf(mShopId));
        map.put("appUserId", PrefTool.getString("userid"));
        map.put("deviceToken", DeviceUuidFactory.getUuid(BaseApplication.getContext()));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        if (isFollow) {//取消关注
            RetrofitClient.INSTANCE.getApiService().deleteAttention(PrefTool.getString("token"), requestBody)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(new MyObserver<Empty>(this) {
                        @Override
                        public void onSuccess(Empty empty) {
                            ToastUtils.showToast("已取消关注！！");
                            EventBus.getDefault().post("FOLLOW_SHOP");
                            FollowShopBean bean = new FollowShopBean();
                            bean.setShopId(mShopId);
                            bean.setFollow(false);
                            EventBus.getDefault().post(bean);
                        }
                    });
        } else {//添加关注
            RetrofitClient.INSTANCE.getApiService().addAttention(PrefTool.getString("token"), requestBody)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(new MyObserver<ShopAttentionBean>(this) {
                        @Override
                        public void onSuccess(ShopAttentionBean bean) {
                            ToastUtils.showToast("关注成功！！");
                            EventBus.getDefault().post("FOLLOW_SHOP");
                            FollowShopBean bean1 = new FollowShopBean();
                            bean1.setShopId(mShopId);
                            bean1.setFollow(true);
                            EventBus.getDefault().post(bean1);
                        }
                    });
        }
    }

    /**
     * Each event moves the count by one; unfollowing never takes it below 0.
     */
    private void setFollowInfo(boolean follow) {
        isFollow = follow;
        if (isFollow) {
            attentionNum += 1;
            tvFollowNum.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), attentionNum));
            followView.setText(com.peldetec.yuanzi.module.mall.R.string.followed);
        } else {
            followView.setText(com.peldetec.yuanzi.module.mall.R.string.follow);
            if (attentionNum > 0) {
                attentionNum -= 1;
                tvFollowNum.setText(String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), attentionNum));
            }
        }

    }

    /**
     * Message from the last failed limit check, shown for taps within the 30 s window.
     */
    String limitMsg = "";

    //限时活动购买次数限制
    private void submitOrderLimit(int ptType) {
        // On success the order screen opens. On failure the message and the current time are
        // stored, and the time goes into the "limitTime" preferences that onBuy reads for its 30 s
        // window.
        ApiAppClient.INSTANCE.getApiService().submitOrderLimit(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RationalConsumptionRemindBean>(this) {
                    @Override
                    public void onSuccess(RationalConsumptionRemindBean rationalConsumptionRemindBean) {
                        goSubmit(ptType);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        limitMsg = msg;
                        SharedPreferences sharedPreferences = getSharedPreferences("limitTime", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong("lastLimitTime", System.currentTimeMillis());
                        edit.apply();
                    }
                });
    }

    /**
     * Without shop info (mShopId 0) a toast is shown instead of opening the shop page.
     */
    private void enterStore() {
        if (mShopId == 0) {
            toast("此商品无店铺信息");
            return;
        }
        startActivity(new Intent(this, ShopActivity.class)
                .putExtra("shopId", mShopId)
                .putExtra("shopName", mShopName)
                .putExtra("shop_source", "商品详情")
        );
    }
}
