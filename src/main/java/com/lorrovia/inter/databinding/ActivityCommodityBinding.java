/*
 * Builds a typed holder for the views of the R.layout.activity_commodity layout, so callers can
 * use named fields instead of calling findViewById again and again. The inflate overloads create
 * the view tree and then hand it to bind. bind looks up each required id under the root, in a
 * fixed order, and returns a binding only when every lookup has found a view. The view with
 * ll_share_hint is wrapped in its own LayoutShareMakingAlertBinding, so that part of the screen
 * has a nested binding. If a required view is absent, no binding is returned and the exception
 * names the first missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.CountDownTimerView;
import com.peldetec.yuanzi.module.mall.weight.AllShowGridView;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;
import com.peldetec.yuanzi.view.MaxRecyclerView;
import com.peldetec.yuanzi.view.PinTuanGoodsInfoView;
import com.peldetec.yuanzi.view.PinTuanGoodsRecordView;
import com.peldetec.yuanzi.view.RecommendGoodsView;
import com.peldetec.yuanzi.view.WebInfoView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance is immutable after construction: every field is final and is set once by the private
 * constructor. Each call to bind or inflate searches the tree again and builds a new instance, so
 * nothing is cached between calls. The public fields can be read directly by the screen that owns
 * this binding.
 */
public final class ActivityCommodityBinding implements ViewBinding {
  /**
   * The private root of the tree, returned by getRoot. bind fills it with the same object it
   * stores in clContent, so the two references point to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ImageView bondTagView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final CardView btm;

  @NonNull
  public final Button btnPic;

  @NonNull
  public final Button btnSellOut;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final LinearLayout card;

  /**
   * Unlike the other fields, this one is not looked up by id. bind fills it by casting the root
   * view itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ConstraintLayout clMakeGroup;

  @NonNull
  public final ConstraintLayout clMallDetail;

  @NonNull
  public final ConstraintLayout clMallRecommend;

  @NonNull
  public final ConstraintLayout clPtDetail;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final TextView deliverySpeedView;

  @NonNull
  public final TextView expressPackageView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final View gapView;

  @NonNull
  public final View giftLineView;

  @NonNull
  public final MaxRecyclerView giftView;

  /**
   * This is a ConstraintLayout helper found by id like the other views. Whatever members it covers
   * are set in the layout XML, not here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconRedPack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivDianpu;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final XCRoundRectImageView ivMall;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final TextView lbCs;

  @NonNull
  public final TextView lbGuige;

  @NonNull
  public final TextView limitTagView;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Holds a nested binding rather than a View. Views inside that included layout are reached
   * through this object's own fields. Its root is the view that bind found under the ll_share_hint
   * id.
   */
  @NonNull
  public final LayoutShareMakingAlertBinding llShareHint;

  @NonNull
  public final MarqueeView marview;

  @NonNull
  public final PinTuanGoodsInfoView pinntuanInfoView;

  @NonNull
  public final PinTuanGoodsRecordView pinntuanRecordView;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final AllShowGridView recommendGridView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlDianpu;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MaxRecyclerView rvCommodityDetail;

  @NonNull
  public final TextView shopServiceView;

  @NonNull
  public final ShopTagView shopTagView;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceSub;

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvDkYzb;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLimitHint;

  @NonNull
  public final TextView tvLimitHintShadow;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvLimitUp;

  @NonNull
  public final TextView tvLockMore;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final LinearLayout tvMallNameContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPtAddSend;

  @NonNull
  public final TextView tvPtLeaderAddSend;

  @NonNull
  public final TextView tvPtMore;

  @NonNull
  public final TextView tvPtNumber;

  @NonNull
  public final TextView tvPtPrice;

  @NonNull
  public final TextView tvPtStatus;

  @NonNull
  public final CountDownTimerView tvPtTime;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeMallDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiajia;

  @NonNull
  public final View viewXiajia;

  @NonNull
  public final BannerViewPager vpPt;

  @NonNull
  public final WebInfoView webInfoView;

