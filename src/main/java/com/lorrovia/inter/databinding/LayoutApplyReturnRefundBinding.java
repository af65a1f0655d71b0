/*
 * Binds a layout whose root is a LinearLayout, holding four SettingBar rows and one text view, all
 * required. Control runs from inflate, which builds the tree, to bind, which finds each child by
 * ID in order. bind returns a complete instance or throws, naming the first missing ID; it never
 * returns a partial one. The fields are final and public, apart from the root, which is read
 * through getRoot.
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
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class LayoutApplyReturnRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbEnergy;

  @NonNull
  public final SettingBar sbGoodStatus;

  @NonNull
  public final SettingBar sbMoney;

  @NonNull
  public final SettingBar sbReason;

  @NonNull
  public final TextView tvExpressFee;

  /**
   * Private; bind is the only caller, and it supplies only non-null views.
   */
  private LayoutApplyReturnRefundBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbEnergy, @NonNull SettingBar sbGoodStatus, @NonNull SettingBar sbMoney,
      @NonNull SettingBar sbReason, @NonNull TextView tvExpressFee) {
    this.rootView = rootView;
    this.sbEnergy = sbEnergy;
    this.sbGoodStatus = sbGoodStatus;
    this.sbMoney = sbMoney;
    this.sbReason = sbReason;
    this.tvExpressFee = tvExpressFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyReturnRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyReturnRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout's own root, and the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_apply_return_refund, parent, false);
    // Manual attach; a null parent combined with a true attachToParent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyReturnRefundBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whichever check breaks out leaves id naming the child
    // that failed.
    missingId: {
      id = R.id.sb_energy;
      SettingBar sbEnergy = ViewBindings.findChildViewById(rootView, id);
      if (sbEnergy == null) {
        break missingId;
      }

      id = R.id.sb_good_status;
      SettingBar sbGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbGoodStatus == null) {
        break missingId;
      }

      id = R.id.sb_money;
      SettingBar sbMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbMoney == null) {
        break missingId;
      }

      id = R.id.sb_reason;
      SettingBar sbReason = ViewBindings.findChildViewById(rootView, id);
      if (sbReason == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      // All five children were found. The cast still requires the root passed to bind to be a
      // LinearLayout.
      return new LayoutApplyReturnRefundBinding((LinearLayout) rootView, sbEnergy, sbGoodStatus,
          sbMoney, sbReason, tvExpressFee);
    }
    // Resolves the failed ID to its resource name for the message, e.g. a layout without sb_money
    // fails here after sb_energy and sb_good_status were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
