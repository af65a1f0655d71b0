/*
 * Holds typed references to twelve child views of the item_commodity_activity_position layout: a
 * ConstraintLayout Barrier and Group, an XCRoundRectImageView, and nine TextViews. Either inflate
 * method builds the layout and hands its root to bind, which looks up every child in declaration
 * order and only then calls the private constructor. Group and Barrier are ConstraintLayout
 * helpers, so the set of views they act on lives in the layout, not here.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ItemCommodityActivityPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier has no content of its own, yet bind still requires it, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting this Group's visibility applies to every view it references in the layout, which lets
   * several views be shown or hidden in one call.
   */
  @NonNull
  public final Group grpReturn;

  @NonNull
  public final XCRoundRectImageView ivCover;

  /**
   * lb1 to lb4 are separate fields, so callers handling them together must name each one.
   */
  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  /**
   * Private; bind reaches it only after all twelve lookups succeed, so every field holds a
   * non-null view, and the argument order must match the call in bind.
   */
  private ItemCommodityActivityPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group grpReturn, @NonNull XCRoundRectImageView ivCover,
      @NonNull TextView lb1, @NonNull TextView lb2, @NonNull TextView lb3, @NonNull TextView lb4,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.grpReturn = grpReturn;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root has no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemCommodityActivityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityActivityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent's layout params are used while
    // adding stays a separate step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_activity_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityActivityPositionBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so on a break it names the first missing child; if barrier is
    // absent, the report names barrier and no other view is checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.grp_return;
      Group grpReturn = ViewBindings.findChildViewById(rootView, id);
      if (grpReturn == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb3;
      TextView lb3 = ViewBindings.findChildViewById(rootView, id);
      if (lb3 == null) {
        break missingId;
      }

      id = R.id.lb4;
      TextView lb4 = ViewBindings.findChildViewById(rootView, id);
      if (lb4 == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommodityActivityPositionBinding((ConstraintLayout) rootView, barrier,
          grpReturn, ivCover, lb1, lb2, lb3, lb4, tvName, tvOriginalPrice, tvPrice, tvReturnAtoshi,
          tvReturnPower);
    }
    // Maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
