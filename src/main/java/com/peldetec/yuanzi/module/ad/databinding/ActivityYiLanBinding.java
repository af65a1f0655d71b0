/*
 * Binds the activity_yi_lan layout: a ConstraintLayout root with two TextViews and the
 * fragment_container FrameLayout. inflate builds the tree and passes its top view to bind. bind
 * looks up the three children in a fixed order and returns a binding only if all are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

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

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityYiLanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView littleView;

  private ActivityYiLanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView littleView) {
    this.rootView = rootView;
    this.channelView = channelView;
    this.fragmentContainer = fragmentContainer;
    this.littleView = littleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_yi_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYiLanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the exception names the first missing view. For
    // example, if channelView exists but fragment_container does not, littleView is never looked
    // up, and the message names fragment_container.
    missingId: {
      id = R.id.channelView;
      TextView channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.littleView;
      TextView littleView = ViewBindings.findChildViewById(rootView, id);
      if (littleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new ActivityYiLanBinding((ConstraintLayout) rootView, channelView, fragmentContainer,
          littleView);
    }
    // getResourceName maps the stored id to its resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
