/*
 * Holds typed references to the eleven child views of the share-pay dialog layout under its
 * ConstraintLayout root. These are a close image, nine text views and one background view. The
 * inflate overloads inflate the layout, optionally attach it, and call bind. bind looks up every
 * child by id in a fixed order and constructs the binding only when all eleven are found. If any
 * is missing, it throws a NullPointerException with the resource name of the first one that
 * failed.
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

public final class DialogSharePayBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the only view a caller needs to add, because the eleven
   * child fields live inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvShareSubTitle;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * The tvTxt fields are separate views from tvOrderAmount, tvOrderNo and tvPersonName, and each
   * one is found by its own id.
   */
  @NonNull
  public final TextView tvTxtOrderAmount;

  @NonNull
  public final TextView tvTxtOrderNo;

  @NonNull
  public final TextView tvTxtPersonName;

  /**
   * Declared as plain View, so any view class carrying view_info_bg satisfies the lookup in bind.
   */
  @NonNull
  public final View viewInfoBg;

  private DialogSharePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareClose, @NonNull TextView tvNowPay,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPersonName, @NonNull TextView tvShareSubTitle,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTxtOrderAmount,
      @NonNull TextView tvTxtOrderNo, @NonNull TextView tvTxtPersonName,
      @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.tvNowPay = tvNowPay;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvPersonName = tvPersonName;
    this.tvShareSubTitle = tvShareSubTitle;
    this.tvShareTitle = tvShareTitle;
    this.tvTxtOrderAmount = tvTxtOrderAmount;
    this.tvTxtOrderNo = tvTxtOrderNo;
    this.tvTxtPersonName = tvTxtPersonName;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView means the root joins the parent only when
    // attachToParent is true. A null parent in that case fails in addView.
    View root = inflater.inflate(R.layout.dialog_share_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups run in the order listed, and each one can stop the method. If tv_order_no
      // and view_info_bg are both missing, only tv_order_no appears in the error, because its
      // check comes earlier.
      id = R.id.iv_share_close;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_share_sub_title;
      TextView tvShareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_order_amount;
      TextView tvTxtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_txt_order_no;
      TextView tvTxtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_txt_person_name;
      TextView tvTxtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPersonName == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      // Because the variable type is View, this lookup cannot fail on type, only when the id is
      // absent.
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      // The root is cast only once all eleven views exist. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new DialogSharePayBinding((ConstraintLayout) rootView, ivShareClose, tvNowPay,
          tvOrderAmount, tvOrderNo, tvPersonName, tvShareSubTitle, tvShareTitle, tvTxtOrderAmount,
          tvTxtOrderNo, tvTxtPersonName, viewInfoBg);
    }
    // id still holds the check that broke out, so the message ends in that view's name, for
    // example id/tv_now_pay when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
