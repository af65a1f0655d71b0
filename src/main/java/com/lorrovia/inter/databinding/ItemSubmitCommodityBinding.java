/*
 * Binds the item_submit_commodity layout, whose ConstraintLayout root holds nineteen required
 * views: sixteen TextViews, an XCRoundRectImageView, a MaxRecyclerView and a Num. Every path,
 * whether through either inflate overload or a direct call, ends in bind. bind resolves each child
 * by ID in the constructor's parameter order and constructs the binding only after all nineteen
 * lookups succeed. The returned object therefore holds only non-null references. A missing child
 * aborts with a NullPointerException naming the first absent ID.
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
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public final class ItemSubmitCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView easeBuyCount;

  @NonNull
  public final TextView easeBuyTitle;

  @NonNull
  public final TextView easeBuyView;

  /**
   * The view found under gift_view must be an instance of MaxRecyclerView, or the typed assignment
   * in bind fails with ClassCastException.
   */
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

  /**
   * Bound to the view found under the ID num. As with every field here, the layout's element for
   * that ID must be of this field's class.
   */
  @NonNull
  public final Num num;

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

  private ItemSubmitCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView easeBuyCount, @NonNull TextView easeBuyTitle,
      @NonNull TextView easeBuyView, @NonNull MaxRecyclerView giftView,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull TextView notEnoughShortage,
      @NonNull Num num, @NonNull TextView symbol, @NonNull TextView tvAttr,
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

  @NonNull
  public static ItemSubmitCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The separate addView below is what attaches the
    // view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_submit_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in constructor order, from ease_buy_count to tv_return_power, and each failure
    // breaks out with id left on the failed lookup. For example, if not_enough_shortage and symbol
    // are both missing, the nine earlier lookups succeed, the tenth fails, and not_enough_shortage
    // is the one named.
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
      Num num = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires the layout's top-level element to be a ConstraintLayout. The
      // nineteen children are passed in the same order as the constructor's parameters.
      return new ItemSubmitCommodityBinding((ConstraintLayout) rootView, easeBuyCount, easeBuyTitle,
          easeBuyView, giftView, ivCover, lb1, lb2, lb3, lb4, notEnoughShortage, num, symbol,
          tvAttr, tvCommodityName, tvLimitNum, tvLimitNum2, tvPrice, tvReturnAtoshi, tvReturnPower);
    }
    // This line is reachable only by a break. The resource name makes the message identify the
    // missing view by name rather than by a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
