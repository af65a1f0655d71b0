/*
 * Holds typed references to the children of the activity_re_remark layout, so callers need no
 * per-view lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves twelve child ids in a fixed order and passes them, with the root, to the private
 * constructor. Every reference is final and set once, and the included title bar is exposed as a
 * nested TitleBarBinding. If any id is absent, no instance is built and a NullPointerException
 * names the first missing id.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityReRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl01;

  @NonNull
  public final ConstraintLayout cl02;

  @NonNull
  public final ExtendedEditText etRemark;

  @NonNull
  public final TextView goodremark;

  @NonNull
  public final XCRoundRectImageView icIvIcon;

  @NonNull
  public final ImageView ivHuahua;

  @NonNull
  public final TextFieldBoxes tfbRemark;

  /**
   * Holds the nested binding for the included title bar rather than the bar's view, so the bar's
   * own children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvConfirmRemark;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityReRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl01, @NonNull ConstraintLayout cl02,
      @NonNull ExtendedEditText etRemark, @NonNull TextView goodremark,
      @NonNull XCRoundRectImageView icIvIcon, @NonNull ImageView ivHuahua,
      @NonNull TextFieldBoxes tfbRemark, @NonNull TitleBarBinding titleBar, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvConfirmRemark) {
    this.rootView = rootView;
    this.cl01 = cl01;
    this.cl02 = cl02;
    this.etRemark = etRemark;
    this.goodremark = goodremark;
    this.icIvIcon = icIvIcon;
    this.ivHuahua = ivHuahua;
    this.tfbRemark = tfbRemark;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvConfirmRemark = tvConfirmRemark;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityReRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params. Attach is always false
   * there, so the inflater returns this layout's own root, which bind needs, rather than the
   * parent. With attachToParent true the view is added here instead, and a null parent then throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static ActivityReRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_re_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id under rootView and stops at the first null. On success
   * rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityReRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.cl01;
      ConstraintLayout cl01 = ViewBindings.findChildViewById(rootView, id);
      if (cl01 == null) {
        break missingId;
      }

      id = R.id.cl02;
      ConstraintLayout cl02 = ViewBindings.findChildViewById(rootView, id);
      if (cl02 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ExtendedEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.goodremark;
      TextView goodremark = ViewBindings.findChildViewById(rootView, id);
      if (goodremark == null) {
        break missingId;
      }

      id = R.id.ic_iv_icon;
      XCRoundRectImageView icIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIvIcon == null) {
        break missingId;
      }

      id = R.id.iv_huahua;
      ImageView ivHuahua = ViewBindings.findChildViewById(rootView, id);
      if (ivHuahua == null) {
        break missingId;
      }

      id = R.id.tfb_remark;
      TextFieldBoxes tfbRemark = ViewBindings.findChildViewById(rootView, id);
      if (tfbRemark == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only the binding built from it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleBarBinding.bind is never handed null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_remark;
      TextView tvConfirmRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRemark == null) {
        break missingId;
      }

      return new ActivityReRemarkBinding((ConstraintLayout) rootView, cl01, cl02, etRemark,
          goodremark, icIvIcon, ivHuahua, tfbRemark, binding_titleBar, tv01, tv02, tv03,
          tvConfirmRemark);
    }
    // Turns the failing int id into its readable resource name. For example, a layout lacking cl01
    // gives a message ending in "id/cl01".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
