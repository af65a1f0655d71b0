/*
 * Binds the activity_fingerprint_login layout to typed fields: a cancel button, two
 * ConstraintLayout panels, several ImageViews and three TextViews under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either builds a binding holding all of them or throws, naming the first id it could
 * not find. The constructor is private, so every instance comes from bind with all fields
 * non-null.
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

public final class ActivityFingerprintLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes, so it keeps pointing
   * at the view bind found.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clShowFingerprint;

  @NonNull
  public final ConstraintLayout clVerifyFingerprint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShowFingerprintBg;

  @NonNull
  public final ImageView ivShowFingerprintBgError;

  @NonNull
  public final ImageView ivShowIcOpenBg;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvShowOpenInfo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind is the only caller, after all eleven lookups have succeeded.
   */
  private ActivityFingerprintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ConstraintLayout clShowFingerprint,
      @NonNull ConstraintLayout clVerifyFingerprint, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivShowFingerprintBg,
      @NonNull ImageView ivShowFingerprintBgError, @NonNull ImageView ivShowIcOpenBg,
      @NonNull TextView tvShowInfo, @NonNull TextView tvShowOpenInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clShowFingerprint = clShowFingerprint;
    this.clVerifyFingerprint = clVerifyFingerprint;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivShowFingerprintBg = ivShowFingerprintBg;
    this.ivShowFingerprintBgError = ivShowFingerprintBgError;
    this.ivShowIcOpenBg = ivShowIcOpenBg;
    this.tvShowInfo = tvShowInfo;
    this.tvShowOpenInfo = tvShowOpenInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes yield no LayoutParams and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.activity_fingerprint_login, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first view not found, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById looks only at views below rootView, not rootView itself, and yields null
      // when the id is absent.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityFingerprintLoginBinding((ConstraintLayout) rootView, btnCancel,
          clShowFingerprint, clVerifyFingerprint, ivBack, ivHead, ivShowFingerprintBg,
          ivShowFingerprintBgError, ivShowIcOpenBg, tvShowInfo, tvShowOpenInfo, tvUsername);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name, e.g.
    // ending in id/tv_username if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
