/*
 * Exposes the activity_acreate_account2 layout, rooted in a NestedScrollView, as seven typed child
 * fields. Either inflate overload inflates the layout and hands its root to bind. bind searches
 * for two EditTexts, an ImageView and four TextViews in a fixed order, and constructs the binding
 * only when every one is found. The first absent ID is reported in a NullPointerException, and all
 * references are final once the private constructor runs.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityAcreateAccount2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAccountCode;

  @NonNull
  public final EditText etAccountPw;

  @NonNull
  public final ImageView ivAccountEyes;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvAccountCreate;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvCreateFee;

  private ActivityAcreateAccount2Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAccountCode, @NonNull EditText etAccountPw,
      @NonNull ImageView ivAccountEyes, @NonNull TextView tvAccountCode,
      @NonNull TextView tvAccountCreate, @NonNull TextView tvAccountPhone,
      @NonNull TextView tvCreateFee) {
    this.rootView = rootView;
    this.etAccountCode = etAccountCode;
    this.etAccountPw = etAccountPw;
    this.ivAccountEyes = ivAccountEyes;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountCreate = tvAccountCreate;
    this.tvAccountPhone = tvAccountPhone;
    this.tvCreateFee = tvCreateFee;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcreateAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcreateAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout parameters while still
    // returning the root itself for bind. Attachment, if asked for, follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_acreate_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcreateAccount2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Seven lookups run top to bottom. For example, if et_account_code is found but et_account_pw
    // is absent, id is left as R.id.et_account_pw and the remaining five are skipped.
    missingId: {
      id = R.id.et_account_code;
      EditText etAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccountCode == null) {
        break missingId;
      }

      id = R.id.et_account_pw;
      EditText etAccountPw = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPw == null) {
        break missingId;
      }

      id = R.id.iv_account_eyes;
      ImageView ivAccountEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountEyes == null) {
        break missingId;
      }

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_account_create;
      TextView tvAccountCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCreate == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_create_fee;
      TextView tvCreateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFee == null) {
        break missingId;
      }

      // This casts the root rather than looking it up: a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new ActivityAcreateAccount2Binding((NestedScrollView) rootView, etAccountCode,
          etAccountPw, ivAccountEyes, tvAccountCode, tvAccountCreate, tvAccountPhone, tvCreateFee);
    }
    // Only reached by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
