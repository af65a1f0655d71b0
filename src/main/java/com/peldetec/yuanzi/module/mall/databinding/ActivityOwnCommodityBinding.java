/*
 * Holds typed references to the views of the activity_own_commodity layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id in field order, reuses the CoordinatorLayout root as coordinator, and only then calls the
 * private constructor. The first child that is not found stops the chain with a
 * NullPointerException naming its id, so an instance exists only when every listed view was found.
 * All fields are final and set once, so one instance stays tied to a single inflated tree.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityOwnCommodityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as coordinator, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a separate child: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBackEarn;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvYzl;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final SegmentTabLayout tab1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAtoshiBrand;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvZylBrand;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityOwnCommodityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivBackEarn, @NonNull ImageView ivToTop, @NonNull NestedScrollView nestedScroll,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvYzl, @NonNull SegmentTabLayout tab,
      @NonNull SegmentTabLayout tab1, @NonNull Toolbar toolbar, @NonNull TextView tvAtoshiBrand,
      @NonNull TextView tvNoData, @NonNull TextView tvZylBrand) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.ivBackEarn = ivBackEarn;
    this.ivToTop = ivToTop;
    this.nestedScroll = nestedScroll;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.rvYzl = rvYzl;
    this.tab = tab;
    this.tab1 = tab1;
    this.toolbar = toolbar;
    this.tvAtoshiBrand = tvAtoshiBrand;
    this.tvNoData = tvNoData;
    this.tvZylBrand = tvZylBrand;
  }

  /**
   * Returns the outer CoordinatorLayout, which is the view to attach to a window or a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityOwnCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOwnCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind receives; passing parent still lets its layout params be
    // generated.
    View root = inflater.inflate(R.layout.activity_own_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, never the root itself. The cast to
   * CoordinatorLayout comes after the app_bar_layout lookup, so a missing app_bar_layout is
   * reported as a NullPointerException before a wrong root type would raise a ClassCastException.
   */
  @NonNull
  public static ActivityOwnCommodityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the return and falls through to the throw, with id holding the last id
    // that was assigned.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup is needed because coordinator is the root itself, so id is not reassigned here
      // and this step cannot fail as missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_back_earn;
      ImageView ivBackEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEarn == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_yzl;
      RecyclerView rvYzl = ViewBindings.findChildViewById(rootView, id);
      if (rvYzl == null) {
        break missingId;
      }

      id = R.id.tab;
      SegmentTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_1;
      SegmentTabLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_brand;
      TextView tvAtoshiBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiBrand == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_zyl_brand;
      TextView tvZylBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvZylBrand == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is cast again and is
      // the same object as coordinator.
      return new ActivityOwnCommodityBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinator, ivBackEarn, ivToTop, nestedScroll, refresh, rlTitle, rv, rvYzl, tab, tab1,
          toolbar, tvAtoshiBrand, tvNoData, tvZylBrand);
    }
    // Example: if rv_yzl is absent, every earlier lookup succeeded and id still holds R.id.rv_yzl,
    // so its full resource name goes into the message. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
