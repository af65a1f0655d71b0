/*
 * Binds the activity_set_remark layout, a LinearLayout holding a save button and four text fields
 * from the textfieldboxes library, each given as a TextFieldBoxes container and its
 * ExtendedEditText input. Callers inflate through either inflate overload or pass an inflated tree
 * to bind, which looks up all nine children and throws for the first one missing. Inputs and their
 * containers are held in separate fields, so code working on the entered text and code working on
 * the surrounding box use different references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Pairs with tfbDetail; the other inputs pair the same way, except that the box around etRemark
   * is held as tfbMark.
   */
  @NonNull
  public final ExtendedEditText etDetail;

  @NonNull
  public final ExtendedEditText etPhone;

  @NonNull
  public final ExtendedEditText etRemark;

  @NonNull
  public final ExtendedEditText etWechat;

  @NonNull
  public final TextFieldBoxes tfbDetail;

  @NonNull
  public final TextFieldBoxes tfbMark;

  @NonNull
  public final TextFieldBoxes tfbPhone;

  @NonNull
  public final TextFieldBoxes tfbWechat;

  /**
   * Called only from bind once all nine lookups have succeeded.
   */
  private ActivitySetRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ExtendedEditText etDetail, @NonNull ExtendedEditText etPhone,
      @NonNull ExtendedEditText etRemark, @NonNull ExtendedEditText etWechat,
      @NonNull TextFieldBoxes tfbDetail, @NonNull TextFieldBoxes tfbMark,
      @NonNull TextFieldBoxes tfbPhone, @NonNull TextFieldBoxes tfbWechat) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDetail = etDetail;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etWechat = etWechat;
    this.tfbDetail = tfbDetail;
    this.tfbMark = tfbMark;
    this.tfbPhone = tfbPhone;
    this.tfbWechat = tfbWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_detail;
      // The ExtendedEditText type is enforced when the found view is assigned, so a plain EditText
      // under this ID fails with ClassCastException rather than the missing-view error.
      ExtendedEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ExtendedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ExtendedEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      ExtendedEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.tfb_detail;
      TextFieldBoxes tfbDetail = ViewBindings.findChildViewById(rootView, id);
      if (tfbDetail == null) {
        break missingId;
      }

      id = R.id.tfb_mark;
      TextFieldBoxes tfbMark = ViewBindings.findChildViewById(rootView, id);
      if (tfbMark == null) {
        break missingId;
      }

      id = R.id.tfb_phone;
      TextFieldBoxes tfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfbPhone == null) {
        break missingId;
      }

      id = R.id.tfb_wechat;
      TextFieldBoxes tfbWechat = ViewBindings.findChildViewById(rootView, id);
      if (tfbWechat == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top view to be one.
      return new ActivitySetRemarkBinding((LinearLayout) rootView, btnSave, etDetail, etPhone,
          etRemark, etWechat, tfbDetail, tfbMark, tfbPhone, tfbWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
