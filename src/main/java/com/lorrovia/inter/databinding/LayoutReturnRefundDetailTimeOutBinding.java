/*
 * Binds the time-out layout, whose root is a LinearLayout, to a service button and a close-message
 * text view. inflate hands the inflated root to bind, which finds both views by id and throws,
 * naming the first one it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding class for the {@code R.layout.layout_return_refund_detail_time_out}.
 */
public final class LayoutReturnRefundDetailTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnService;

  @NonNull
  public final TextView tvCloseMsg;

  private LayoutReturnRefundDetailTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnService, @NonNull TextView tvCloseMsg) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.tvCloseMsg = tvCloseMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailTimeOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached root with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailTimeOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_service;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // rather than giving null.
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.tv_close_msg;
      TextView tvCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutReturnRefundDetailTimeOutBinding((LinearLayout) rootView, btnService,
          tvCloseMsg);
    }
    // If btn_service exists but tv_close_msg does not, id is R.id.tv_close_msg here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
