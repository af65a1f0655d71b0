/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout container, a CircularProgressView
 * and a RelativeLayout timer area. inflate creates the view tree and hands its root to bind. bind
 * looks up the three children by id in order and builds the binding only when all of them exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.CircularProgressView;

public final class ActivityKsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircularProgressView mProgress;

  @NonNull
  public final RelativeLayout rlTimer;

  /**
   * Only bind calls this, after all three views were found.
   */
  private ActivityKsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CircularProgressView mProgress,
      @NonNull RelativeLayout rlTimer) {
    this.rootView = rootView;
    this.container = container;
    this.mProgress = mProgress;
    this.rlTimer = rlTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_ks_content, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out with id left on that lookup. For example, if mProgress is missing,
    // the message names mProgress even when rl_timer is missing too.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mProgress;
      CircularProgressView mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ActivityKsContentBinding((ConstraintLayout) rootView, container, mProgress,
          rlTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
