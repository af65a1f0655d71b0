/*
 * Holds typed references to the root and twenty required descendants of the
 * activity_travel_good_things layout, so callers reach each view without repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind, and callers with an existing
 * view tree can call bind directly. bind fetches the descendants one at a time and throws as soon
 * as one is absent. An instance therefore exists only when every public field holds a non-null
 * view. All fields are final and set once in the private constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityTravelGoodThingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clGwc;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTravelBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself does no checks.
   */
  private ActivityTravelGoodThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clGwc, @NonNull ConstraintLayout clMenu,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBg, @NonNull ImageView ivDk,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTravelBack,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTab,
      @NonNull CommonTabLayout tab, @NonNull RecyclerView topRv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvMsg, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle, @NonNull TextView tvUnreadNum, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clGwc = clGwc;
    this.clMenu = clMenu;
    this.coordinator = coordinator;
    this.ivBg = ivBg;
    this.ivDk = ivDk;
    this.ivIcon = ivIcon;
    this.ivTravelBack = ivTravelBack;
    this.refresh = refresh;
    this.rlTab = rlTab;
    this.tab = tab;
    this.topRv = topRv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMsg = tvMsg;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvUnreadNum = tvUnreadNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGoodThingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGoodThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed as the attach flag even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // cast and search the wrong view. The parent is still passed so that the root's layout
    // attributes become parameters suited to it.
    View root = inflater.inflate(R.layout.activity_travel_good_things, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; if attachToParent is true while parent
      // is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGoodThingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Any lookup that returns null leaves the labeled block with break and skips the constructor.
    // That break is the only way to fall out of the block, so the code after it always has id set
    // to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that it names the failed lookup when the break
      // happens; ViewBindings.findChildViewById searches the descendants of rootView, not rootView
      // itself.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_gwc;
      ConstraintLayout clGwc = ViewBindings.findChildViewById(rootView, id);
      if (clGwc == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dk;
      ImageView ivDk = ViewBindings.findChildViewById(rootView, id);
      if (ivDk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_travel_back;
      ImageView ivTravelBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Order decides what is reported: if both refresh and tv_msg were absent, the lookups would
      // stop here and only refresh would be named, since tv_msg is never reached.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_rv;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is handed a view inflated from another layout that happens to contain all twenty ids.
      return new ActivityTravelGoodThingsBinding((ConstraintLayout) rootView, appBarLayout, banner,
          clGwc, clMenu, coordinator, ivBg, ivDk, ivIcon, ivTravelBack, refresh, rlTab, tab, topRv,
          tv1, tv2, tvMsg, tvSeeAll, tvTitle, tvUnreadNum, vp);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing iv_bg
    // yields a message ending in id/iv_bg; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
