/*
 * Binds the exchange finish layout, which has no child views with ids, so the binding holds only
 * its LinearLayout root. inflate creates the tree, and bind checks the root for null and then
 * wraps it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class LayoutReturnRefundDetailExchangeFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutReturnRefundDetailExchangeFinishBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailExchangeFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailExchangeFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_exchange_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailExchangeFinishBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what turns a null root into an
    // exception, whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new LayoutReturnRefundDetailExchangeFinishBinding((LinearLayout) rootView);
  }
}
