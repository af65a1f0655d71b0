/*
 * Holds the seven child views of item_live_anchor_commission_layout, five TextViews for day, time,
 * transaction name, withdrawal amount and withdrawal status, plus two plain Views for a divider
 * and a status marker, all under a ConstraintLayout root. bind resolves them one by one, in that
 * order, and constructs the holder only after every lookup has returned a view. Because both
 * inflate overloads end in bind, a layout change that drops or renames one of these ids shows up
 * as a NullPointerException when the row is bound, not as a null field later.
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

public final class ItemLiveAnchorCommissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTransName;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Typed as View, so a widget of any class carrying the view_divider id is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatus;

  private ItemLiveAnchorCommissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateDay, @NonNull TextView tvDateTime, @NonNull TextView tvTransName,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawStatus,
      @NonNull View viewDivider, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.tvDateDay = tvDateDay;
    this.tvDateTime = tvDateTime;
    this.tvTransName = tvTransName;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.viewDivider = viewDivider;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAnchorCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAnchorCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_anchor_commission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAnchorCommissionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported below.
    int id;
    missingId: {
      id = R.id.tv_date_day;
      TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_name;
      TextView tvTransName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the five TextViews share a type,
      // so swapping two of them would still compile but bind the wrong widget.
      return new ItemLiveAnchorCommissionLayoutBinding((ConstraintLayout) rootView, tvDateDay,
          tvDateTime, tvTransName, tvWithdrawAmount, tvWithdrawStatus, viewDivider, viewStatus);
    }
    // If only view_status is absent, all six earlier lookups succeed, the seventh breaks out with
    // id equal to R.id.view_status, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
