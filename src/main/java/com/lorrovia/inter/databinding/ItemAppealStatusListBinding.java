/*
 * Binds the item_appeal_status_list layout, a ConstraintLayout root, to a holder of ten required
 * children: a Guideline, an ImageView, six TextViews, a SlantedTextView and a TicketView. inflate
 * builds the view tree and defers to bind, which resolves every child by ID in a fixed order. bind
 * hands them to the private constructor in the order of its parameters. A caller that already
 * holds an inflated root can call bind directly, and the holder keeps nothing beyond these final
 * view references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.haozhang.lib.SlantedTextView;
import com.vipulasri.ticketview.TicketView;

public final class ItemAppealStatusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: if the layout lacks it, bind throws, even though a Guideline
   * draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final TextView lbCheckStatus;

  @NonNull
  public final TextView lbReason;

  @NonNull
  public final SlantedTextView slvRight;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvToDetail;

  private ItemAppealStatusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivAccount, @NonNull TextView lbCheckStatus,
      @NonNull TextView lbReason, @NonNull SlantedTextView slvRight,
      @NonNull TicketView ticketView, @NonNull TextView tvAccount,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvReason, @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAccount = ivAccount;
    this.lbCheckStatus = lbCheckStatus;
    this.lbReason = lbReason;
    this.slvRight = slvRight;
    this.ticketView = ticketView;
    this.tvAccount = tvAccount;
    this.tvCheckStatus = tvCheckStatus;
    this.tvReason = tvReason;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the returned root is the inflated view, not
    // parent. attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_appeal_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealStatusListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so at the break id names the view that
    // failed. Example: if only tv_account is absent, the first six lookups pass, id holds
    // R.id.tv_account at the break, and the message names that resource.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.lb_check_status;
      TextView lbCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbCheckStatus == null) {
        break missingId;
      }

      id = R.id.lb_reason;
      TextView lbReason = ViewBindings.findChildViewById(rootView, id);
      if (lbReason == null) {
        break missingId;
      }

      id = R.id.slv_right;
      SlantedTextView slvRight = ViewBindings.findChildViewById(rootView, id);
      if (slvRight == null) {
        break missingId;
      }

      id = R.id.ticketView;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type passed to bind
      // raises ClassCastException here, after all lookups succeed.
      return new ItemAppealStatusListBinding((ConstraintLayout) rootView, guideline, ivAccount,
          lbCheckStatus, lbReason, slvRight, ticketView, tvAccount, tvCheckStatus, tvReason,
          tvToDetail);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the exception names a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
