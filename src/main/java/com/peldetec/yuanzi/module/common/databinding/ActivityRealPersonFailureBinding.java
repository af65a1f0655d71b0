/*
 * Binds the activity_real_person_failure layout, giving typed access to two buttons, a back image,
 * a background image, a title bar and a tip text. Instances come from inflate, which passes the
 * inflated root to bind, or from bind called on an existing root. bind looks up the six children
 * in order and throws on the first absent one, so no field is null after construction.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class ActivityRealPersonFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnManual;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSuccessTip;

  /**
   * Private, so only bind can create instances, after every lookup has succeeded.
   */
  private ActivityRealPersonFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnManual, @NonNull Button btnRetry, @NonNull ImageView imgBtnBack,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSuccessTip) {
    this.rootView = rootView;
    this.btnManual = btnManual;
    this.btnRetry = btnRetry;
    this.imgBtnBack = imgBtnBack;
    this.ivBg = ivBg;
    this.rlTitle = rlTitle;
    this.tvSuccessTip = tvSuccessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout's own root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_real_person_failure, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonFailureBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.btn_manual;
      Button btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ActivityRealPersonFailureBinding((ConstraintLayout) rootView, btnManual, btnRetry,
          imgBtnBack, ivBg, rlTitle, tvSuccessTip);
    }
    // Only reached through a break. For example, a missing img_btn_back leaves id at
    // R.id.img_btn_back, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
