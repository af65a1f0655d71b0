/*
 * Gives typed access to the dialog_common_code_send_type layout under a ConstraintLayout root: two
 * ImageViews and seven TextViews covering an email option, a phone option, a title, cancel and
 * confirm. Both inflate overloads create the hierarchy and pass it to bind, which resolves the
 * nine children one by one among the root's descendants. An instance exists only when every lookup
 * succeeded. Otherwise bind throws with the resource name of the first child it could not find, so
 * a layout that drops or renames any of these IDs fails at bind time rather than at first use.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogCommonCodeSendTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseEmail;

  @NonNull
  public final ImageView ivChoosePhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseEmail;

  @NonNull
  public final TextView tvChooseEmailDesc;

  @NonNull
  public final TextView tvChoosePhone;

  @NonNull
  public final TextView tvChoosePhoneDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Ten references are stored as given. The parameter order must match the argument order used in
   * bind, because several parameters share the TextView type and a swap would still compile.
   */
  private DialogCommonCodeSendTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseEmail, @NonNull ImageView ivChoosePhone,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseEmail,
      @NonNull TextView tvChooseEmailDesc, @NonNull TextView tvChoosePhone,
      @NonNull TextView tvChoosePhoneDesc, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChooseEmail = ivChooseEmail;
    this.ivChoosePhone = ivChoosePhone;
    this.tvCancel = tvCancel;
    this.tvChooseEmail = tvChooseEmail;
    this.tvChooseEmailDesc = tvChooseEmailDesc;
    this.tvChoosePhone = tvChoosePhone;
    this.tvChoosePhoneDesc = tvChoosePhoneDesc;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCodeSendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to decide where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCodeSendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, so bind
    // receives the ConstraintLayout. A true attachToParent then adds it to the parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_common_code_send_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCodeSendTypeBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. If tv_cancel and tv_confirm are both absent, id is
    // tv_cancel when the block is left, so only that name appears in the message and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_choose_email;
      ImageView ivChooseEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseEmail == null) {
        break missingId;
      }

      id = R.id.iv_choose_phone;
      ImageView ivChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_email;
      TextView tvChooseEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEmail == null) {
        break missingId;
      }

      id = R.id.tv_choose_email_desc;
      TextView tvChooseEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEmailDesc == null) {
        break missingId;
      }

      id = R.id.tv_choose_phone;
      TextView tvChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhone == null) {
        break missingId;
      }

      id = R.id.tv_choose_phone_desc;
      TextView tvChoosePhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonCodeSendTypeBinding((ConstraintLayout) rootView, ivChooseEmail,
          ivChoosePhone, tvCancel, tvChooseEmail, tvChooseEmailDesc, tvChoosePhone,
          tvChoosePhoneDesc, tvConfirm, tvTitle);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
