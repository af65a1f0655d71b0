/*
 * Holds typed references to ten views under the activity_arecall_second root. inflate builds the
 * view tree and passes its root to bind. bind looks up each child by ID in a fixed order, then
 * either builds the binding through the private constructor or throws with the first ID it could
 * not find. Since the constructor is private, every instance comes from bind, so every field is
 * non-null once an instance exists.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the activity_arecall_second layout: the views its screen (ARecallSecond.kt) reads.
 */
public final class ActivityArecallSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRecallFinish;

  @NonNull
  public final Button btRecallSms2;

  @NonNull
  public final EditText etRecallNewPhone;

  @NonNull
  public final EditText etRecallPassword;

  @NonNull
  public final EditText etRecallPasswordAgain;

  @NonNull
  public final EditText etRecallSms2;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivClosePassword2;

  @NonNull
  public final ImageView ivSetPwdAgainHideShow;

  @NonNull
  public final ImageView ivSetPwdHideShow;

  private ActivityArecallSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRecallFinish,
      @NonNull Button btRecallSms2,
      @NonNull EditText etRecallNewPhone,
      @NonNull EditText etRecallPassword,
      @NonNull EditText etRecallPasswordAgain,
      @NonNull EditText etRecallSms2,
      @NonNull ImageView ivClosePassword,
      @NonNull ImageView ivClosePassword2,
      @NonNull ImageView ivSetPwdAgainHideShow,
      @NonNull ImageView ivSetPwdHideShow) {
    this.rootView = rootView;
    this.btRecallFinish = btRecallFinish;
    this.btRecallSms2 = btRecallSms2;
    this.etRecallNewPhone = etRecallNewPhone;
    this.etRecallPassword = etRecallPassword;
    this.etRecallPasswordAgain = etRecallPasswordAgain;
    this.etRecallSms2 = etRecallSms2;
    this.ivClosePassword = ivClosePassword;
    this.ivClosePassword2 = ivClosePassword2;
    this.ivSetPwdAgainHideShow = ivSetPwdAgainHideShow;
    this.ivSetPwdHideShow = ivSetPwdHideShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArecallSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArecallSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // parent; parent still supplies layout params, and attaching happens by hand below. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_arecall_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArecallSecondBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed, which the
    // code after the block turns into a name.
    int id;
    // Any null lookup breaks out of this labeled block, and only the path where all ten views are
    // found reaches the return. Lookups follow field order, so if both et_recall_password and
    // iv_close_password are absent, the error names et_recall_password.
    missingId: {
      id = R.id.bt_recall_finish;
      // The result is cast to the declared type on assignment: a view that has this ID but is not
      // a Button throws ClassCastException here instead of the missing-ID error.
      Button btRecallFinish = ViewBindings.findChildViewById(rootView, id);
      if (btRecallFinish == null) {
        break missingId;
      }

      id = R.id.bt_recall_sms2;
      Button btRecallSms2 = ViewBindings.findChildViewById(rootView, id);
      if (btRecallSms2 == null) {
        break missingId;
      }

      id = R.id.et_recall_new_phone;
      EditText etRecallNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRecallNewPhone == null) {
        break missingId;
      }

      id = R.id.et_recall_password;
      EditText etRecallPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRecallPassword == null) {
        break missingId;
      }

      id = R.id.et_recall_password_again;
      EditText etRecallPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etRecallPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_recall_sms2;
      EditText etRecallSms2 = ViewBindings.findChildViewById(rootView, id);
      if (etRecallSms2 == null) {
        break missingId;
      }

      id = R.id.iv_close_password;
      ImageView ivClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword == null) {
        break missingId;
      }

      id = R.id.iv_close_password2;
      ImageView ivClosePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword2 == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_again_hide_show;
      ImageView ivSetPwdAgainHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdAgainHideShow == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_hide_show;
      ImageView ivSetPwdHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdHideShow == null) {
        break missingId;
      }

      return new ActivityArecallSecondBinding((ConstraintLayout) rootView, btRecallFinish, btRecallSms2, etRecallNewPhone, etRecallPassword, etRecallPasswordAgain, etRecallSms2, ivClosePassword, ivClosePassword2, ivSetPwdAgainHideShow, ivSetPwdHideShow);
    }
    // getResourceName gives the package-qualified form, so a missing bt_recall_sms2 yields a
    // message ending in id/bt_recall_sms2. The failure surfaces as NullPointerException, and that
    // is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
