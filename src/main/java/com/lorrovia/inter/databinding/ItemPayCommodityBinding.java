/*
 * Binds the twelve views of the item_pay_commodity layout, the root plus eleven children, to typed
 * fields for code that fills in a commodity row. Both inflate overloads route through bind, which
 * resolves each child by id in the order the fields are declared. bind returns a new instance only
 * when every child is found. Otherwise it throws a NullPointerException naming the first missing
 * id, and later ids are never looked up. Each binding keeps the same views for its whole life,
 * since all fields are final.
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

public final class ItemPayCommodityBinding implements ViewBinding {
  /**
   * Private, read through getRoot, and always the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvAttr;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  /**
   * The eleven children arrive positionally and ten share the TextView type, so swapping two
   * arguments in the call inside bind still compiles but points fields at the wrong views.
   */
  private ItemPayCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull TextView tvAttr,
      @NonNull TextView tvCommodityName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.tvAttr = tvAttr;
    this.tvCommodityName = tvCommodityName;
    this.tvNumber = tvNumber;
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
  public static ItemPayCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so this returns the layout's root rather than the parent; that
    // root is what bind searches and casts.
    View root = inflater.inflate(R.layout.item_pay_commodity, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCommodityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so the first absent child decides the error; for example, a
    // missing lb3 stops the block before lb4 through tv_return_power are searched.
    missingId: {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // Argument order must match the constructor's parameter order exactly. The cast needs a
      // ConstraintLayout root and throws ClassCastException after all lookups succeed if the root
      // is anything else.
      return new ItemPayCommodityBinding((ConstraintLayout) rootView, ivCover, lb1, lb2, lb3, lb4,
          tvAttr, tvCommodityName, tvNumber, tvPrice, tvReturnAtoshi, tvReturnPower);
    }
    // Only a break lands here, so id is the failed lookup's id; getResourceName converts it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
