/*
 * Binds the activity_change_number layout, a LinearLayout root with three EditText fields, two
 * Buttons and two ImageViews, into public final fields. inflate creates the tree and calls bind,
 * which checks each of the seven children by id and throws with the first missing id's resource
 * name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityChangeNumberBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot and the cast in bind both require the layout's root element to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivSetPwdHideShow;

  private ActivityChangeNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btFinish,
      @NonNull Button btGetSms, @NonNull EditText etPhone, @NonNull EditText etPsd,
      @NonNull EditText etSms, @NonNull ImageView ivClosePassword,
      @NonNull ImageView ivSetPwdHideShow) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetSms = btGetSms;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etSms = etSms;
    this.ivClosePassword = ivClosePassword;
    this.ivSetPwdHideShow = ivSetPwdHideShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root; the caller adding it later
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false borrows only its LayoutParams; the explicit addView
    // below keeps the returned view the inflated root, and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checks run from bt_finish first to iv_set_pwd_hide_show last; whichever absent id comes
      // first is the only one reported.
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_close_password;
      ImageView ivClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_hide_show;
      ImageView ivSetPwdHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdHideShow == null) {
        break missingId;
      }

      // Every local here is non-null by now, which is what makes the fields' @NonNull hold.
      return new ActivityChangeNumberBinding((LinearLayout) rootView, btFinish, btGetSms, etPhone,
          etPsd, etSms, ivClosePassword, ivSetPwdHideShow);
    }
    // getResourceName gives the package:type/entry form, for example one ending in id/et_sms, so
    // the log names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
