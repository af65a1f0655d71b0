/*
 * Binds the dialog_task_news layout: a ConstraintLayout root and seven descendants, namely two
 * ImageViews, one RelativeLayout and four TextViews, held in public final fields. inflate turns
 * the layout into views, adds them to a parent only on request, then delegates to bind. bind
 * resolves each id in turn and returns the holder only when all seven are present. A missing view
 * ends the search and raises NullPointerException naming that id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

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

import com.peldetec.yuanzi.module.ad.R;

public final class DialogTaskNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogMoney;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvAwardCountMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTaskMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogTaskNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogMoney, @NonNull ImageView ivTop, @NonNull RelativeLayout rlMoney,
      @NonNull TextView tvAwardCountMsg, @NonNull TextView tvSure, @NonNull TextView tvTaskMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogMoney = ivDialogMoney;
    this.ivTop = ivTop;
    this.rlMoney = rlMoney;
    this.tvAwardCountMsg = tvAwardCountMsg;
    this.tvSure = tvSure;
    this.tvTaskMsg = tvTaskMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may not attach, so its return value is the layout root itself. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_dialog_money;
      ImageView ivDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMoney == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_award_count_msg;
      TextView tvAwardCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCountMsg == null) {
        break missingId;
      }

      // Order decides only which id a failure reports. If both tv_sure and tv_title are absent,
      // the search stops here, and the message names tv_sure.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_task_msg;
      TextView tvTaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other class throws ClassCastException.
      return new DialogTaskNewsBinding((ConstraintLayout) rootView, ivDialogMoney, ivTop, rlMoney,
          tvAwardCountMsg, tvSure, tvTaskMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
