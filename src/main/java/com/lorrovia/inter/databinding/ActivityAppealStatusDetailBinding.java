/*
 * Finds the views of an appeal status detail layout and keeps them as typed fields: a constraint
 * Group, a list, a SlantedTextView and six text views. Inflate builds the tree and calls bind.
 * bind looks up nine ids in field order and throws a NullPointerException naming the first absent
 * one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.lorrovia.inter.R;

/**
 * Binds the activity_appeal_status_detail layout: the views its screen (AppealStatusDetailActivity.kt) reads.
 */
public final class ActivityAppealStatusDetailBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout in bind only after every lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of the
   * views it references, so one call here hides or shows that whole set.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rv;

  /**
   * A view from an outside library, found and cast by id the same way as the platform views.
   */
  @NonNull
  public final SlantedTextView slvRight;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvDenialReason;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  private ActivityAppealStatusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group,
      @NonNull RecyclerView rv,
      @NonNull SlantedTextView slvRight,
      @NonNull TextView tvAccount,
      @NonNull TextView tvCheckStatus,
      @NonNull TextView tvDenialReason,
      @NonNull TextView tvDescribe,
      @NonNull TextView tvReason,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.group = group;
    this.rv = rv;
    this.slvRight = slvRight;
    this.tvAccount = tvAccount;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDenialReason = tvDenialReason;
    this.tvDescribe = tvDescribe;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root detached while parent supplies its layout params; attachToParent
    // true adds it afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealStatusDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name the one that returned null.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.slv_right;
      // The generic return of findChildViewById lets this assign to SlantedTextView with no cast;
      // a different view type under this id fails with ClassCastException here.
      SlantedTextView slvRight = ViewBindings.findChildViewById(rootView, id);
      if (slvRight == null) {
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

      id = R.id.tv_denial_reason;
      TextView tvDenialReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDenialReason == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views are non-null here, which the NonNull fields rely on.
      return new ActivityAppealStatusDetailBinding((ConstraintLayout) rootView, group, rv, slvRight, tvAccount, tvCheckStatus, tvDenialReason, tvDescribe, tvReason, tvTime);
    }
    // Example: if tv_denial_reason is missing, id is R.id.tv_denial_reason at the break, so the
    // message names it and tv_describe, tv_reason and tv_time are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
