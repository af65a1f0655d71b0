/*
 * Gives typed access to the two image views of the dialog_realname_coupon_details layout, whose
 * root is a RelativeLayout. Both inflate methods route into bind. bind checks iv_dialog_back
 * before iv_dialog_img and throws on the first one missing, so the private constructor only ever
 * receives non-null views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogRealnameCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final ImageView ivDialogImg;

  private DialogRealnameCouponDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogBack, @NonNull ImageView ivDialogImg) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.ivDialogImg = ivDialogImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealnameCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealnameCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent.
    // Attachment, if requested, happens on the following lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_realname_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealnameCouponDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the exception, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_dialog_back;
      ImageView ivDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.iv_dialog_img;
      ImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      // The cast relies on the layout file declaring a RelativeLayout as its root.
      return new DialogRealnameCouponDetailsBinding((RelativeLayout) rootView, ivDialogBack,
          ivDialogImg);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
