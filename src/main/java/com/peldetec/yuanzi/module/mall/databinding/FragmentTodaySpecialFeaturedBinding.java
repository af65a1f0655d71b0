/*
 * Holds typed references to the views of the fragment_today_special_featured layout, so callers
 * can reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves each required id under the root in a fixed order. It then either builds the
 * instance with every reference set, or throws on the first id it cannot find. All fields are
 * final and assigned once in the private constructor, so an instance never changes which views it
 * points to.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class FragmentTodaySpecialFeaturedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivDk;

  @NonNull
  public final ImageView ivFreeCollection;

  @NonNull
  public final ImageView ivGold;

  /**
   * Typed as SeekBar, so the view with id progress_bar must be a SeekBar or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAtoshiNum;

  @NonNull
  public final TextView tvCountdownDot;

  @NonNull
  public final TextView tvCountdownDot1;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvFinish1;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvFree1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvSeeRules;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager vp;

  private FragmentTodaySpecialFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clCountdown,
      @NonNull ConstraintLayout clMenu, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivDk, @NonNull ImageView ivFreeCollection, @NonNull ImageView ivGold,
      @NonNull SeekBar progressBar, @NonNull SmartRefreshLayout refresh,
      @NonNull SlidingTabLayout tab, @NonNull RecyclerView topRv, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAtoshiNum,
      @NonNull TextView tvCountdownDot, @NonNull TextView tvCountdownDot1,
      @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMinute,
      @NonNull TextView tvCountdownSecond, @NonNull TextView tvFinish1, @NonNull TextView tvFinish2,
      @NonNull TextView tvFree1, @NonNull TextView tvProgress, @NonNull TextView tvProgressNum,
      @NonNull TextView tvSeeRules, @NonNull TextView tvTask, @NonNull TextView tvUnit,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clCountdown = clCountdown;
    this.clMenu = clMenu;
    this.coordinator = coordinator;
    this.ivDk = ivDk;
    this.ivFreeCollection = ivFreeCollection;
    this.ivGold = ivGold;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.tab = tab;
    this.topRv = topRv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAtoshiNum = tvAtoshiNum;
    this.tvCountdownDot = tvCountdownDot;
    this.tvCountdownDot1 = tvCountdownDot1;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvFinish1 = tvFinish1;
    this.tvFinish2 = tvFinish2;
    this.tvFree1 = tvFree1;
    this.tvProgress = tvProgress;
    this.tvProgressNum = tvProgressNum;
    this.tvSeeRules = tvSeeRules;
    this.tvTask = tvTask;
    this.tvUnit = tvUnit;
    this.vp = vp;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTodaySpecialFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the root's layout params.
   * The root is then added by parent.addView only when attachToParent is true. With a null parent,
   * attachToParent must be false, or parent.addView throws NullPointerException. The result comes
   * from bind, so a layout missing any required id fails here too.
   */
  @NonNull
  public static FragmentTodaySpecialFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_today_special_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaySpecialFeaturedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block, id
    // still holds the id that was not found.
    int id;
    // A labeled block: each failed lookup breaks to the code after it, while success returns from
    // inside. Reaching the end of the block therefore only happens when a view is missing.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing has that id. The result is cast to the declared
      // type on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_countdown;
      ConstraintLayout clCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clCountdown == null) {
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

      id = R.id.iv_dk;
      ImageView ivDk = ViewBindings.findChildViewById(rootView, id);
      if (ivDk == null) {
        break missingId;
      }

      id = R.id.iv_free_collection;
      ImageView ivFreeCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCollection == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // tab and vp are looked up independently; nothing in this class links the SlidingTabLayout
      // to the ViewPager, so callers must connect them.
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_rv;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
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

      id = R.id.tv_atoshi_num;
      TextView tvAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiNum == null) {
        break missingId;
      }

      id = R.id.tv_countdown_dot;
      TextView tvCountdownDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDot == null) {
        break missingId;
      }

      id = R.id.tv_countdown_dot_1;
      TextView tvCountdownDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDot1 == null) {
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

      id = R.id.tv_countdown_second;
      TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tv_finish_1;
      TextView tvFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish1 == null) {
        break missingId;
      }

      id = R.id.tv_finish_2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_free_1;
      TextView tvFree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFree1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_see_rules;
      TextView tvSeeRules = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRules == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type passed to bind
      // throws ClassCastException here, even after all lookups succeed.
      return new FragmentTodaySpecialFeaturedBinding((ConstraintLayout) rootView, appBar,
          clCountdown, clMenu, coordinator, ivDk, ivFreeCollection, ivGold, progressBar, refresh,
          tab, topRv, tv0, tv1, tv2, tvAtoshiNum, tvCountdownDot, tvCountdownDot1, tvCountdownHour,
          tvCountdownMinute, tvCountdownSecond, tvFinish1, tvFinish2, tvFree1, tvProgress,
          tvProgressNum, tvSeeRules, tvTask, tvUnit, vp);
    }
    // Reached only after a break. Example: if tv_task were missing, control leaves at that check
    // with id = R.id.tv_task, and tv_unit and vp are never looked up. getResourceName turns that
    // int into its resource name ending in id/tv_task, so only the first missing id in the order
    // above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to catch a missing-view
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
