/*
 * Wraps the dialog_task_detail layout and exposes eight of its descendants as public final fields:
 * two nested ConstraintLayouts, a FrameLayout, two ImageViews and three TextViews. inflate
 * produces the tree, attaches it to a parent only when asked, and passes the root to bind. bind
 * can also take a root inflated elsewhere. It looks up the eight ids in field order and constructs
 * the holder only after all are found, so every field of a returned instance is non-null.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskTop;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final FrameLayout flInfoAd;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivRewardTop;

  @NonNull
  public final TextView tvAwardCountMsg;

  @NonNull
  public final TextView tvAwardCountMsgTwo;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Private, so instances come only from bind, which supplies checked views in the same order as
   * these parameters.
   */
  private DialogTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskTop, @NonNull ConstraintLayout consTop,
      @NonNull FrameLayout flInfoAd, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivRewardTop, @NonNull TextView tvAwardCountMsg,
      @NonNull TextView tvAwardCountMsgTwo, @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.clTaskTop = clTaskTop;
    this.consTop = consTop;
    this.flInfoAd = flInfoAd;
    this.ivDialogClose = ivDialogClose;
    this.ivRewardTop = ivRewardTop;
    this.tvAwardCountMsg = tvAwardCountMsg;
    this.tvAwardCountMsgTwo = tvAwardCountMsgTwo;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView below does the attaching, so the returned
    // tree's root is the layout root and not the parent. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup is typed by the variable it is assigned to. If the view found for cl_task_top
      // is not a ConstraintLayout, the assignment throws ClassCastException instead of breaking
      // out.
      id = R.id.cl_task_top;
      ConstraintLayout clTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTop == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.fl_info_ad;
      FrameLayout flInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (flInfoAd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_reward_top;
      ImageView ivRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTop == null) {
        break missingId;
      }

      id = R.id.tv_award_count_msg;
      TextView tvAwardCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCountMsg == null) {
        break missingId;
      }

      id = R.id.tv_award_count_msg_two;
      TextView tvAwardCountMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCountMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      return new DialogTaskDetailBinding((ConstraintLayout) rootView, clTaskTop, consTop, flInfoAd,
          ivDialogClose, ivRewardTop, tvAwardCountMsg, tvAwardCountMsgTwo, tvDialogConfirm);
    }
    // Example: if the first seven views exist but tv_dialog_confirm does not, id was last set to
    // R.id.tv_dialog_confirm, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
