/*
 * Binds the coupon center layout, rooted in a ConstraintLayout, to six typed child views: two
 * ImageViews, a SmartRefreshLayout, a RecyclerView and two TextViews. Inflation and binding run in
 * one pass, from inflate into bind. bind fails fast with the resource name of the first child it
 * cannot find, so a returned holder always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityCoupontCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackCoupon;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvNoData;

  private ActivityCoupontCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackCoupon, @NonNull ImageView ivToTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivBackCoupon = ivBackCoupon;
    this.ivToTop = ivToTop;
    this.refresh = refresh;
    this.rv = rv;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupontCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupontCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view; only the flag
    // checked next decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_coupont_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupontCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field-name order, and that order decides which ID is reported when several
    // are missing: if both iv_to_top and rv are absent, the message names iv_to_top.
    missingId: {
      id = R.id.iv_back_coupon;
      ImageView ivBackCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCoupon == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // bind is handed a root that is not a ConstraintLayout.
      return new ActivityCoupontCenterBinding((ConstraintLayout) rootView, ivBackCoupon, ivToTop,
          refresh, rv, tvCenterTitle, tvNoData);
    }
    // getResourceName yields the full package:type/entry name, and the message carries it to show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
