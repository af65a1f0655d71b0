/*
 * Binds the activity_mall_union_commodity_detail layout to typed fields so callers can reach its
 * views without their own ID lookups. An instance comes either from inflate, which inflates the
 * layout and then hands the root to bind, or from bind called on a root that is already inflated.
 * bind resolves each required child by ID in a fixed order and wraps two included sub-layouts in
 * their own binding classes. It constructs the instance only when every lookup succeeds, and
 * otherwise throws. The root must be a CoordinatorLayout, and every field is final, so the view
 * references cannot change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldetec.yuanzi.Widget.MallUnionCountDownView;
import com.peldetec.yuanzi.module.mall.databinding.LayoutPtPriceBinding;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so every instance comes from bind, directly or through inflate, and
 * therefore has passed all of bind's lookups.
 */
public final class ActivityMallUnionCommodityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public clContent field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LlPrice;

  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final TextView btBuy;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnPic;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final LinearLayout card;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so clContent == getRoot()
   * for every instance.
   */
  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final LinearLayout clCoupon;

  /**
   * Holds the nested LayoutPtPriceBinding built from the cl_make_group view, not the raw view;
   * reach that view through the nested binding.
   */
  @NonNull
  public final LayoutPtPriceBinding clMakeGroup;

  @NonNull
  public final ConstraintLayout clPtDetail;

  @NonNull
  public final ConstraintLayout clThirdTop;

  @NonNull
  public final MallUnionCountDownView countDownView;

  @NonNull
  public final Group group;

  @NonNull
  public final Group groupReturnMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView lb5;

  @NonNull
  public final TextView lb6;

  @NonNull
  public final TextView lbDeadline;

  @NonNull
  public final TextView lbTicket;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommodityDetail;

  @NonNull
  public final LinearLayout llCommoditySimilarity;

  @NonNull
  public final LinearLayout llCouponTotalNum;

  @NonNull
  public final LinearLayout llPintuan;

  /**
   * Like clMakeGroup, this is the nested LayoutShareMakingAlertBinding built from the
   * ll_share_hint view rather than the view itself.
   */
  @NonNull
  public final LayoutShareMakingAlertBinding llShareHint;

  @NonNull
  public final LinearLayout llThirdTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCommodityDetail;

  @NonNull
  public final RecyclerView rvCommoditySimilarity;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout subscriptContainer;

  @NonNull
  public final TextView subscriptView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDuoduoMoney;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLockMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDescribe;

  @NonNull
  public final TextView tvPtMore;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvTicketMoney;

  @NonNull
  public final TextView tvTicketResidueNum;

  @NonNull
  public final TextView tvTicketTotalNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiajia;

  @NonNull
  public final View vPtDetail;

  @NonNull
  public final View viewXiajia;

  @NonNull
  public final BannerViewPager vpPt;

  /**
   * Stores each argument unchanged. Many parameters share the type TextView, so the argument order
   * in bind must match this list exactly: swapping two would still compile but would wire each
   * field to the wrong view.
   */
  private ActivityMallUnionCommodityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LlPrice, @NonNull AppBarLayout appBarlayout,
      @NonNull RecyclerView banner, @NonNull TextView btBuy, @NonNull TextView btShare,
      @NonNull Button btnAdd, @NonNull Button btnBuy, @NonNull Button btnPic,
      @NonNull Button btnVideo, @NonNull LinearLayout card, @NonNull CoordinatorLayout clContent,
      @NonNull LinearLayout clCoupon, @NonNull LayoutPtPriceBinding clMakeGroup,
      @NonNull ConstraintLayout clPtDetail, @NonNull ConstraintLayout clThirdTop,
      @NonNull MallUnionCountDownView countDownView, @NonNull Group group,
      @NonNull Group groupReturnMoney, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull TextView lb5, @NonNull TextView lb6, @NonNull TextView lbDeadline,
      @NonNull TextView lbTicket, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCommodityDetail, @NonNull LinearLayout llCommoditySimilarity,
      @NonNull LinearLayout llCouponTotalNum, @NonNull LinearLayout llPintuan,
      @NonNull LayoutShareMakingAlertBinding llShareHint, @NonNull LinearLayout llThirdTop,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCommodityDetail,
      @NonNull RecyclerView rvCommoditySimilarity, @NonNull NestedScrollView scrollContent,
      @NonNull LinearLayout subscriptContainer, @NonNull TextView subscriptView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCnt, @NonNull TextView tvDeadline,
      @NonNull TextView tvDuoduoMoney, @NonNull TextView tvLike, @NonNull TextView tvLockMore,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDescribe, @NonNull TextView tvPtMore,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower,
      @NonNull TextView tvSoldNum, @NonNull TextView tvTicketMoney,
      @NonNull TextView tvTicketResidueNum, @NonNull TextView tvTicketTotalNum,
      @NonNull TextView tvTitle, @NonNull TextView tvXiajia, @NonNull View vPtDetail,
      @NonNull View viewXiajia, @NonNull BannerViewPager vpPt) {
    this.rootView = rootView;
    this.LlPrice = LlPrice;
    this.appBarlayout = appBarlayout;
    this.banner = banner;
    this.btBuy = btBuy;
    this.btShare = btShare;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnPic = btnPic;
    this.btnVideo = btnVideo;
    this.card = card;
    this.clContent = clContent;
    this.clCoupon = clCoupon;
    this.clMakeGroup = clMakeGroup;
    this.clPtDetail = clPtDetail;
    this.clThirdTop = clThirdTop;
    this.countDownView = countDownView;
    this.group = group;
    this.groupReturnMoney = groupReturnMoney;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.lb5 = lb5;
    this.lb6 = lb6;
    this.lbDeadline = lbDeadline;
    this.lbTicket = lbTicket;
    this.llBottom = llBottom;
    this.llCommodityDetail = llCommodityDetail;
    this.llCommoditySimilarity = llCommoditySimilarity;
    this.llCouponTotalNum = llCouponTotalNum;
    this.llPintuan = llPintuan;
    this.llShareHint = llShareHint;
    this.llThirdTop = llThirdTop;
    this.rlTitle = rlTitle;
    this.rvCommodityDetail = rvCommodityDetail;
    this.rvCommoditySimilarity = rvCommoditySimilarity;
    this.scrollContent = scrollContent;
    this.subscriptContainer = subscriptContainer;
    this.subscriptView = subscriptView;
    this.toolbar = toolbar;
    this.tvCnt = tvCnt;
    this.tvDeadline = tvDeadline;
    this.tvDuoduoMoney = tvDuoduoMoney;
    this.tvLike = tvLike;
    this.tvLockMore = tvLockMore;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDescribe = tvPriceDescribe;
    this.tvPtMore = tvPtMore;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSoldNum = tvSoldNum;
    this.tvTicketMoney = tvTicketMoney;
    this.tvTicketResidueNum = tvTicketResidueNum;
    this.tvTicketTotalNum = tvTicketTotalNum;
    this.tvTitle = tvTitle;
    this.tvXiajia = tvXiajia;
    this.vPtDetail = vPtDetail;
    this.viewXiajia = viewXiajia;
    this.vpPt = vpPt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root given to bind, which is also the view that an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMallUnionCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // layout's root, so its layout_ attributes are not applied until the caller attaches the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallUnionCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams without
    // attaching. With true, inflate would return the parent instead of the inflated root, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.activity_mall_union_commodity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required view is missing, the exception
    // is thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMallUnionCommodityDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id still holding the ID that failed. The return at
    // the end of the block is the only success path. For example, if _ll_price, app_barlayout and
    // banner are found but bt_buy is not, id stays R.id.bt_buy, and the later IDs such as tv_title
    // are never looked up.
    missingId: {
      id = R.id._ll_price;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view that has this ID but a different class fails here with ClassCastException rather than
      // the missing-view error, and the same holds for every typed lookup below.
      LinearLayout LlPrice = ViewBindings.findChildViewById(rootView, id);
      if (LlPrice == null) {
        break missingId;
      }

      id = R.id.app_barlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      TextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      Button btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // clContent is not looked up; it is the root itself, cast. If the root is not a
      // CoordinatorLayout, a ClassCastException is thrown here, but only after the ten lookups
      // above succeed, so a missing earlier view is reported first.
      CoordinatorLayout clContent = (CoordinatorLayout) rootView;

      id = R.id.cl_coupon;
      LinearLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_make_group;
      // Fetched as a plain View, because the type of the included layout's root is handled by the
      // nested binding rather than here.
      View clMakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clMakeGroup == null) {
        break missingId;
      }
      // The nested bind runs before any later ID is checked. If this call throws, the lookups from
      // cl_pt_detail onward never run.
      LayoutPtPriceBinding binding_clMakeGroup = LayoutPtPriceBinding.bind(clMakeGroup);

      id = R.id.cl_pt_detail;
      ConstraintLayout clPtDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPtDetail == null) {
        break missingId;
      }

      id = R.id.cl_third_top;
      ConstraintLayout clThirdTop = ViewBindings.findChildViewById(rootView, id);
      if (clThirdTop == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      // The result must be a MallUnionCountDownView or a subclass of it, or the assignment cast
      // fails as described above.
      MallUnionCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.group;
      // Group is the ConstraintLayout helper class, so the view with this ID in the layout must be
      // a Group element for the cast to succeed.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_return_money;
      Group groupReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupReturnMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lb5;
      TextView lb5 = ViewBindings.findChildViewById(rootView, id);
      if (lb5 == null) {
        break missingId;
      }

      id = R.id.lb6;
      TextView lb6 = ViewBindings.findChildViewById(rootView, id);
      if (lb6 == null) {
        break missingId;
      }

      id = R.id.lb_deadline;
      TextView lbDeadline = ViewBindings.findChildViewById(rootView, id);
      if (lbDeadline == null) {
        break missingId;
      }

      id = R.id.lb_ticket;
      TextView lbTicket = ViewBindings.findChildViewById(rootView, id);
      if (lbTicket == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commodity_detail;
      LinearLayout llCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCommodityDetail == null) {
        break missingId;
      }

      id = R.id.ll_commodity_similarity;
      LinearLayout llCommoditySimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySimilarity == null) {
        break missingId;
      }

      id = R.id.ll_coupon_total_num;
      LinearLayout llCouponTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTotalNum == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayout llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.ll_share_hint;
      // Fetched as a plain View for the same reason as cl_make_group; it is wrapped just below.
      View llShareHint = ViewBindings.findChildViewById(rootView, id);
      if (llShareHint == null) {
        break missingId;
      }
      // As with clMakeGroup, the nested binding is built before the remaining lookups. If this
      // call throws, the lookups from ll_third_top onward are skipped.
      LayoutShareMakingAlertBinding binding_llShareHint = LayoutShareMakingAlertBinding.bind(llShareHint);

      id = R.id.ll_third_top;
      LinearLayout llThirdTop = ViewBindings.findChildViewById(rootView, id);
      if (llThirdTop == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_commodity_detail;
      RecyclerView rvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityDetail == null) {
        break missingId;
      }

      id = R.id.rv_commodity_similarity;
      RecyclerView rvCommoditySimilarity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommoditySimilarity == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.subscript_container;
      LinearLayout subscriptContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptContainer == null) {
        break missingId;
      }

      id = R.id.subscript_view;
      TextView subscriptView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must use the androidx.appcompat Toolbar (or a subclass) for this ID, because
      // the framework Toolbar class would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_duoduo_money;
      TextView tvDuoduoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoduoMoney == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lock_more;
      TextView tvLockMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMore == null) {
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

      id = R.id.tv_price_describe;
      TextView tvPriceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescribe == null) {
        break missingId;
      }

      id = R.id.tv_pt_more;
      TextView tvPtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPtMore == null) {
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

      id = R.id.tv_sold_num;
      TextView tvSoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_money;
      TextView tvTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket_residue_num;
      TextView tvTicketResidueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketResidueNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_total_num;
      TextView tvTicketTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTotalNum == null) {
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

      id = R.id.v_pt_detail;
      // Typed as plain View, so any view class carrying this ID is accepted; only a missing ID
      // fails this lookup.
      View vPtDetail = ViewBindings.findChildViewById(rootView, id);
      if (vPtDetail == null) {
        break missingId;
      }

      id = R.id.view_xiajia;
      // Also a plain View, so only a missing view_xiajia can stop bind at this point.
      View viewXiajia = ViewBindings.findChildViewById(rootView, id);
      if (viewXiajia == null) {
        break missingId;
      }

      id = R.id.vp_pt;
      // Last lookup: once this succeeds, all 58 IDs have been found, and control can only reach
      // the return below.
      BannerViewPager vpPt = ViewBindings.findChildViewById(rootView, id);
      if (vpPt == null) {
        break missingId;
      }

      // rootView is cast a second time here. The cast cannot fail at this point, because the same
      // cast already succeeded for clContent. The two nested bindings are passed in place of their
      // raw views.
      return new ActivityMallUnionCommodityDetailBinding((CoordinatorLayout) rootView, LlPrice,
          appBarlayout, banner, btBuy, btShare, btnAdd, btnBuy, btnPic, btnVideo, card, clContent,
          clCoupon, binding_clMakeGroup, clPtDetail, clThirdTop, countDownView, group,
          groupReturnMoney, ivBack, ivShare, lb5, lb6, lbDeadline, lbTicket, llBottom,
          llCommodityDetail, llCommoditySimilarity, llCouponTotalNum, llPintuan,
          binding_llShareHint, llThirdTop, rlTitle, rvCommodityDetail, rvCommoditySimilarity,
          scrollContent, subscriptContainer, subscriptView, toolbar, tvCnt, tvDeadline,
          tvDuoduoMoney, tvLike, tvLockMore, tvName, tvOriginalPrice, tvPrice, tvPriceDescribe,
          tvPtMore, tvReturnAtoshi, tvReturnPower, tvSoldNum, tvTicketMoney, tvTicketResidueNum,
          tvTicketTotalNum, tvTitle, tvXiajia, vPtDetail, viewXiajia, vpPt);
    }
    // Reached only through a break, so id is the first ID that failed. getResourceName returns the
    // package:type/entry form, which ends in id/vp_pt when vp_pt is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate as well and reports a layout
    // that does not match this class at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
