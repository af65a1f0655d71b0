/*
 * Binds the buyer return section of the refund detail screen: an express row rooted in a
 * ConstraintLayout, a nested divider layout, two images and three text lines. bind treats the root
 * itself as the express container. It then resolves the divider child and wraps it in its own
 * LayoutDividerBinding before finding the remaining views in order. A missing child stops binding
 * with an exception naming that id.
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

public final class LayoutReturnRefundDetailBuyerReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpress;

  @NonNull
  public final LayoutDividerBinding dvd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExpress1;

  @NonNull
  public final TextView tvExpress2;

  @NonNull
  public final TextView tvExpress3;

  private LayoutReturnRefundDetailBuyerReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpress, @NonNull LayoutDividerBinding dvd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull TextView tvExpress1,
      @NonNull TextView tvExpress2, @NonNull TextView tvExpress3) {
    this.rootView = rootView;
    this.clExpress = clExpress;
    this.dvd = dvd;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.tvExpress1 = tvExpress1;
    this.tvExpress2 = tvExpress2;
    this.tvExpress3 = tvExpress3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailBuyerReturnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailBuyerReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_return_refund_detail_buyer_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailBuyerReturnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so it can never be the cause of a
      // missing-view error.
      ConstraintLayout clExpress = (ConstraintLayout) rootView;

      id = R.id.dvd;
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }
      // The found child becomes the root of a nested divider binding, and any exception that bind
      // throws passes out of this method unchanged.
      LayoutDividerBinding binding_dvd = LayoutDividerBinding.bind(dvd);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_express1;
      TextView tvExpress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress1 == null) {
        break missingId;
      }

      id = R.id.tv_express2;
      TextView tvExpress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress2 == null) {
        break missingId;
      }

      id = R.id.tv_express3;
      TextView tvExpress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress3 == null) {
        break missingId;
      }

      return new LayoutReturnRefundDetailBuyerReturnBinding((ConstraintLayout) rootView,
          clExpress, binding_dvd, ivArrow, ivLogo, tvExpress1, tvExpress2, tvExpress3);
    }
    // id names the first missing child among dvd, iv_arrow, iv_logo and tv_express1 to
    // tv_express3; if dvd is absent, the message names dvd and the others are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
