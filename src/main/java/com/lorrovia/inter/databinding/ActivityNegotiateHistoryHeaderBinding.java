/*
 * Binds the activity_negotiate_history_header layout: a LinearLayout root with three text views
 * for reason, refund and time. bind finds each by ID in that order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityNegotiateHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTime;

  private ActivityNegotiateHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvRefund, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvRefund = tvRefund;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiateHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiateHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_negotiate_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiateHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break carry the failed ID out. For example, if
    // tv_reason and tv_refund are found but tv_time is absent, id is left as R.id.tv_time.
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three text views are found.
      return new ActivityNegotiateHistoryHeaderBinding((LinearLayout) rootView, tvReason, tvRefund,
          tvTime);
    }
    // getResourceName gives the package:type/name form of the failed ID, so the message shows a
    // name such as id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
