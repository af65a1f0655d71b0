/*
 * Binds the views of one layout whose root is a ConstraintLayout: a rounded image view, a nested
 * ConstraintLayout and five text views. The flow has two steps: inflate builds the view hierarchy
 * from the layout resource, then bind looks up every child by ID in declaration order. The first
 * lookup that returns null aborts the whole bind with a NullPointerException carrying that ID's
 * resource name, so no partly filled instance ever exists. All references are final and set once
 * in the private constructor.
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

public final class LayoutAllianceHistoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivProductIcon;

  /**
   * Typed as ConstraintLayout; code that casts it to another layout class fails at run time.
   */
  @NonNull
  public final ConstraintLayout llAmountLayout;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRedPeriod;

  @NonNull
  public final TextView tvToOrder;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private LayoutAllianceHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivProductIcon, @NonNull ConstraintLayout llAmountLayout,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvAmountValue,
      @NonNull TextView tvProductName, @NonNull TextView tvRedPeriod,
      @NonNull TextView tvToOrder) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.llAmountLayout = llAmountLayout;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvProductName = tvProductName;
    this.tvRedPeriod = tvRedPeriod;
    this.tvToOrder = tvToOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllianceHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllianceHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the inflater returns the new root, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_alliance_history_view, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllianceHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent ID tried, so the exception after this block names the first child
    // that was not found.
    missingId: {
      id = R.id.iv_product_icon;
      // The lookup is generic, and its result is cast to the variable's type. If the view with
      // this ID has a different class, a ClassCastException is thrown rather than the missing-view
      // error.
      XCRoundRectImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount_layout;
      ConstraintLayout llAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAmountLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_red_period;
      TextView tvRedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPeriod == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrder == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after every child lookup
      // has already succeeded.
      return new LayoutAllianceHistoryViewBinding((ConstraintLayout) rootView, ivProductIcon,
          llAmountLayout, tvAmountUnit, tvAmountValue, tvProductName, tvRedPeriod, tvToOrder);
    }
    // Reached only through a break. For example, if tv_amount_unit is absent, the first two
    // lookups succeed and the message names tv_amount_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
