/*
 * Wraps the item_submit_commodity_goods layout so callers reach its nineteen child views through
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. The private constructor stores what bind found, and getRoot hands back the outer
 * ConstraintLayout. No static state is kept, so each call yields an independent binding.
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
import com.peldetec.yuanzi.module.common.widget.CarNumView;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public final class ItemSubmitCommodityGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup fails.
   */
  @NonNull
  public final TextView easeBuyCount;

  @NonNull
  public final TextView easeBuyTitle;

  @NonNull
  public final TextView easeBuyView;

  @NonNull
  public final MaxRecyclerView giftView;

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
  public final TextView notEnoughShortage;

  @NonNull
  public final CarNumView num;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvLimitNum2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  /**
   * Private so bind is the only way in. It receives views that have already passed their null
   * checks.
   */
  private ItemSubmitCommodityGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView easeBuyCount, @NonNull TextView easeBuyTitle,
      @NonNull TextView easeBuyView, @NonNull MaxRecyclerView giftView,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull TextView notEnoughShortage,
      @NonNull CarNumView num, @NonNull TextView symbol, @NonNull TextView tvAttr,
      @NonNull TextView tvCommodityName, @NonNull TextView tvLimitNum,
      @NonNull TextView tvLimitNum2, @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower) {
    this.rootView = rootView;
    this.easeBuyCount = easeBuyCount;
    this.easeBuyTitle = easeBuyTitle;
    this.easeBuyView = easeBuyView;
    this.giftView = giftView;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.notEnoughShortage = notEnoughShortage;
    this.num = num;
    this.symbol = symbol;
    this.tvAttr = tvAttr;
    this.tvCommodityName = tvCommodityName;
    this.tvLimitNum = tvLimitNum;
    this.tvLimitNum2 = tvLimitNum2;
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
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent's params matter.
   */
  @NonNull
  public static ItemSubmitCommodityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout params and always passes false, so inflate returns
   * the layout root, not parent. Attaching is done by hand afterwards, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemSubmitCommodityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_commodity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any null lookup breaks out of the labeled block, so only the earliest missing id in
   * declaration order is reported. For example, if tv_limit_num is absent, the lookups up to
   * tv_commodity_name succeed, id stays at R.id.tv_limit_num, and the exception names that
   * resource.
   */
  @NonNull
  public static ItemSubmitCommodityGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.ease_buy_count;
      TextView easeBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (easeBuyCount == null) {
        break missingId;
      }
      id = R.id.ease_buy_title;
      TextView easeBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (easeBuyTitle == null) {
        break missingId;
      }
      id = R.id.ease_buy_view;
      TextView easeBuyView = ViewBindings.findChildViewById(rootView, id);
      if (easeBuyView == null) {
        break missingId;
      }
      id = R.id.gift_view;
      // The local's declared type fixes the cast of the generic findChildViewById result. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      MaxRecyclerView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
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
      id = R.id.not_enough_shortage;
      TextView notEnoughShortage = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughShortage == null) {
        break missingId;
      }
      id = R.id.num;
      CarNumView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }
      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }
      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }
      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }
      id = R.id.tv_limit_num2;
      TextView tvLimitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum2 == null) {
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
      // The layout's root element must be a ConstraintLayout. Otherwise this cast throws after
      // every lookup has passed.
      return new ItemSubmitCommodityGoodsBinding((ConstraintLayout) rootView, easeBuyCount,
          easeBuyTitle, easeBuyView, giftView, ivCover, lb1, lb2, lb3, lb4, notEnoughShortage,
          num, symbol, tvAttr, tvCommodityName, tvLimitNum, tvLimitNum2, tvPrice, tvReturnAtoshi,
          tvReturnPower);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into its full package:type/entry name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
