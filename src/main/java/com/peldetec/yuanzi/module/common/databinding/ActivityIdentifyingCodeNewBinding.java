/*
 * Binds a layout under a ConstraintLayout root with two EditTexts, a Button, an ImageView, a
 * LinearLayout llCode and four TextViews. inflate builds the tree and hands it to bind. bind looks
 * up nine IDs in a fixed order and returns a binding only when every one is found. Callers then
 * reach the input fields and labels through the final fields, without searching the tree again.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class ActivityIdentifyingCodeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView lbPleaseInputCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvNext;

  private ActivityIdentifyingCodeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGetSms, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull ImageView ivTop, @NonNull TextView lbPleaseInputCode, @NonNull LinearLayout llCode,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountLogin, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btGetSms = btGetSms;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivTop = ivTop;
    this.lbPleaseInputCode = lbPleaseInputCode;
    this.llCode = llCode;
    this.tvAccount = tvAccount;
    this.tvAccountLogin = tvAccountLogin;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyingCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyingCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply its layout params. Attachment is a separate
    // addView call, so the inflated root is what bind receives, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_identifying_code_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyingCodeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the exception names the
      // earliest one. For example, bt_get_sms is checked before et_account.
      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lb_please_input_code;
      TextView lbPleaseInputCode = ViewBindings.findChildViewById(rootView, id);
      if (lbPleaseInputCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // llCode is a child found by its own ID, so unlike root-backed fields in other bindings it
      // can be missing and take the error path.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. rootView is cast to ConstraintLayout, which
      // throws ClassCastException if the layout root has another type.
      return new ActivityIdentifyingCodeNewBinding((ConstraintLayout) rootView, btGetSms, etAccount,
          etCode, ivTop, lbPleaseInputCode, llCode, tvAccount, tvAccountLogin, tvNext);
    }
    // The message carries the resource name. For example, a missing tv_next yields a message
    // ending in id/tv_next, which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