  private ActivityCommodityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarlayout, @NonNull RecyclerView banner,
      @NonNull ImageView bondTagView, @NonNull LinearLayout bottom, @NonNull Button btAdd,
      @NonNull Button btBuy, @NonNull CardView btm, @NonNull Button btnPic,
      @NonNull Button btnSellOut, @NonNull Button btnVideo, @NonNull LinearLayout card,
      @NonNull CoordinatorLayout clContent, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clLimit, @NonNull ConstraintLayout clMakeGroup,
      @NonNull ConstraintLayout clMallDetail, @NonNull ConstraintLayout clMallRecommend,
      @NonNull ConstraintLayout clPtDetail, @NonNull ConstraintLayout clRemark,
      @NonNull TextView deliverySpeedView, @NonNull TextView expressPackageView,
      @NonNull TextView followView, @NonNull View gapView, @NonNull View giftLineView,
      @NonNull MaxRecyclerView giftView, @NonNull Group group, @NonNull ImageView iconRedPack,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivDianpu, @NonNull CircleImageView ivHead, @NonNull ImageView ivKefu,
      @NonNull ImageView ivLike, @NonNull XCRoundRectImageView ivMall,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivShare, @NonNull ImageView ivShare2,
      @NonNull TextView lbCs, @NonNull TextView lbGuige, @NonNull TextView limitTagView,
      @NonNull LinearLayout llPrice, @NonNull LayoutShareMakingAlertBinding llShareHint,
      @NonNull MarqueeView marview, @NonNull PinTuanGoodsInfoView pinntuanInfoView,
      @NonNull PinTuanGoodsRecordView pinntuanRecordView,
      @NonNull RecommendGoodsView recommendGoodsView, @NonNull AllShowGridView recommendGridView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlDianpu,
      @NonNull RelativeLayout rlKefu, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlTitle, @NonNull MaxRecyclerView rvCommodityDetail,
      @NonNull TextView shopServiceView, @NonNull ShopTagView shopTagView,
      @NonNull LinearLayout startContainer, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvCnt,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceSub,
      @NonNull TextView tvDianpu, @NonNull TextView tvDkYzb, @NonNull TextView tvFollowNum,
      @NonNull TextView tvGuige, @NonNull TextView tvKefu, @NonNull TextView tvLike,
      @NonNull TextView tvLimitHint, @NonNull TextView tvLimitHintShadow,
      @NonNull TextView tvLimitNum, @NonNull TextView tvLimitUp, @NonNull TextView tvLockMore,
      @NonNull TextView tvMallName, @NonNull LinearLayout tvMallNameContainer,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPtAddSend, @NonNull TextView tvPtLeaderAddSend,
      @NonNull TextView tvPtMore, @NonNull TextView tvPtNumber, @NonNull TextView tvPtPrice,
      @NonNull TextView tvPtStatus, @NonNull CountDownTimerView tvPtTime,
      @NonNull TextView tvRecommend, @NonNull TextView tvRemarkContent,
      @NonNull TextView tvRemarkName, @NonNull TextView tvRemarkNum,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSeeAll, @NonNull TextView tvSeeMallDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvXiajia, @NonNull View viewXiajia,
      @NonNull BannerViewPager vpPt, @NonNull WebInfoView webInfoView) {
    // These are plain one-to-one assignments that do no work and check nothing. The checks have
    // all happened in bind before this point.
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.banner = banner;
    this.bondTagView = bondTagView;
    this.bottom = bottom;
    this.btAdd = btAdd;
    this.btBuy = btBuy;
    this.btm = btm;
    this.btnPic = btnPic;
    this.btnSellOut = btnSellOut;
    this.btnVideo = btnVideo;
    this.card = card;
    this.clContent = clContent;
    this.clCoupon = clCoupon;
    this.clLimit = clLimit;
    this.clMakeGroup = clMakeGroup;
    this.clMallDetail = clMallDetail;
    this.clMallRecommend = clMallRecommend;
    this.clPtDetail = clPtDetail;
    this.clRemark = clRemark;
    this.deliverySpeedView = deliverySpeedView;
    this.expressPackageView = expressPackageView;
    this.followView = followView;
    this.gapView = gapView;
    this.giftLineView = giftLineView;
    this.giftView = giftView;
    this.group = group;
    this.iconRedPack = iconRedPack;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivDianpu = ivDianpu;
    this.ivHead = ivHead;
    this.ivKefu = ivKefu;
    this.ivLike = ivLike;
    this.ivMall = ivMall;
    this.ivRecommend = ivRecommend;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.lbCs = lbCs;
    this.lbGuige = lbGuige;
    this.limitTagView = limitTagView;
    this.llPrice = llPrice;
    this.llShareHint = llShareHint;
    this.marview = marview;
    this.pinntuanInfoView = pinntuanInfoView;
    this.pinntuanRecordView = pinntuanRecordView;
    this.recommendGoodsView = recommendGoodsView;
    this.recommendGridView = recommendGridView;
    this.refresh = refresh;
    this.rlDianpu = rlDianpu;
    this.rlKefu = rlKefu;
    this.rlLike = rlLike;
    this.rlTitle = rlTitle;
    this.rvCommodityDetail = rvCommodityDetail;
    this.shopServiceView = shopServiceView;
    this.shopTagView = shopTagView;
    this.startContainer = startContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCnt = tvCnt;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceSub = tvCouponPriceSub;
    this.tvDianpu = tvDianpu;
    this.tvDkYzb = tvDkYzb;
    this.tvFollowNum = tvFollowNum;
    this.tvGuige = tvGuige;
    this.tvKefu = tvKefu;
    this.tvLike = tvLike;
    this.tvLimitHint = tvLimitHint;
    this.tvLimitHintShadow = tvLimitHintShadow;
    this.tvLimitNum = tvLimitNum;
    this.tvLimitUp = tvLimitUp;
    this.tvLockMore = tvLockMore;
    this.tvMallName = tvMallName;
    this.tvMallNameContainer = tvMallNameContainer;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPtAddSend = tvPtAddSend;
    this.tvPtLeaderAddSend = tvPtLeaderAddSend;
    this.tvPtMore = tvPtMore;
    this.tvPtNumber = tvPtNumber;
    this.tvPtPrice = tvPtPrice;
    this.tvPtStatus = tvPtStatus;
    this.tvPtTime = tvPtTime;
    this.tvRecommend = tvRecommend;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkName = tvRemarkName;
    this.tvRemarkNum = tvRemarkNum;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSaleNum = tvSaleNum;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeMallDetail = tvSeeMallDetail;
    this.tvTitle = tvTitle;
    this.tvXiajia = tvXiajia;
    this.viewXiajia = viewXiajia;
    this.vpPt = vpPt;
    this.webInfoView = webInfoView;
  }

  /**
   * This satisfies the ViewBinding contract. It returns the outermost CoordinatorLayout captured
   * in bind, which is the view to attach or display, and the same object as clContent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build LayoutParams from the root element's layout_ attributes. The caller gets a detached root
   * whose params are filled in later by whatever container it is added to.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's LayoutParams. attachToParent decides whether the new
   * root is also added to it. When attachToParent is true, parent must be non-null, because the
   * addView call below dereferences it.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false as its attach flag, even when the caller asked to attach. The
    // attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    // addView runs before bind. So if bind throws for a missing view, the new root has already
    // been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every required lookup on the freshly inflated root. Any missing or wrongly
    // typed view surfaces as an exception from this call.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView, in the order of the lookups below, and returns a
   * binding only if all of them succeed. rootView must be a CoordinatorLayout, because it is cast
   * to one for clContent and for the root. That cast is reached only after the lookups before it
   * succeed, so a missing early view is reported first. For example, if app_barlayout is found but
   * banner is not, id holds R.id.banner at the break, and the exception names banner.
   */
  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // A labeled block, not a loop. A break jumps to the first statement after the closing brace
    // and skips the return at its end. So the code after the block runs only when a lookup failed.
    missingId: {
      // id is assigned before each lookup, not after it. This way, at any break it still holds the
      // id whose lookup just returned null.
      id = R.id.app_barlayout;
      // findChildViewById searches each direct child of rootView and that child's subtree, in
      // child order, and returns the first match. The root itself is never matched, and a root
      // that is not a ViewGroup yields null. The result type is inferred from the variable, so a
      // view with this id but of another class causes a ClassCastException here rather than a
      // break.
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The variable and field are typed as RecyclerView. The view with this id must be a
      // RecyclerView or a subclass of it.
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bond_tag_view;
      ImageView bondTagView = ViewBindings.findChildViewById(rootView, id);
      if (bondTagView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btm;
      // CardView is required here. A view with the btm id that is not a CardView would fail the
      // implicit cast at this assignment.
      CardView btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      Button btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_sell_out;
      Button btnSellOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSellOut == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.card;
      // This is the last lookup before the root cast below. Up to here, any failure ends in the
      // labeled break.
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // id is not updated for this step, and there is no null check. If the root is not a
      // CoordinatorLayout, the result is a ClassCastException from this line, not the missing-view
      // NullPointerException.
      CoordinatorLayout clContent = (CoordinatorLayout) rootView;

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_limit;
      ConstraintLayout clLimit = ViewBindings.findChildViewById(rootView, id);
      if (clLimit == null) {
        break missingId;
      }

      id = R.id.cl_make_group;
      ConstraintLayout clMakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clMakeGroup == null) {
        break missingId;
      }

      id = R.id.cl_mall_detail;
      ConstraintLayout clMallDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMallDetail == null) {
        break missingId;
      }

      id = R.id.cl_mall_recommend;
      ConstraintLayout clMallRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clMallRecommend == null) {
        break missingId;
      }

      id = R.id.cl_pt_detail;
      ConstraintLayout clPtDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPtDetail == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.deliverySpeed_view;
      TextView deliverySpeedView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySpeedView == null) {
        break missingId;
      }

      id = R.id.expressPackage_view;
      TextView expressPackageView = ViewBindings.findChildViewById(rootView, id);
      if (expressPackageView == null) {
        break missingId;
      }

      id = R.id.follow_view;
      TextView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the lookup. Only its
      // presence is checked.
      id = R.id.gap_view;
      View gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.gift_line_view;
      View giftLineView = ViewBindings.findChildViewById(rootView, id);
      if (giftLineView == null) {
        break missingId;
      }

      id = R.id.gift_view;
      MaxRecyclerView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // Group is matched by id like any other child. It must be a ConstraintLayout Group or a
      // subclass for the assignment to succeed.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon_red_pack;
      ImageView iconRedPack = ViewBindings.findChildViewById(rootView, id);
      if (iconRedPack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_dianpu;
      ImageView ivDianpu = ViewBindings.findChildViewById(rootView, id);
      if (ivDianpu == null) {
        break missingId;
      }

      // The declared type is CircleImageView from the de.hdodenhof library. A plain ImageView with
      // this id would not satisfy the cast.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // XCRoundRectImageView is a project class. The view under iv_mall must be that class or a
      // subclass of it.
      id = R.id.iv_mall;
      XCRoundRectImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.lb_cs;
      TextView lbCs = ViewBindings.findChildViewById(rootView, id);
      if (lbCs == null) {
        break missingId;
      }

      id = R.id.lb_guige;
      TextView lbGuige = ViewBindings.findChildViewById(rootView, id);
      if (lbGuige == null) {
        break missingId;
      }

      id = R.id.limit_tag_view;
      TextView limitTagView = ViewBindings.findChildViewById(rootView, id);
      if (limitTagView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The included layout's root is first fetched as a plain View. Only after the null check is
      // it handed to the nested binding, so a missing include is reported under ll_share_hint
      // itself.
      id = R.id.ll_share_hint;
      View llShareHint = ViewBindings.findChildViewById(rootView, id);
      if (llShareHint == null) {
        break missingId;
      }
      // LayoutShareMakingAlertBinding.bind runs its own lookups on the included subtree. Any
      // exception it raises propagates out of this method unchanged, so an error at this point may
      // name a view inside the included layout rather than one listed here.
      LayoutShareMakingAlertBinding binding_llShareHint = LayoutShareMakingAlertBinding.bind(llShareHint);

      id = R.id.marview;
      MarqueeView marview = ViewBindings.findChildViewById(rootView, id);
      if (marview == null) {
        break missingId;
      }

      id = R.id.pinntuan_info_view;
      PinTuanGoodsInfoView pinntuanInfoView = ViewBindings.findChildViewById(rootView, id);
      if (pinntuanInfoView == null) {
        break missingId;
      }

      id = R.id.pinntuan_record_view;
      PinTuanGoodsRecordView pinntuanRecordView = ViewBindings.findChildViewById(rootView, id);
      if (pinntuanRecordView == null) {
        break missingId;
      }

      id = R.id.recommend_goods_view;
      RecommendGoodsView recommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      id = R.id.recommend_grid_view;
      AllShowGridView recommendGridView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGridView == null) {
        break missingId;
      }

      // SmartRefreshLayout is required here. The rest of the screen's lookups still search the
      // whole tree, so views nested inside it are found the same way as any others.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_dianpu;
      RelativeLayout rlDianpu = ViewBindings.findChildViewById(rootView, id);
      if (rlDianpu == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_commodity_detail;
      // MaxRecyclerView appears twice, here and for gift_view. Each is matched by its own id, so
      // the two fields never receive the same view.
      MaxRecyclerView rvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityDetail == null) {
        break missingId;
      }

      id = R.id.shopService_view;
      TextView shopServiceView = ViewBindings.findChildViewById(rootView, id);
      if (shopServiceView == null) {
        break missingId;
      }

      id = R.id.shop_tag_view;
      ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
      if (shopTagView == null) {
        break missingId;
      }

      id = R.id.start_container;
      LinearLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The tab strip comes from the com.flyco.tablayout library. Its type must match exactly or
      // through a subclass, as with every lookup here.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_sub;
      TextView tvCouponPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_dianpu;
      TextView tvDianpu = ViewBindings.findChildViewById(rootView, id);
      if (tvDianpu == null) {
        break missingId;
      }

      id = R.id.tv_dk_yzb;
      TextView tvDkYzb = ViewBindings.findChildViewById(rootView, id);
      if (tvDkYzb == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_limit_hint;
      TextView tvLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitHint == null) {
        break missingId;
      }

      id = R.id.tv_limit_hint_shadow;
      TextView tvLimitHintShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitHintShadow == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_limit_up;
      TextView tvLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUp == null) {
        break missingId;
      }

      id = R.id.tv_lock_more;
      TextView tvLockMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMore == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      id = R.id.tv_mall_name_container;
      LinearLayout tvMallNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMallNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pt_add_send;
      TextView tvPtAddSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPtAddSend == null) {
        break missingId;
      }

      id = R.id.tv_pt_leader_add_send;
      TextView tvPtLeaderAddSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPtLeaderAddSend == null) {
        break missingId;
      }

      id = R.id.tv_pt_more;
      TextView tvPtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPtMore == null) {
        break missingId;
      }

      id = R.id.tv_pt_number;
      TextView tvPtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPtNumber == null) {
        break missingId;
      }

      id = R.id.tv_pt_price;
      TextView tvPtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPtPrice == null) {
        break missingId;
      }

      id = R.id.tv_pt_status;
      TextView tvPtStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStatus == null) {
        break missingId;
      }

      // The field name begins with tv, but the declared type is CountDownTimerView. The view under
      // tv_pt_time must be that class, not merely a TextView.
      id = R.id.tv_pt_time;
      CountDownTimerView tvPtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tv_return_atoshi;
      TextView tvReturnAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_return_power;
      TextView tvReturnPower = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPower == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_see_mall_detail;
      TextView tvSeeMallDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMallDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiajia;
      TextView tvXiajia = ViewBindings.findChildViewById(rootView, id);
      if (tvXiajia == null) {
        break missingId;
      }

      // This is a plain View, like gap_view and gift_line_view, so only its presence matters.
      id = R.id.view_xiajia;
      View viewXiajia = ViewBindings.findChildViewById(rootView, id);
      if (viewXiajia == null) {
        break missingId;
      }

      id = R.id.vp_pt;
      BannerViewPager vpPt = ViewBindings.findChildViewById(rootView, id);
      if (vpPt == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every id has been found, and control
      // reaches the return.
      id = R.id.web_info_view;
      WebInfoView webInfoView = ViewBindings.findChildViewById(rootView, id);
      if (webInfoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast once more for
      // the private root field. It is the same object already stored as clContent, so the binding
      // holds one view under both names.
      return new ActivityCommodityBinding((CoordinatorLayout) rootView, appBarlayout, banner,
          bondTagView, bottom, btAdd, btBuy, btm, btnPic, btnSellOut, btnVideo, card, clContent,
          clCoupon, clLimit, clMakeGroup, clMallDetail, clMallRecommend, clPtDetail, clRemark,
          deliverySpeedView, expressPackageView, followView, gapView, giftLineView, giftView, group,
          iconRedPack, ivArrow, ivBack, ivBack2, ivDianpu, ivHead, ivKefu, ivLike, ivMall,
          ivRecommend, ivShare, ivShare2, lbCs, lbGuige, limitTagView, llPrice,
          binding_llShareHint, marview, pinntuanInfoView, pinntuanRecordView, recommendGoodsView,
          recommendGridView, refresh, rlDianpu, rlKefu, rlLike, rlTitle, rvCommodityDetail,
          shopServiceView, shopTagView, startContainer, tabLayout, toolbar, tvAll, tvCnt,
          tvCouponPrice, tvCouponPriceSub, tvDianpu, tvDkYzb, tvFollowNum, tvGuige, tvKefu, tvLike,
          tvLimitHint, tvLimitHintShadow, tvLimitNum, tvLimitUp, tvLockMore, tvMallName,
          tvMallNameContainer, tvName, tvOriginalPrice, tvPrice, tvPtAddSend, tvPtLeaderAddSend,
          tvPtMore, tvPtNumber, tvPtPrice, tvPtStatus, tvPtTime, tvRecommend, tvRemarkContent,
          tvRemarkName, tvRemarkNum, tvReturnAtoshi, tvReturnPower, tvSaleNum, tvSeeAll,
          tvSeeMallDetail, tvTitle, tvXiajia, viewXiajia, vpPt, webInfoView);
    }
    // This line is reached only through a break, so id holds the first required view that was not
    // found. getResourceName turns it into the "package:type/entry" form, for example
    // "com.lorrovia.inter:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that want to handle a layout mismatch must catch that type. A message reads, for example,
    // "Missing required view with ID: com.lorrovia.inter:id/tv_price", and only the first missing
    // view is ever named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
