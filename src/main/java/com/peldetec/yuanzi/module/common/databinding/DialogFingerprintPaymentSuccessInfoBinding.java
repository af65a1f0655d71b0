/*
 * Inflates the dialog_fingerprint_payment_success_info layout and holds its ConstraintLayout root
 * together with six descendants: a nested ConstraintLayout, an ImageView and four TextViews. The
 * inflate overloads create the tree, and bind walks the six ids in a fixed order, building the
 * instance only when every one resolves. Callers read the public fields after binding. Each field
 * refers to a view in the one tree that getRoot() returns, so changing a field's view changes what
 * that dialog shows.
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

/**
 * 指纹支付成功弹窗
 */
public final class DialogFingerprintPaymentSuccessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the views under the root, so it is a nested layout separate from rootView,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPaymentSuccessfulHintRoot;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final TextView tvNotOpenFingerprint;

  @NonNull
  public final TextView tvOpenFingerprint;

  @NonNull
  public final TextView tvShowInfo1;

  @NonNull
  public final TextView tvShowTopInfo;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private DialogFingerprintPaymentSuccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentSuccessfulHintRoot, @NonNull ImageView ivShowImage,
      @NonNull TextView tvNotOpenFingerprint, @NonNull TextView tvOpenFingerprint,
      @NonNull TextView tvShowInfo1, @NonNull TextView tvShowTopInfo) {
    this.rootView = rootView;
    this.clPaymentSuccessfulHintRoot = clPaymentSuccessfulHintRoot;
    this.ivShowImage = ivShowImage;
    this.tvNotOpenFingerprint = tvNotOpenFingerprint;
    this.tvOpenFingerprint = tvOpenFingerprint;
    this.tvShowInfo1 = tvShowInfo1;
    this.tvShowTopInfo = tvShowTopInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Outermost view of the layout; clPaymentSuccessfulHintRoot and the other fields sit beneath
    // it.
    return rootView;
  }

  @NonNull
  public static DialogFingerprintPaymentSuccessInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintPaymentSuccessInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, which bind
    // depends on. parent is used only for layout params and for the optional addView below, which
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_fingerprint_payment_success_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintPaymentSuccessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from cl_payment_successful_hint_root through tv_show_top_info. id is overwritten
    // before each search, so after a break it holds the failed id. If only tv_open_fingerprint is
    // missing, the fourth lookup breaks, and tv_show_info_1 and tv_show_top_info are not searched.
    missingId: {
      id = R.id.cl_payment_successful_hint_root;
      ConstraintLayout clPaymentSuccessfulHintRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSuccessfulHintRoot == null) {
        break missingId;
      }

      id = R.id.iv_show_image;
      ImageView ivShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.tv_not_open_fingerprint;
      TextView tvNotOpenFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_open_fingerprint;
      TextView tvOpenFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_show_info_1;
      TextView tvShowInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_show_top_info;
      TextView tvShowTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTopInfo == null) {
        break missingId;
      }

      // The outer cast requires the layout's root itself to be a ConstraintLayout, independent of
      // the nested one found above.
      return new DialogFingerprintPaymentSuccessInfoBinding((ConstraintLayout) rootView,
          clPaymentSuccessfulHintRoot, ivShowImage, tvNotOpenFingerprint, tvOpenFingerprint,
          tvShowInfo1, tvShowTopInfo);
    }
    // Converts the failed id into its resource name, so the exception message identifies exactly
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
