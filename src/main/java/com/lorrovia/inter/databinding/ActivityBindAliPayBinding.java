/*
 * Binds the view tree of R.layout.activity_bind_ali_pay to typed, final references to a button,
 * two edit texts, two linear layouts and three text views. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each child by ID in order and constructs the binding
 * only when all of them are present; otherwise it throws with the name of the first ID it could
 * not find. Unlike the bindings that expose their root publicly, this one keeps the root private
 * and offers it only through getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityBindAliPayBinding implements ViewBinding {
  /**
   * The only reference to the root; it is set from the view handed to bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final EditText etBindAliPay;

  @NonNull
  public final EditText etBindAliPayVerify;

  @NonNull
  public final LinearLayout llBindAlipay;

  @NonNull
  public final LinearLayout llBindVerify;

  @NonNull
  public final TextView tvBindAliPay;

  @NonNull
  public final TextView tvBindAliPayDesc;

  @NonNull
  public final TextView tvBindAliPaySave;

  private ActivityBindAliPayBinding(@NonNull LinearLayout rootView, @NonNull Button btGetSms,
      @NonNull EditText etBindAliPay, @NonNull EditText etBindAliPayVerify,
      @NonNull LinearLayout llBindAlipay, @NonNull LinearLayout llBindVerify,
      @NonNull TextView tvBindAliPay, @NonNull TextView tvBindAliPayDesc,
      @NonNull TextView tvBindAliPaySave) {
    this.rootView = rootView;
    this.btGetSms = btGetSms;
    this.etBindAliPay = etBindAliPay;
    this.etBindAliPayVerify = etBindAliPayVerify;
    this.llBindAlipay = llBindAlipay;
    this.llBindVerify = llBindVerify;
    this.tvBindAliPay = tvBindAliPay;
    this.tvBindAliPayDesc = tvBindAliPayDesc;
    this.tvBindAliPaySave = tvBindAliPaySave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root, not the parent; with
    // attachToParent true a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_bind_ali_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is constructed, after all eight lookups, so a root that
   * is not a LinearLayout passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityBindAliPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it holding the failed ID; for
      // example, if ll_bind_verify is absent, the error names it and the four views already found
      // are dropped.
      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.et_bind_aliPay;
      EditText etBindAliPay = ViewBindings.findChildViewById(rootView, id);
      if (etBindAliPay == null) {
        break missingId;
      }

      id = R.id.et_bind_aliPay_verify;
      EditText etBindAliPayVerify = ViewBindings.findChildViewById(rootView, id);
      if (etBindAliPayVerify == null) {
        break missingId;
      }

      id = R.id.ll_bind_alipay;
      LinearLayout llBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llBindAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bind_verify;
      LinearLayout llBindVerify = ViewBindings.findChildViewById(rootView, id);
      if (llBindVerify == null) {
        break missingId;
      }

      id = R.id.tv_bind_aliPay;
      TextView tvBindAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAliPay == null) {
        break missingId;
      }

      id = R.id.tv_bind_aliPay_desc;
      TextView tvBindAliPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAliPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_bind_aliPay_save;
      TextView tvBindAliPaySave = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAliPaySave == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field of the new binding is
      // non-null.
      return new ActivityBindAliPayBinding((LinearLayout) rootView, btGetSms, etBindAliPay,
          etBindAliPayVerify, llBindAlipay, llBindVerify, tvBindAliPay, tvBindAliPayDesc,
          tvBindAliPaySave);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
