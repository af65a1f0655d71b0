/*
 * Wraps a price layout whose root is a ConstraintLayout, keeping typed references to its text
 * views and its CountDownTimerView so callers skip repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or by calling bind on a view
 * already inflated from this layout. The constructor is private, so bind is the only place
 * instances are built, and it checks every child before building.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.widget.CountDownTimerView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * ViewBinding for {@code layout_pt_price.xml}.
 */
public final class LayoutPtPriceBinding implements ViewBinding {
  /**
   * Holds the same object as clMakeGroup, because bind passes the root cast to ConstraintLayout
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMakeGroup;

  @NonNull
  public final TextView tvPtAddSend;

  @NonNull
  public final TextView tvPtLeaderAddSend;

  @NonNull
  public final TextView tvPtNumber;

  @NonNull
  public final TextView tvPtPrice;

  @NonNull
  public final TextView tvPtStatus;

  @NonNull
  public final CountDownTimerView tvPtTime;

  private LayoutPtPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMakeGroup, @NonNull TextView tvPtAddSend,
      @NonNull TextView tvPtLeaderAddSend, @NonNull TextView tvPtNumber,
      @NonNull TextView tvPtPrice, @NonNull TextView tvPtStatus,
      @NonNull CountDownTimerView tvPtTime) {
    this.rootView = rootView;
    this.clMakeGroup = clMakeGroup;
    this.tvPtAddSend = tvPtAddSend;
    this.tvPtLeaderAddSend = tvPtLeaderAddSend;
    this.tvPtNumber = tvPtNumber;
    this.tvPtPrice = tvPtPrice;
    this.tvPtStatus = tvPtStatus;
    this.tvPtTime = tvPtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until something adds
   * it to one.
   */
  @NonNull
  public static LayoutPtPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_pt_price, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clMakeGroup is the root itself, not a child, so this cast runs before any lookup and
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMakeGroup = (ConstraintLayout) rootView;

      // Lookups stop at the first absent id, so when several views are absent only the earliest in
      // this order is reported.
      id = R.id.tv_pt_add_send;
      TextView tvPtAddSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPtAddSend == null) {
        break missingId;
      }

      id = R.id.tv_pt_leader_add_send;
      TextView tvPtLeaderAddSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPtLeaderAddSend == null) {
        break missingId;
      }

      id = R.id.tv_pt_number;
      TextView tvPtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPtNumber == null) {
        break missingId;
      }

      id = R.id.tv_pt_price;
      TextView tvPtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPtPrice == null) {
        break missingId;
      }

      id = R.id.tv_pt_status;
      TextView tvPtStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStatus == null) {
        break missingId;
      }

      id = R.id.tv_pt_time;
      // The generic lookup result is cast to CountDownTimerView, so a view with this id but
      // another class fails with ClassCastException, not with the missing-view message.
      CountDownTimerView tvPtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTime == null) {
        break missingId;
      }

      return new LayoutPtPriceBinding((ConstraintLayout) rootView, clMakeGroup, tvPtAddSend,
          tvPtLeaderAddSend, tvPtNumber, tvPtPrice, tvPtStatus, tvPtTime);
    }
    // getResourceName gives "package:id/name"; e.g. a layout with the first four views but no
    // tv_pt_status arrives here with id set to R.id.tv_pt_status, so the message ends in
    // ":id/tv_pt_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
