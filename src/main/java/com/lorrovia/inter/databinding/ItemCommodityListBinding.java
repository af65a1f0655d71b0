/*
 * Inflates or binds the item_commodity_list layout and exposes its thirteen child views and its
 * ConstraintLayout root as final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The constructor only stores references, so the binding stays tied to the one
 * view tree it was built from.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemCommodityListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is the view callers add to a container; the
   * public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as XCRoundRectImageView, so bind throws ClassCastException if the view with id
   * iv_cover in the layout is of another class.
   */
  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Reached only from bind after every lookup returned non-null, so no field here is ever null.
   */
  private ItemCommodityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivCover, @NonNull ImageView ivRecommend, @NonNull TextView lb1,
      @NonNull TextView lb2, @NonNull TextView lb3, @NonNull TextView lb4,
      @NonNull TextView lbPrice, @NonNull TextView tvLimitNum, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.lbPrice = lbPrice;
    this.tvLimitNum = tvLimitNum;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not build LayoutParams for the root from its XML layout
   * attributes; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_list, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView, so a
    // parent must be given whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if iv_cover and iv_recommend are found but lb1 is not, id was last set to R.id.lb1
    // before the break. The message then names lb1 even when later views such as tv_unit are
    // missing too.
    missingId: {
      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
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

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCommodityListBinding((ConstraintLayout) rootView, ivCover, ivRecommend, lb1,
          lb2, lb3, lb4, lbPrice, tvLimitNum, tvPrice, tvReturnAtoshi, tvReturnPower, tvTitle,
          tvUnit);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
