/*
 * Binds the refund finish layout: a LinearLayout root with two SettingBar rows, looked up by the
 * ids sb_money and sb_refund_type. inflate builds the tree and bind resolves both rows, throwing
 * if either is absent. The rows are then stored in final fields for callers.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class LayoutReturnRefundDetailFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbMoney;

  @NonNull
  public final SettingBar sbRefundType;

  private LayoutReturnRefundDetailFinishBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbMoney, @NonNull SettingBar sbRefundType) {
    this.rootView = rootView;
    this.sbMoney = sbMoney;
    this.sbRefundType = sbRefundType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_return_refund_detail_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sb_money is checked first, so if both rows are missing the error names sb_money.
      id = R.id.sb_money;
      SettingBar sbMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbMoney == null) {
        break missingId;
      }

      id = R.id.sb_refund_type;
      SettingBar sbRefundType = ViewBindings.findChildViewById(rootView, id);
      if (sbRefundType == null) {
        break missingId;
      }

      return new LayoutReturnRefundDetailFinishBinding((LinearLayout) rootView, sbMoney,
          sbRefundType);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
