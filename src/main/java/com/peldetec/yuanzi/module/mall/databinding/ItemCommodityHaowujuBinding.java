/*
 * Binds the views of the item_commodity_haowuju layout to typed final fields, so callers reach
 * them without repeated id lookups; the layout root must be a ConstraintLayout. Callers either
 * call inflate, which builds the layout and passes its root to bind, or call bind directly on a
 * root they already hold. bind looks up each required child by id in a fixed order and stops at
 * the first absent one, throwing with that id's resource name. Otherwise it hands every view to
 * the private constructor. The ll_share_atoshi child is kept as a nested ItemShareMakingBinding,
 * not as a plain View.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * Every field is assigned once in the private constructor, and only bind calls that constructor,
 * so each reference is non-null for the life of the binding.
 */
public final class ItemCommodityHaowujuBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it on
   * this field shows or hides those views together; groupPower works the same way.
   */
  @NonNull
  public final Group groupAtoshi;

  @NonNull
  public final Group groupPower;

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

  /**
   * Nested binding over the ll_share_atoshi child, so that child's own views are reached through
   * it rather than from this root.
   */
  @NonNull
  public final ItemShareMakingBinding llShareAtoshi;

  @NonNull
  public final TextView tvDkYzb;

  @NonNull
  public final TextView tvLimitNum;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvUnit;

  /**
   * Receives the views in the same order that bind's return statement passes them; adding a field
   * means changing both places.
   */
  private ItemCommodityHaowujuBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAtoshi,
      @NonNull Group groupPower, @NonNull XCRoundRectImageView ivCover,
      @NonNull ImageView ivRecommend, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull ItemShareMakingBinding llShareAtoshi,
      @NonNull TextView tvDkYzb, @NonNull TextView tvLimitNum, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSaleNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.groupAtoshi = groupAtoshi;
    this.groupPower = groupPower;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.llShareAtoshi = llShareAtoshi;
    this.tvDkYzb = tvDkYzb;
    this.tvLimitNum = tvLimitNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so the root gets no
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static ItemCommodityHaowujuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityHaowujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than parent; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_commodity_haowuju, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first failure ends them: if both tv_price and tv_title
   * are absent, only tv_price is named in the exception.
   */
  @NonNull
  public static ItemCommodityHaowujuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.group_atoshi;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when rootView is not a ViewGroup; a null result leads to the exception path.
      Group groupAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (groupAtoshi == null) {
        break missingId;
      }

      id = R.id.group_power;
      Group groupPower = ViewBindings.findChildViewById(rootView, id);
      if (groupPower == null) {
        break missingId;
      }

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

      id = R.id.ll_share_atoshi;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View llShareAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (llShareAtoshi == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind is raised before
      // any later missing id is reported.
      ItemShareMakingBinding binding_llShareAtoshi = ItemShareMakingBinding.bind(llShareAtoshi);

      id = R.id.tv_dk_yzb;
      TextView tvDkYzb = ViewBindings.findChildViewById(rootView, id);
      if (tvDkYzb == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCommodityHaowujuBinding((ConstraintLayout) rootView, groupAtoshi, groupPower,
          ivCover, ivRecommend, lb1, lb2, lb3, lb4, binding_llShareAtoshi, tvDkYzb, tvLimitNum,
          tvOriginalPrice, tvPrice, tvReturnAtoshi, tvReturnPower, tvSaleNum, tvTitle, tvTitleTag,
          tvUnit);
    }
    // Turns the int id into its name in the form package:id/tv_price, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
