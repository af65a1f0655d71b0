/*
 * Binds the network-error layout, a FrameLayout root holding one DesertPlaceholder. inflate
 * creates the tree and calls bind, which requires that placeholder and throws with its resource
 * name if it is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.PlaceHolderView.DesertPlaceholder;

/**
 * A view binding class for the {@code R.layout.network_error_view}.
 */
public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DesertPlaceholder placeholder;

  private NetworkErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull DesertPlaceholder placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the FrameLayout root itself is returned; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      // A view with this id that is not a DesertPlaceholder throws ClassCastException here rather
      // than giving null.
      DesertPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NetworkErrorViewBinding((FrameLayout) rootView, placeholder);
    }
    // Only the placeholder id can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
