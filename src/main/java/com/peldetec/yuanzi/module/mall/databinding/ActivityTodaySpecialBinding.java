/*
 * Gives typed access to the eight required child views of the activity_today_special layout, among
 * them a CommonTabLayout and a ViewPager. inflate builds the view tree and forwards its root to
 * bind. bind finds each child by id in a fixed order and either hands all of them to the private
 * constructor or throws, naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityTodaySpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackTejia;

  @NonNull
  public final ImageView ivBg;

  /**
   * A CommonTabLayout from com.flyco.tablayout; the view with id tab must be of that class, or
   * bind fails on the assignment.
   */
  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvDailyUpdate;

  @NonNull
  public final TextView tvFairRanking;

  @NonNull
  public final TextView tvTenThousandData;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields need no null checks.
   */
  private ActivityTodaySpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackTejia, @NonNull ImageView ivBg, @NonNull CommonTabLayout tab,
      @NonNull ImageView title, @NonNull TextView tvDailyUpdate, @NonNull TextView tvFairRanking,
      @NonNull TextView tvTenThousandData, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBackTejia = ivBackTejia;
    this.ivBg = ivBg;
    this.tab = tab;
    this.title = title;
    this.tvDailyUpdate = tvDailyUpdate;
    this.tvFairRanking = tvFairRanking;
    this.tvTenThousandData = tvTenThousandData;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_today_special, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaySpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of the lookups below decides which id the exception reports when several views are
    // missing, since the first failure breaks out.
    missingId: {
      id = R.id.iv_back_tejia;
      ImageView ivBackTejia = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTejia == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_daily_update;
      TextView tvDailyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyUpdate == null) {
        break missingId;
      }

      id = R.id.tv_fair_ranking;
      TextView tvFairRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvFairRanking == null) {
        break missingId;
      }

      id = R.id.tv_ten_thousand_data;
      TextView tvTenThousandData = ViewBindings.findChildViewById(rootView, id);
      if (tvTenThousandData == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast requires the layout's root view to be a
      // ConstraintLayout.
      return new ActivityTodaySpecialBinding((ConstraintLayout) rootView, ivBackTejia, ivBg, tab,
          title, tvDailyUpdate, tvFairRanking, tvTenThousandData, vp);
    }
    // Only reached through break missingId, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
