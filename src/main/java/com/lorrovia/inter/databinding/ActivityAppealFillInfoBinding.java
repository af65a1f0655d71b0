/*
 * Holds typed references to the ten required views of the activity_appeal_fill_info layout, rooted
 * at a ConstraintLayout, including a divider kept as a plain View and widgets from other libraries
 * such as ExtendedEditText, TextFieldBoxes and PictureSelector. The inflate overloads create the
 * view tree and pass its root to bind, which resolves each id in turn and builds the binding
 * through the private constructor. A layout missing any of these ids makes bind throw rather than
 * return, so every public field of a returned binding is non-null.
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
import com.peldetec.yuanzi.Widget.PictureSelector;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAppealFillInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as plain View, so only base View methods are reachable through this field.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ExtendedEditText etFill;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final TextView lbDescribe;

  @NonNull
  public final TextView lbUploadPic;

  @NonNull
  public final TextView lbUploadPic1;

  @NonNull
  public final PictureSelector picSelect;

  @NonNull
  public final TextFieldBoxes tfbFill;

  @NonNull
  public final TextView tvAccount;

  private ActivityAppealFillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull View divider1, @NonNull ExtendedEditText etFill,
      @NonNull ImageView ivAccount, @NonNull TextView lbDescribe, @NonNull TextView lbUploadPic,
      @NonNull TextView lbUploadPic1, @NonNull PictureSelector picSelect,
      @NonNull TextFieldBoxes tfbFill, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider1 = divider1;
    this.etFill = etFill;
    this.ivAccount = ivAccount;
    this.lbDescribe = lbDescribe;
    this.lbUploadPic = lbUploadPic;
    this.lbUploadPic1 = lbUploadPic1;
    this.picSelect = picSelect;
    this.tfbFill = tfbFill;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_appeal_fill_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealFillInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching; the first null breaks out with id naming that view, so
    // of several missing views only the earliest in this sequence is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The id divider_1 maps to the field divider1; renaming the id in the layout changes the
      // R.id constant this line depends on.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_fill;
      ExtendedEditText etFill = ViewBindings.findChildViewById(rootView, id);
      if (etFill == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.lb_describe;
      TextView lbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (lbDescribe == null) {
        break missingId;
      }

      id = R.id.lb_upload_pic;
      TextView lbUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (lbUploadPic == null) {
        break missingId;
      }

      id = R.id.lb_upload_pic_1;
      TextView lbUploadPic1 = ViewBindings.findChildViewById(rootView, id);
      if (lbUploadPic1 == null) {
        break missingId;
      }

      id = R.id.pic_Select;
      PictureSelector picSelect = ViewBindings.findChildViewById(rootView, id);
      if (picSelect == null) {
        break missingId;
      }

      id = R.id.tfb_fill;
      TextFieldBoxes tfbFill = ViewBindings.findChildViewById(rootView, id);
      if (tfbFill == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAppealFillInfoBinding((ConstraintLayout) rootView, btnSubmit, divider1,
          etFill, ivAccount, lbDescribe, lbUploadPic, lbUploadPic1, picSelect, tfbFill, tvAccount);
    }
    // Converts the failing numeric id to its resource name, such as package:id/tfb_fill, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
