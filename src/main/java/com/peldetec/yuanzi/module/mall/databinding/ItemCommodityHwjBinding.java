/*
 * Binds the views of the item_commodity_hwj layout to typed final fields. inflate builds the
 * layout and hands its root to bind; bind can also be called on a root the caller already holds.
 * bind resolves thirteen child ids in a fixed order, throws on the first absent one with its
 * resource name, and otherwise passes the views to the private constructor. clContent is never
 * searched for: it is the root view itself, so the same object is stored both as rootView and as
 * clContent.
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

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * All fields are final and set only through the private constructor, which only bind calls.
 */
public final class ItemCommodityHwjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so the root can be used under this name as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView lbPrice;

  /**
   * Nested binding over the ll_share_atoshi child; its own views are reached through it.
   */
  @NonNull
  public final ItemShareMakingBinding llShareAtoshi;

  @NonNull
  public final TextView tvDiscountJf;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvLimitNum;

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

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Parameter order matches the argument list in bind's return statement.
   */
  private ItemCommodityHwjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull XCRoundRectImageView ivCover,
      @NonNull ImageView ivRecommend, @NonNull TextView lbPrice,
      @NonNull ItemShareMakingBinding llShareAtoshi, @NonNull TextView tvDiscountJf,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvLimitNum, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.lbPrice = lbPrice;
    this.llShareAtoshi = llShareAtoshi;
    this.tvDiscountJf = tvDiscountJf;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvLimitNum = tvLimitNum;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityHwjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityHwjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; parent, if given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_commodity_hwj, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if iv_cover and tv_name are both absent, the
   * message names iv_cover.
   */
  @NonNull
  public static ItemCommodityHwjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only descendants and would never return
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup, so the missing-id message is never produced.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is updated before every lookup so a break reports the id that failed.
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

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.ll_share_atoshi;
      View llShareAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (llShareAtoshi == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the nested bind comes before any
      // later missing id.
      ItemShareMakingBinding binding_llShareAtoshi = ItemShareMakingBinding.bind(llShareAtoshi);

      id = R.id.tv_discount_jf;
      TextView tvDiscountJf = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountJf == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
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

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent.
      return new ItemCommodityHwjBinding((ConstraintLayout) rootView, clContent, ivCover,
          ivRecommend, lbPrice, binding_llShareAtoshi, tvDiscountJf, tvDiscountUnit, tvLimitNum,
          tvName, tvOriginalPrice, tvPrice, tvReturnAtoshi, tvReturnPower, tvSaleNum);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
