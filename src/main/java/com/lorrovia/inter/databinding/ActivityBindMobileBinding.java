/*
 * Gives typed, non-null references to the views of the activity_bind_mobile layout, whose root is
 * a ConstraintLayout. Inflation through either inflate method ends in bind. bind walks ten ids in
 * a fixed order, stops at the first with no matching child, and otherwise builds the binding
 * through the private constructor. Two fields are ExtendedEditText inputs and two are
 * TextFieldBoxes containers from the textfieldboxes library; they are looked up the same way as
 * the platform widgets.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so binding a tree with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final Button btnNext;

  /**
   * The ids et_phone and et_sms must resolve to ExtendedEditText views, and tfb_phone and tfb_sms
   * to TextFieldBoxes. A view of another class under one of those ids makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ExtendedEditText etPhone;

  @NonNull
  public final ExtendedEditText etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView loginbg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextFieldBoxes tfbPhone;

  @NonNull
  public final TextFieldBoxes tfbSms;

  @NonNull
  public final TextView tvHint;

  private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGetSms,
      @NonNull Button btnNext, @NonNull ExtendedEditText etPhone, @NonNull ExtendedEditText etSms,
      @NonNull ImageView ivBack, @NonNull ImageView loginbg, @NonNull ImageView logo,
      @NonNull TextFieldBoxes tfbPhone, @NonNull TextFieldBoxes tfbSms,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btGetSms = btGetSms;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.loginbg = loginbg;
    this.logo = logo;
    this.tfbPhone = tfbPhone;
    this.tfbSms = tfbSms;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the ConstraintLayout root that bind needs.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ExtendedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      ExtendedEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loginbg;
      ImageView loginbg = ViewBindings.findChildViewById(rootView, id);
      if (loginbg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tfb_phone;
      TextFieldBoxes tfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfbPhone == null) {
        break missingId;
      }

      id = R.id.tfb_sms;
      TextFieldBoxes tfbSms = ViewBindings.findChildViewById(rootView, id);
      if (tfbSms == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityBindMobileBinding((ConstraintLayout) rootView, btGetSms, btnNext, etPhone,
          etSms, ivBack, loginbg, logo, tfbPhone, tfbSms, tvHint);
    }
    // Example: if iv_back is missing, the four lookups before it pass and id holds R.id.iv_back.
    // The exception message then ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
