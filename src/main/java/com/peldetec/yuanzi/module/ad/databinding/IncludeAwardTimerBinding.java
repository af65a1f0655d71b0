/*
 * Binds the include_award_timer layout: a ConstraintLayout root holding a CircularProgressView
 * under mProgress and a RelativeLayout under rl_timer. inflate creates the tree and forwards its
 * root to bind. bind checks both children and returns the holder, or throws naming the first ID it
 * could not find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.CircularProgressView;

public final class IncludeAwardTimerBinding implements ViewBinding {
  /**
   * Set once by bind, which casts the view it receives to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView mProgress;

  @NonNull
  public final RelativeLayout rlTimer;

  private IncludeAwardTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView mProgress, @NonNull RelativeLayout rlTimer) {
    this.rootView = rootView;
    this.mProgress = mProgress;
    this.rlTimer = rlTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAwardTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwardTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind; calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_award_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAwardTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID is assigned before each search so the error path knows which child failed; a view
    // under rl_timer is not enough on its own, because mProgress must be found first.
    missingId: {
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

      return new IncludeAwardTimerBinding((ConstraintLayout) rootView, mProgress, rlTimer);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
