/*
 * Binds the item_commodity_travel layout, rooted at a LinearLayout, to final fields for seven
 * children. One child is a nested ConstraintLayout and one is typed only as View. inflate builds
 * the layout and passes the root to bind. bind looks up each child in a fixed order and throws
 * with the first missing id's name; when all are found, it casts the root and builds the binding.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * Fields are final and set once in the private constructor, which only bind calls.
 */
public final class ItemCommodityTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's descendants; unlike the root it is not reached
   * by a cast.
   */
  @NonNull
  public final ConstraintLayout clDeduction;

  @NonNull
  public final XCRoundRectImageView ivCover;

  /**
   * Typed as plain View, so any view class carrying the left_view id satisfies the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private ItemCommodityTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeduction, @NonNull XCRoundRectImageView ivCover,
      @NonNull View leftView, @NonNull TextView tv1, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clDeduction = clDeduction;
    this.ivCover = ivCover;
    this.leftView = leftView;
    this.tv1 = tv1;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_commodity_travel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is also the reporting order: with left_view and tv_symbol both absent, only
   * left_view appears in the message.
   */
  @NonNull
  public static ItemCommodityTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failed id behind.
      id = R.id.cl_deduction;
      ConstraintLayout clDeduction = ViewBindings.findChildViewById(rootView, id);
      if (clDeduction == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCommodityTravelBinding((LinearLayout) rootView, clDeduction, ivCover, leftView,
          tv1, tvOriginalPrice, tvPrice, tvSymbol);
    }
    // Converts the failed int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
