/*
 * Binds the short-video layout: a ConstraintLayout root holding a container FrameLayout, a
 * HomeTimerView, two images and a status bar view. inflate passes the inflated root to bind, which
 * checks five children by id in order and throws naming the first one that is missing. One field,
 * layout_2, is never looked up; it is set to the root itself, so it and getRoot return the same
 * object.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.weight.LifeStatusBarView;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.widget.HomeTimerView;

public final class ActivityLeShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeTimerView homeTimerView;

  @NonNull
  public final ImageView ivActivity;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView leIvBack;

  @NonNull
  public final LifeStatusBarView statusView;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private ActivityLeShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HomeTimerView homeTimerView,
      @NonNull ImageView ivActivity, @NonNull ConstraintLayout layout_2,
      @NonNull ImageView leIvBack, @NonNull LifeStatusBarView statusView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.homeTimerView = homeTimerView;
    this.ivActivity = ivActivity;
    this.layout_2 = layout_2;
    this.leIvBack = leIvBack;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the result is attached separately below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_le_short_video, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.home_timer_view;
      HomeTimerView homeTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTimerView == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // No id lookup or null check here: the root view is reused as layout2, so this step can
      // never trigger the missing-view error. The cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.le_iv_back;
      ImageView leIvBack = ViewBindings.findChildViewById(rootView, id);
      if (leIvBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      LifeStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // rootView and layout2 reach the constructor as the same object.
      return new ActivityLeShortVideoBinding((ConstraintLayout) rootView, flContainer,
          homeTimerView, ivActivity, layout2, leIvBack, statusView);
    }
    // Names the first missing id among the five looked up; layout2 can never be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
