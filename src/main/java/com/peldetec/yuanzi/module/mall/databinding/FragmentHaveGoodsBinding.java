/*
 * Binds the fragment_have_goods layout, a ConstraintLayout root holding twenty-five required child
 * views, to public typed fields. The views include an app bar, a banner, a pager, tabs, a refresh
 * container, three nested ConstraintLayouts, three ImageViews and thirteen TextViews. Callers
 * obtain the binding through inflate, which builds the tree and passes it to bind, or through bind
 * on an existing tree. bind resolves the ids one by one in a fixed order, stops at the first
 * absent one and throws with its resource name. Only when all twenty-five are found does it call
 * the private constructor, so a returned binding holds no null view.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHaveGoodsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so callers get it only through getRoot, typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a view that bind has
   * confirmed is non-null, so callers can read the fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Three ConstraintLayouts are bound, cl_lucky, cl_lucky_countdown and cl_lucky_empty; each is a
   * separate required id, and if any one of them is missing, bind fails.
   */
  @NonNull
  public final ConstraintLayout clLucky;

  @NonNull
  public final ConstraintLayout clLuckyCountdown;

  @NonNull
  public final ConstraintLayout clLuckyEmpty;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCountdown;

  /**
   * Library view types such as SmartRefreshLayout, XTabLayout and BannerViewPager are bound the
   * same way as platform views. The generic lookup in bind returns them typed by the variable it
   * is assigned to, so the id must point at a view of that class; a view of another class fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvAtoshiCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownDot;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyCountdown;

  /**
   * tvNumber1 to tvNumber3 map to the ids tv_number_1 to tv_number_3, which have an underscore
   * before the digit, unlike the field names.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vp;

  /**
   * The parameter order matches the field declarations and the lookup order in bind. bind passes
   * the views by position, so reordering one list without the others would silently swap views of
   * the same type, for example two of the thirteen TextViews.
   */
  private FragmentHaveGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clLucky, @NonNull ConstraintLayout clLuckyCountdown,
      @NonNull ConstraintLayout clLuckyEmpty, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivIcon, @NonNull ImageView ivIconCountdown,
      @NonNull SmartRefreshLayout refresh, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvAtoshi, @NonNull TextView tvAtoshiCountdown, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownDot, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvEmpty, @NonNull TextView tvLucky,
      @NonNull TextView tvLuckyCountdown, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvTime, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clLucky = clLucky;
    this.clLuckyCountdown = clLuckyCountdown;
    this.clLuckyEmpty = clLuckyEmpty;
    this.coordinator = coordinator;
    this.ivHeaderBg = ivHeaderBg;
    this.ivIcon = ivIcon;
    this.ivIconCountdown = ivIconCountdown;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.tvAtoshi = tvAtoshi;
    this.tvAtoshiCountdown = tvAtoshiCountdown;
    this.tvCountdown = tvCountdown;
    this.tvCountdownDot = tvCountdownDot;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvEmpty = tvEmpty;
    this.tvLucky = tvLucky;
    this.tvLuckyCountdown = tvLuckyCountdown;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done afterwards by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_have_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed. With app_bar_layout and banner present but cl_lucky missing, the block exits after
    // the third lookup, and the remaining twenty-two are never tried.
    missingId: {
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

      id = R.id.cl_lucky;
      ConstraintLayout clLucky = ViewBindings.findChildViewById(rootView, id);
      if (clLucky == null) {
        break missingId;
      }

      id = R.id.cl_lucky_countdown;
      ConstraintLayout clLuckyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyCountdown == null) {
        break missingId;
      }

      id = R.id.cl_lucky_empty;
      ConstraintLayout clLuckyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyEmpty == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_countdown;
      ImageView ivIconCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCountdown == null) {
        break missingId;
      }

      // The refresh and iv_header_bg ids share names with those in the fragment_good_shop binding;
      // each lookup here searches only under this rootView, so the two layouts do not interfere.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_countdown;
      TextView tvAtoshiCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_dot;
      TextView tvCountdownDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDot == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tv_lucky_countdown;
      TextView tvLuckyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCountdown == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentHaveGoodsBinding((ConstraintLayout) rootView, appBarLayout, banner,
          clLucky, clLuckyCountdown, clLuckyEmpty, coordinator, ivHeaderBg, ivIcon, ivIconCountdown,
          refresh, tabLayout, tvAtoshi, tvAtoshiCountdown, tvCountdown, tvCountdownDot,
          tvCountdownHour, tvCountdownMinute, tvEmpty, tvLucky, tvLuckyCountdown, tvNumber1,
          tvNumber2, tvNumber3, tvTime, vp);
    }
    // Converts the stored id to its resource name for the message; for example, a missing tv_time
    // is reported by its full name, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
