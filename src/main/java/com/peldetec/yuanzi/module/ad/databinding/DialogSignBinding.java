/*
 * Wraps the view tree of the dialog_sign layout and exposes its ConstraintLayout root and four
 * child views as final fields. inflate builds the tree, attaches it to a parent only when asked,
 * and hands the root to bind. bind can also be called on a root that was inflated elsewhere. It
 * resolves each child by id in a fixed order and constructs the holder only when every child is
 * found, so a returned instance never carries a null view.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignClose;

  @NonNull
  public final LinearLayout llSignInfo;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvSignDays;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignClose,
      @NonNull LinearLayout llSignInfo, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvSignDays) {
    this.rootView = rootView;
    this.ivSignClose = ivSignClose;
    this.llSignInfo = llSignInfo;
    this.rlReward = rlReward;
    this.tvSignDays = tvSignDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this call returns the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_sign_close;
      ImageView ivSignClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSignClose == null) {
        break missingId;
      }

      id = R.id.ll_sign_info;
      LinearLayout llSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSignInfo == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new DialogSignBinding((ConstraintLayout) rootView, ivSignClose, llSignInfo, rlReward,
          tvSignDays);
    }
    // Example: if iv_sign_close is found but ll_sign_info is absent, id still holds
    // R.id.ll_sign_info here, so the message ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
