/*
 * Binds the activity_guide layout, a ConstraintLayout with an ad container and two text views, to
 * typed fields. inflate creates the tree and passes its root to bind. bind requires
 * rl_ad_container, tv_go_third and tv_skip_ad, in that order, and throws if any one is missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout once all three children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, matching the cast type used for R.id.rl_ad_container in bind. A view of
   * another type there would fail that cast.
   */
  @NonNull
  public final FrameLayout rlAdContainer;

  @NonNull
  public final TextView tvGoThird;

  @NonNull
  public final TextView tvSkipAd;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rlAdContainer, @NonNull TextView tvGoThird,
      @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.rlAdContainer = rlAdContainer;
    this.tvGoThird = tvGoThird;
    this.tvSkipAd = tvSkipAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so bind receives the layout root. A later addView attaches it only
   * when asked, and parent must then be non-null.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Example: if tv_skip_ad is missing, the first two lookups succeed, id ends as
    // R.id.tv_skip_ad, and the exception message names that id.
    missingId: {
      id = R.id.rl_ad_container;
      FrameLayout rlAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_go_third;
      TextView tvGoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvGoThird == null) {
        break missingId;
      }

      id = R.id.tv_skip_ad;
      TextView tvSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAd == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a wrong root type is reported as
      // ClassCastException, not as a missing id.
      return new ActivityGuideBinding((ConstraintLayout) rootView, rlAdContainer, tvGoThird,
          tvSkipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
