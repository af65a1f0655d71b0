/*
 * Binds the fragment_web_raw_container layout, whose root is a single FrameLayout exposed both by
 * getRoot and as content. inflate hands the inflated root to bind, which looks up no children.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class FragmentWebRawContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private FragmentWebRawContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebRawContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebRawContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_web_raw_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebRawContainerBinding bind(@NonNull View rootView) {
    // Checked here despite the annotation, so a null root fails with a named NullPointerException
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new FragmentWebRawContainerBinding((FrameLayout) rootView, content);
  }
}
