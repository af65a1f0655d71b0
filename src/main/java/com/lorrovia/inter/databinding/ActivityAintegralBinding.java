/*
 * Finds the views of a layout with two sets of head image, QR image and name views, plus a QR logo
 * container, an agreement text and a code text, and keeps them as typed fields. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up all ten ids in field order
 * below the root and throws a NullPointerException naming the first one missing, so no instance
 * exists with a null field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the activity_aintegral layout: the views its screen (AIntegral.kt) reads.
 */
public final class ActivityAintegralBinding implements ViewBinding {
  /**
   * The layout root and also the object cast in bind, so the layout must start with a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView; it is looked up like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout clQrRoot;

  /**
   * Paired with ivScanHead1; the two are separate views with separate ids, so setting one does not
   * change the other.
   */
  @NonNull
  public final ImageView ivScanHead;

  @NonNull
  public final ImageView ivScanHead1;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ImageView ivScanQr1;

  @NonNull
  public final RelativeLayout rlQrLogoContainer;

  @NonNull
  public final TextView tvScanAgreement;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvScanName1;

  private ActivityAintegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQrRoot,
      @NonNull ImageView ivScanHead,
      @NonNull ImageView ivScanHead1,
      @NonNull ImageView ivScanQr,
      @NonNull ImageView ivScanQr1,
      @NonNull RelativeLayout rlQrLogoContainer,
      @NonNull TextView tvScanAgreement,
      @NonNull TextView tvScanCode,
      @NonNull TextView tvScanName,
      @NonNull TextView tvScanName1) {
    this.rootView = rootView;
    this.clQrRoot = clQrRoot;
    this.ivScanHead = ivScanHead;
    this.ivScanHead1 = ivScanHead1;
    this.ivScanQr = ivScanQr;
    this.ivScanQr1 = ivScanQr1;
    this.rlQrLogoContainer = rlQrLogoContainer;
    this.tvScanAgreement = tvScanAgreement;
    this.tvScanCode = tvScanCode;
    this.tvScanName = tvScanName;
    this.tvScanName1 = tvScanName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; the root is added by
    // addView below when asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_aintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAintegralBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.cl_qr_root;
      ConstraintLayout clQrRoot = ViewBindings.findChildViewById(rootView, id);
      if (clQrRoot == null) {
        break missingId;
      }

      id = R.id.iv_scan_head;
      ImageView ivScanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivScanHead == null) {
        break missingId;
      }

      id = R.id.iv_scan_head1;
      ImageView ivScanHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScanHead1 == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr1;
      ImageView ivScanQr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr1 == null) {
        break missingId;
      }

      id = R.id.rl_qr_logo_container;
      RelativeLayout rlQrLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlQrLogoContainer == null) {
        break missingId;
      }

      id = R.id.tv_scan_agreement;
      TextView tvScanAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAgreement == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_scan_name1;
      TextView tvScanName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName1 == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups came back null.
      return new ActivityAintegralBinding((ConstraintLayout) rootView, clQrRoot, ivScanHead, ivScanHead1, ivScanQr, ivScanQr1, rlQrLogoContainer, tvScanAgreement, tvScanCode, tvScanName, tvScanName1);
    }
    // Example: a layout without iv_scan_qr1 leaves id at R.id.iv_scan_qr1, so the message names it
    // and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
