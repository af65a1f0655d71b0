/*
 * Binds the fragment_register layout, whose root is a NestedScrollView, to typed references for
 * eighteen child views found by id. A nineteenth field, center, is the root itself. Both inflate
 * methods end in bind, which looks up the children in a fixed order. It stops at the first absent
 * id and throws with its resource name; otherwise it hands every reference to the private
 * constructor. center and getRoot() return the same object, so anything done through one acts on
 * the other.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The same object as center, kept under its concrete NestedScrollView type so getRoot needs no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox cbRead;

  /**
   * Not found by id: bind fills it by casting the root, so it aliases rootView instead of naming a
   * separate scroll container.
   */
  @NonNull
  public final NestedScrollView center;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final EditText etWxnumber;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivClosePassword2;

  @NonNull
  public final ImageView ivCloseUser;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSetPwdAgainHideShow;

  @NonNull
  public final ImageView ivSetPwdHideShow;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRegisterHint;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. rootView and
   * center receive the same reference.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull Button btGetSms,
      @NonNull Button btRegister, @NonNull CardView card, @NonNull CheckBox cbRead,
      @NonNull NestedScrollView center, @NonNull EditText etInvite, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPhone, @NonNull EditText etSms,
      @NonNull EditText etWxnumber, @NonNull ImageView ivClosePassword,
      @NonNull ImageView ivClosePassword2, @NonNull ImageView ivCloseUser,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivSetPwdAgainHideShow,
      @NonNull ImageView ivSetPwdHideShow, @NonNull TextView tvRead,
      @NonNull TextView tvRegisterHint) {
    this.rootView = rootView;
    this.btGetSms = btGetSms;
    this.btRegister = btRegister;
    this.card = card;
    this.cbRead = cbRead;
    this.center = center;
    this.etInvite = etInvite;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.etWxnumber = etWxnumber;
    this.ivClosePassword = ivClosePassword;
    this.ivClosePassword2 = ivClosePassword2;
    this.ivCloseUser = ivCloseUser;
    this.ivScanCode = ivScanCode;
    this.ivSetPwdAgainHideShow = ivSetPwdAgainHideShow;
    this.ivSetPwdHideShow = ivSetPwdHideShow;
    this.tvRead = tvRead;
    this.tvRegisterHint = tvRegisterHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false at the inflater, so it returns the inflated root rather than parent,
   * and the add happens here. parent must be non-null when attachToParent is true, because addView
   * is called on it.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If et_sms is absent, the four lookups from bt_get_sms to cb_read succeed, center is taken from
   * the root, and et_invite through et_phone are found. The et_sms lookup then breaks out with id
   * set to R.id.et_sms, and the message names et_sms.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than searched for. A root that is not a
      // NestedScrollView throws ClassCastException at this point, after four children were found
      // but before the remaining fourteen are checked.
      NestedScrollView center = (NestedScrollView) rootView;

      id = R.id.et_invite;
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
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

      id = R.id.et_wxnumber;
      EditText etWxnumber = ViewBindings.findChildViewById(rootView, id);
      if (etWxnumber == null) {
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

      id = R.id.iv_close_user;
      ImageView ivCloseUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUser == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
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

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for center, so both fields hold the same
      // reference.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btGetSms, btRegister, card,
          cbRead, center, etInvite, etPassword, etPasswordAgain, etPhone, etSms, etWxnumber,
          ivClosePassword, ivClosePassword2, ivCloseUser, ivScanCode, ivSetPwdAgainHideShow,
          ivSetPwdHideShow, tvRead, tvRegisterHint);
    }
    // Reached only through a break, when id still holds the failing lookup's id. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
