/*
 * Binds a layout whose root is a LinearLayout, exposing six required children: an edit field, two
 * text views and three SettingBar rows. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks each child by ID in a
 * fixed sequence. The first null result makes it throw a NullPointerException naming that ID;
 * otherwise it returns a fully populated instance.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class LayoutApplyRefundSendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final TextView lbDescribe;

  @NonNull
  public final SettingBar sbMoney;

  @NonNull
  public final SettingBar sbReason;

  @NonNull
  public final SettingBar sbStatus;

  @NonNull
  public final TextView tvExpressFee;

  /**
   * Private; all instances come from bind, after every lookup has returned a non-null view.
   */
  private LayoutApplyRefundSendedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull TextView lbDescribe, @NonNull SettingBar sbMoney,
      @NonNull SettingBar sbReason, @NonNull SettingBar sbStatus, @NonNull TextView tvExpressFee) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.lbDescribe = lbDescribe;
    this.sbMoney = sbMoney;
    this.sbReason = sbReason;
    this.sbStatus = sbStatus;
    this.tvExpressFee = tvExpressFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyRefundSendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyRefundSendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_apply_refund_sended, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyRefundSendedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the lookups one shared exit. After any break, id still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.lb_describe;
      TextView lbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (lbDescribe == null) {
        break missingId;
      }

      id = R.id.sb_money;
      // The found view is cast to SettingBar on assignment, so a wrong view type under this ID
      // throws ClassCastException instead of breaking.
      SettingBar sbMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbMoney == null) {
        break missingId;
      }

      id = R.id.sb_reason;
      SettingBar sbReason = ViewBindings.findChildViewById(rootView, id);
      if (sbReason == null) {
        break missingId;
      }

      id = R.id.sb_status;
      SettingBar sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found.
      return new LayoutApplyRefundSendedBinding((LinearLayout) rootView, etDescribe, lbDescribe,
          sbMoney, sbReason, sbStatus, tvExpressFee);
    }
    // The resource name of the failed ID goes into the message. For example, if sb_money is
    // absent, et_describe and lb_describe have already been found and the message names sb_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
