/*
 * Binds the seller-send layout's two buttons, two images, three text views and an included divider
 * layout to typed fields. inflate creates the tree and passes it to bind, which looks up each
 * child by id in order and throws on the first one missing. The divider is wrapped in its own
 * LayoutDividerBinding rather than kept as a raw View. clExpress is not looked up at all; it is
 * taken from the root.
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

/**
 * A view binding class for the {@code R.layout.layout_return_refund_detail_seller_send}.
 */
public final class LayoutReturnRefundDetailSellerSendBinding implements ViewBinding {
  /**
   * Same object as clExpress; both fields point at the root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ConstraintLayout clExpress;

  /**
   * Held as a binding of the included layout, so the divider's own views are reached through it.
   */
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

  private LayoutReturnRefundDetailSellerSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReceive, @NonNull Button btnReturn, @NonNull ConstraintLayout clExpress,
      @NonNull LayoutDividerBinding dvd, @NonNull ImageView ivArrow, @NonNull ImageView ivLogo,
      @NonNull TextView tvExpress1, @NonNull TextView tvExpress2, @NonNull TextView tvExpress3) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.btnReturn = btnReturn;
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
  public static LayoutReturnRefundDetailSellerSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailSellerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root is returned; attaching happens
    // below through addView, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_seller_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailSellerSendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup reports that id's name after the
    // block.
    int id;
    missingId: {
      id = R.id.btn_receive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // Assigned directly from the root instead of by id, because findChildViewById only searches
      // the root's descendants; this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clExpress = (ConstraintLayout) rootView;

      id = R.id.dvd;
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }
      // The included view goes to LayoutDividerBinding.bind before the remaining lookups run, so
      // the checks happen in the order btn_receive, btn_return, dvd, then the images and text
      // views.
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

      // Reached only after every id lookup succeeds; the first argument and clExpress are the same
      // root.
      return new LayoutReturnRefundDetailSellerSendBinding((ConstraintLayout) rootView, btnReceive,
          btnReturn, clExpress, binding_dvd, ivArrow, ivLogo, tvExpress1, tvExpress2, tvExpress3);
    }
    // Example: if iv_logo is absent, id was last set to R.id.iv_logo, so the message names that
    // resource and not dvd or iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
