/*
 * Binds the share-making alert layout, whose root is a LinearLayout, to its hint text view.
 * inflate creates and optionally attaches the tree, then bind finds the hint by id and throws if
 * it is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding class for the {@code R.layout.layout_share_making_alert}.
 */
public final class LayoutShareMakingAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareHint;

  private LayoutShareMakingAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareHint) {
    this.rootView = rootView;
    this.tvShareHint = tvShareHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareMakingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMakingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent; attaching is done below.
    View root = inflater.inflate(R.layout.layout_share_making_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareMakingAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_share_hint;
      // findChildViewById searches the root's descendants and gives null when none carries
      // tv_share_hint.
      TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      return new LayoutShareMakingAlertBinding((LinearLayout) rootView, tvShareHint);
    }
    // Only tv_share_hint is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
