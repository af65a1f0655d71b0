/*
 * Binds the item_commodity_grid layout, a ConstraintLayout root with eleven required children: an
 * XCRoundRectImageView ivCover and ten TextViews. Both inflate overloads create the tree and
 * delegate to bind. bind looks each child up in a fixed order: ivCover, lb1 to lb4, then the
 * price, return, title and unit texts. It builds the binding only when all eleven are present; the
 * first absent child stops the search and becomes the id in a NullPointerException, so every
 * public field of a returned binding is non-null and final.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemCommodityGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view found at iv_cover is not an XCRoundRectImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the twelve views in declaration order, and bind must pass them in this same order.
   * Because ten of them share the TextView type, a swapped pair would still compile.
   */
  private ItemCommodityGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's ConstraintLayout, not the parent.
    // addView attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Worked case: if lb3 is the first absent child, ivCover, lb1 and lb2 are found and id is
      // R.id.lb3 at the break. tv_price onward are never searched, and the message ends with
      // id/lb3.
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

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups, so a missing child is reported before a wrong
      // root type raises ClassCastException.
      return new ItemCommodityGridBinding((ConstraintLayout) rootView, ivCover, lb1, lb2, lb3, lb4,
          tvPrice, tvReturnAtoshi, tvReturnPower, tvTitle, tvTitleTag, tvUnit);
    }
    // Only reached by a break, so id here is always one of the eleven ids assigned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
