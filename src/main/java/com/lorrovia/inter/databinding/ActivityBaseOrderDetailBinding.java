/*
 * Binds the view tree of R.layout.activity_base_order_detail to typed, final references, so
 * callers reach its buttons, text views, image views, lists and custom views without their own
 * lookups. Callers get an instance from either inflate overload, which builds the tree and passes
 * it to bind, or by handing an existing tree to bind directly. bind looks up each required child
 * by ID in a fixed order, then either builds a binding holding all of them or throws with the name
 * of the first ID it could not find. The private constructor sets each field once, so a binding
 * never switches to other views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.view.MaxRecyclerView;
import com.peldetec.yuanzi.view.OrderGuessLikeView;
import com.peldetec.yuanzi.view.RecommendGoodsView;

public final class ActivityBaseOrderDetailBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; bind passes the same object here and as the public rootView
   * field, so both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout btmBar;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRemindSend;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnService;

  @NonNull
  public final Button btnUpdateAddress;

  @NonNull
  public final ConstraintLayout clCommodityDetail;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaxRecyclerView infoRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMallDetailStatus;

  @NonNull
  public final ImageView ivMallDetailTop;

  @NonNull
  public final OrderGuessLikeView likeView;

  @NonNull
  public final LinearLayout managerContainer;

  @NonNull
  public final TextView managerTextView;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final MaxRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is not found by ID: bind casts the root it was given and passes it in, so it is the same
   * ConstraintLayout that getRoot returns, only public.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView seatView;

  @NonNull
  public final TextView sendDescView;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvMallDetailTitle;

  @NonNull
  public final TextView tvSerial;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Many parameters share a type (several Buttons, TextViews and ImageViews), so swapping two
   * arguments would still compile and quietly wire the wrong views; keep the order in step with
   * the call in bind.
   */
  private ActivityBaseOrderDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView arrowView, @NonNull ConstraintLayout btmBar, @NonNull Button btnLeft,
      @NonNull Button btnRemindSend, @NonNull Button btnRight, @NonNull Button btnService,
      @NonNull Button btnUpdateAddress, @NonNull ConstraintLayout clCommodityDetail,
      @NonNull LinearLayout infoContainer, @NonNull MaxRecyclerView infoRecycler,
      @NonNull ImageView ivBack, @NonNull ImageView ivMallDetailStatus,
      @NonNull ImageView ivMallDetailTop, @NonNull OrderGuessLikeView likeView,
      @NonNull LinearLayout managerContainer, @NonNull TextView managerTextView,
      @NonNull RecommendGoodsView recommendGoodsView, @NonNull MaxRecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView seatView, @NonNull TextView sendDescView, @NonNull TextView tvDetailDesc,
      @NonNull TextView tvDetailStatus, @NonNull TextView tvMallDetailTitle,
      @NonNull TextView tvSerial) {
    this.root = root;
    this.arrowView = arrowView;
    this.btmBar = btmBar;
    this.btnLeft = btnLeft;
    this.btnRemindSend = btnRemindSend;
    this.btnRight = btnRight;
    this.btnService = btnService;
    this.btnUpdateAddress = btnUpdateAddress;
    this.clCommodityDetail = clCommodityDetail;
    this.infoContainer = infoContainer;
    this.infoRecycler = infoRecycler;
    this.ivBack = ivBack;
    this.ivMallDetailStatus = ivMallDetailStatus;
    this.ivMallDetailTop = ivMallDetailTop;
    this.likeView = likeView;
    this.managerContainer = managerContainer;
    this.managerTextView = managerTextView;
    this.recommendGoodsView = recommendGoodsView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.seatView = seatView;
    this.sendDescView = sendDescView;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailStatus = tvDetailStatus;
    this.tvMallDetailTitle = tvMallDetailTitle;
    this.tvSerial = tvSerial;
  }

  /**
   * Returns the top-level ConstraintLayout; the narrowed return type lets callers use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; the root therefore gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root. If it attached
    // here, inflate would return the parent instead and bind would receive the wrong root. Passing
    // parent still lets the inflater create layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_base_order_detail, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException on addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required child throws after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants carry the expected
   * IDs, for example one the caller inflated itself. Views are only found, never created, so the
   * fields are the very objects in that tree.
   */
  @NonNull
  public static ActivityBaseOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id is set just before each lookup so that on a break it still holds the ID that failed. For
    // example, if btn_left is absent, the block exits with id equal to R.id.btn_left, and the two
    // views already found are dropped.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btm_bar;
      ConstraintLayout btmBar = ViewBindings.findChildViewById(rootView, id);
      if (btmBar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_remind_send;
      Button btnRemindSend = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindSend == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_update_address;
      Button btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.cl_commodity_detail;
      ConstraintLayout clCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCommodityDetail == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_recycler;
      MaxRecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mall_detail_status;
      ImageView ivMallDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMallDetailStatus == null) {
        break missingId;
      }

      id = R.id.iv_mall_detail_top;
      ImageView ivMallDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMallDetailTop == null) {
        break missingId;
      }

      id = R.id.like_view;
      OrderGuessLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.manager_container;
      LinearLayout managerContainer = ViewBindings.findChildViewById(rootView, id);
      if (managerContainer == null) {
        break missingId;
      }

      id = R.id.manager_text_view;
      TextView managerTextView = ViewBindings.findChildViewById(rootView, id);
      if (managerTextView == null) {
        break missingId;
      }

      id = R.id.recommend_goods_view;
      RecommendGoodsView recommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      id = R.id.recycler;
      MaxRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast runs only after rl_title is found, so a root that is not a ConstraintLayout
      // passes the earlier lookups and then fails here with a ClassCastException instead of the
      // missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_view;
      ImageView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.send_desc_view;
      TextView sendDescView = ViewBindings.findChildViewById(rootView, id);
      if (sendDescView == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_status;
      TextView tvDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_mall_detail_title;
      TextView tvMallDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again for the private root field,
      // which gives the same object as rootView2.
      return new ActivityBaseOrderDetailBinding((ConstraintLayout) rootView, arrowView, btmBar,
          btnLeft, btnRemindSend, btnRight, btnService, btnUpdateAddress, clCommodityDetail,
          infoContainer, infoRecycler, ivBack, ivMallDetailStatus, ivMallDetailTop, likeView,
          managerContainer, managerTextView, recommendGoodsView, recycler, refresh, rlTitle,
          rootView2, scrollView, seatView, sendDescView, tvDetailDesc, tvDetailStatus,
          tvMallDetailTitle, tvSerial);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, ending in
    // id/btn_left in the example above, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, at bind time, before any caller can read a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
