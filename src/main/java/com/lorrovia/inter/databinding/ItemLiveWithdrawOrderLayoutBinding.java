/*
 * Binds the item_live_withdraw_order_layout layout, a ConstraintLayout root holding two Barrier
 * helpers and five text views. Both inflate overloads pass the inflated root to bind. bind
 * requires all seven children, looks them up in a fixed order, and either builds the binding or
 * throws a NullPointerException naming the first missing id. The root cast happens only after
 * every lookup succeeds.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemLiveWithdrawOrderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that draw nothing, yet their ids are still required
   * here, so removing one from the layout makes bind throw even though no content is set on it.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView tvAnchorCommission;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSaleAmount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemLiveWithdrawOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
      @NonNull TextView tvAnchorCommission, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvProductName,
      @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.tvAnchorCommission = tvAnchorCommission;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-built LayoutParams until the caller attaches
   * it.
   */
  @NonNull
  public static ItemLiveWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_live_withdraw_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWithdrawOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it after a break.
    int id;
    missingId: {
      // Lookups go in the order listed, so the first missing view is the one reported; if both
      // barriers are missing, id stays at R.id.barrier_bottom.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.tv_anchor_commission;
      TextView tvAnchorCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // Reached only when all seven children are found; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemLiveWithdrawOrderLayoutBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, tvAnchorCommission, tvOrderNo, tvOrderTime, tvProductName, tvSaleAmount);
    }
    // Turns the last attempted id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
