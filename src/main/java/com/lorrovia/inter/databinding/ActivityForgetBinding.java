/*
 * Binds the activity_forget layout, a RelativeLayout root with two Buttons, four EditTexts, a
 * LinearLayout, a TextView, four ImageViews and an included title bar wrapped in TitleBarBinding.
 * inflate creates the tree and defers to bind. bind checks the thirteen children one by one in
 * field order and builds the binding only when every one exists; otherwise it throws, naming the
 * first absent id. The resulting instance holds final references into that one tree, and getRoot
 * returns the RelativeLayout it was bound to.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivClosePassword2;

  @NonNull
  public final ImageView ivSetPwdAgainHideShow;

  @NonNull
  public final ImageView ivSetPwdHideShow;

  /**
   * Holds the nested binding for the included title bar, not the raw View that bind found.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so only bind constructs instances, and only after each looked-up view has been
   * checked for null.
   */
  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull Button btFinish,
      @NonNull Button btGetSms, @NonNull LinearLayout center, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPhone, @NonNull EditText etSms,
      @NonNull TextView hint, @NonNull ImageView ivClosePassword,
      @NonNull ImageView ivClosePassword2, @NonNull ImageView ivSetPwdAgainHideShow,
      @NonNull ImageView ivSetPwdHideShow, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetSms = btGetSms;
    this.center = center;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.hint = hint;
    this.ivClosePassword = ivClosePassword;
    this.ivClosePassword2 = ivClosePassword2;
    this.ivSetPwdAgainHideShow = ivSetPwdAgainHideShow;
    this.ivSetPwdHideShow = ivSetPwdHideShow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and the caller must add
    // getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself; the parent, if any, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // attachToParent true with a null parent fails at addView, so a true flag must come with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so when several views are absent the error names the
    // earliest one. For example, with both et_sms and hint absent, the break happens at et_sms and
    // hint is never searched.
    missingId: {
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

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      id = R.id.title_bar;
      // The title bar is looked up as a plain View, so a null result reports title_bar as missing
      // before TitleBarBinding.bind ever runs on it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root is cast to RelativeLayout only after all lookups have passed; a root of another
      // type throws ClassCastException.
      return new ActivityForgetBinding((RelativeLayout) rootView, btFinish, btGetSms, center,
          etPassword, etPasswordAgain, etPhone, etSms, hint, ivClosePassword, ivClosePassword2,
          ivSetPwdAgainHideShow, ivSetPwdHideShow, binding_titleBar);
    }
    // The numeric id is turned back into its resource name, so the exception text shows which
    // layout entry was absent, such as one ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
