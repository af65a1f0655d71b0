/*
 * Binds the include_award_timer1 layout: a ConstraintLayout root holding a CircularProgressView
 * and a RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up both
 * children and returns the holder, or throws naming the first child ID it cannot find.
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

public final class IncludeAwardTimer1Binding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the given view to ConstraintLayout, which fails for
   * any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView mProgress;

  @NonNull
  public final RelativeLayout rlTimer;

  private IncludeAwardTimer1Binding(@NonNull ConstraintLayout rootView,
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
  public static IncludeAwardTimer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwardTimer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_award_timer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAwardTimer1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // mProgress is searched first, so if both children are absent the message names mProgress;
    // rl_timer is checked only after mProgress is found.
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

      return new IncludeAwardTimer1Binding((ConstraintLayout) rootView, mProgress, rlTimer);
    }
    // Reached only through a break, with id set to the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
