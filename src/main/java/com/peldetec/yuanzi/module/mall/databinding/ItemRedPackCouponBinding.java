/*
 * Binds item_red_pack_coupon, whose ConstraintLayout root is also exposed as clCoupon, plus twelve
 * child views looked up by id. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and delegate to bind. bind casts the root first, then fetches each child in a fixed
 * order, and breaks out at the first missing one to throw a NullPointerException naming its id.
 * The resulting binding holds thirteen non-null final fields for the caller to fill per item. Two
 * of the children are typed more broadly than text views: lineGap as a plain View and
 * tvCouponScaleContainer as a nested ConstraintLayout.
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

import com.peldetec.yuanzi.module.mall.R;

public final class ItemRedPackCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child, so clCoupon and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivCouponSawtooth;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineGap;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDenomination;

  @NonNull
  public final TextView tvCouponScale;

  /**
   * A ConstraintLayout despite its tv prefix, and a separate view from tvCouponScale and
   * tvCouponScaleView.
   */
  @NonNull
  public final ConstraintLayout tvCouponScaleContainer;

  @NonNull
  public final TextView tvCouponScaleView;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvPeriodValidity;

  private ItemRedPackCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivCouponSawtooth,
      @NonNull ImageView ivStatus, @NonNull View lineGap, @NonNull TextView tvActivityName,
      @NonNull TextView tvCouponCount, @NonNull TextView tvCouponDenomination,
      @NonNull TextView tvCouponScale, @NonNull ConstraintLayout tvCouponScaleContainer,
      @NonNull TextView tvCouponScaleView, @NonNull TextView tvCouponType,
      @NonNull TextView tvGoUse, @NonNull TextView tvPeriodValidity) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivCouponSawtooth = ivCouponSawtooth;
    this.ivStatus = ivStatus;
    this.lineGap = lineGap;
    this.tvActivityName = tvActivityName;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDenomination = tvCouponDenomination;
    this.tvCouponScale = tvCouponScale;
    this.tvCouponScaleContainer = tvCouponScaleContainer;
    this.tvCouponScaleView = tvCouponScaleView;
    this.tvCouponType = tvCouponType;
    this.tvGoUse = tvGoUse;
    this.tvPeriodValidity = tvPeriodValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. When attachToParent is true it must not be null,
    // since the view is added to it by hand below.
    View root = inflater.inflate(R.layout.item_red_pack_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check runs.
      ConstraintLayout clCoupon = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_sawtooth;
      // The first of twelve lookups. Each one returns null when the id is absent under rootView,
      // which skips the rest of the block.
      ImageView ivCouponSawtooth = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSawtooth == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line_gap;
      // The lookup is typed View, so any view class under line_gap is accepted.
      View lineGap = ViewBindings.findChildViewById(rootView, id);
      if (lineGap == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_denomination;
      TextView tvCouponDenomination = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDenomination == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scale;
      TextView tvCouponScale = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponScale == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scale_container;
      // Typed ConstraintLayout. A view of another class under this id fails the cast at runtime
      // instead of returning null.
      ConstraintLayout tvCouponScaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponScaleContainer == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scale_view;
      // If this lookup returns null, lookups one to eight have already succeeded, tv_coupon_type,
      // tv_go_use and tv_period_validity are never looked up, and the error names
      // tv_coupon_scale_view.
      TextView tvCouponScaleView = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponScaleView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_period_validity;
      // The last check. Passing it means all twelve children exist.
      TextView tvPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValidity == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clCoupon, so both fields
      // share one instance.
      return new ItemRedPackCouponBinding((ConstraintLayout) rootView, clCoupon, ivCouponSawtooth,
          ivStatus, lineGap, tvActivityName, tvCouponCount, tvCouponDenomination, tvCouponScale,
          tvCouponScaleContainer, tvCouponScaleView, tvCouponType, tvGoUse, tvPeriodValidity);
    }
    // id holds the first id whose lookup failed. getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
