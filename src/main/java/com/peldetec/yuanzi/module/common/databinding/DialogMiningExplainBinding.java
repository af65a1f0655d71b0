/*
 * Holds typed references to the six child views of the mining-explain dialog layout: a nested
 * ConstraintLayout, two image views and three text views, all under a ConstraintLayout root. The
 * inflate overloads inflate that layout and hand the root to bind. bind resolves every child in a
 * fixed order and constructs the binding only when all six are found. A binding that comes back
 * therefore has six non-null view fields that stay fixed for its lifetime.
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

public final class DialogMiningExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate view found by id inside the root. It is not the same object as rootView,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMiningContent;

  @NonNull
  public final ImageView ivMiningClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvMiningConfirm;

  @NonNull
  public final TextView tvMiningMsg;

  @NonNull
  public final TextView tvMiningTitle;

  private DialogMiningExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiningContent, @NonNull ImageView ivMiningClose,
      @NonNull ImageView ivTop, @NonNull TextView tvMiningConfirm, @NonNull TextView tvMiningMsg,
      @NonNull TextView tvMiningTitle) {
    this.rootView = rootView;
    this.clMiningContent = clMiningContent;
    this.ivMiningClose = ivMiningClose;
    this.ivTop = ivTop;
    this.tvMiningConfirm = tvMiningConfirm;
    this.tvMiningMsg = tvMiningMsg;
    this.tvMiningTitle = tvMiningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiningExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiningExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attachment optional. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_mining_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiningExplainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in the order listed. If iv_top and tv_mining_title are both missing, the
      // thrown message names iv_top, because the first failing check breaks out of the block at
      // once.
      id = R.id.cl_mining_content;
      ConstraintLayout clMiningContent = ViewBindings.findChildViewById(rootView, id);
      if (clMiningContent == null) {
        break missingId;
      }

      id = R.id.iv_mining_close;
      ImageView ivMiningClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMiningClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_mining_confirm;
      TextView tvMiningConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mining_msg;
      TextView tvMiningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningMsg == null) {
        break missingId;
      }

      id = R.id.tv_mining_title;
      TextView tvMiningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException instead of the missing-view error.
      return new DialogMiningExplainBinding((ConstraintLayout) rootView, clMiningContent,
          ivMiningClose, ivTop, tvMiningConfirm, tvMiningMsg, tvMiningTitle);
    }
    // The id still holds the value of the check that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
