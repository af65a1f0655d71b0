/*
 * Binds the activity_fingerprint_payment layout to typed fields: two ConstraintLayout panels, four
 * ImageViews, three TextViews and an included title bar under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * either returns a filled binding or throws with the name of the first missing id. The title bar
 * is stored as a nested TitleBarBinding rather than a raw view.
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

public final class ActivityFingerprintPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowFingerprint;

  @NonNull
  public final ConstraintLayout clVerifyFingerprint;

  @NonNull
  public final ImageView ivCloseUserFingerprint;

  @NonNull
  public final ImageView ivShowFingerprintBg;

  @NonNull
  public final ImageView ivShowFingerprintBgError;

  @NonNull
  public final ImageView ivShowIcOpenBg;

  /**
   * Nested binding built by bind from the view under the titlebar id, so the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvShowOpenInfo;

  @NonNull
  public final TextView tvUsePassword;

  /**
   * Private; only bind constructs this, after each view has been found non-null.
   */
  private ActivityFingerprintPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowFingerprint, @NonNull ConstraintLayout clVerifyFingerprint,
      @NonNull ImageView ivCloseUserFingerprint, @NonNull ImageView ivShowFingerprintBg,
      @NonNull ImageView ivShowFingerprintBgError, @NonNull ImageView ivShowIcOpenBg,
      @NonNull TitleBarBinding titlebar, @NonNull TextView tvShowInfo,
      @NonNull TextView tvShowOpenInfo, @NonNull TextView tvUsePassword) {
    this.rootView = rootView;
    this.clShowFingerprint = clShowFingerprint;
    this.clVerifyFingerprint = clVerifyFingerprint;
    this.ivCloseUserFingerprint = ivCloseUserFingerprint;
    this.ivShowFingerprintBg = ivShowFingerprintBg;
    this.ivShowFingerprintBgError = ivShowFingerprintBgError;
    this.ivShowIcOpenBg = ivShowIcOpenBg;
    this.titlebar = titlebar;
    this.tvShowInfo = tvShowInfo;
    this.tvShowOpenInfo = tvShowOpenInfo;
    this.tvUsePassword = tvUsePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_fingerprint_payment, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first view not found for the
    // message after the block.
    missingId: {
      id = R.id.cl_show_fingerprint;
      ConstraintLayout clShowFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (clShowFingerprint == null) {
        break missingId;
      }

      id = R.id.cl_verify_fingerprint;
      ConstraintLayout clVerifyFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_close_user_fingerprint;
      ImageView ivCloseUserFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUserFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_show_fingerprint_bg;
      ImageView ivShowFingerprintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFingerprintBg == null) {
        break missingId;
      }

      id = R.id.iv_show_fingerprint_bg_error;
      ImageView ivShowFingerprintBgError = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFingerprintBgError == null) {
        break missingId;
      }

      id = R.id.iv_show_ic_open_bg;
      ImageView ivShowIcOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowIcOpenBg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Found as a plain View, because the field keeps a wrapping binding instead of the view
      // itself.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Wraps the title bar view in its own binding before the remaining lookups continue.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_show_info;
      TextView tvShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_open_info;
      TextView tvShowOpenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOpenInfo == null) {
        break missingId;
      }

      id = R.id.tv_use_password;
      TextView tvUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePassword == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityFingerprintPaymentBinding((ConstraintLayout) rootView, clShowFingerprint,
          clVerifyFingerprint, ivCloseUserFingerprint, ivShowFingerprintBg, ivShowFingerprintBgError,
          ivShowIcOpenBg, binding_titlebar, tvShowInfo, tvShowOpenInfo, tvUsePassword);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/titlebar when the
    // title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
