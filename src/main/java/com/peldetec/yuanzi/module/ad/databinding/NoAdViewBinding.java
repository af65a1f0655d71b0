/*
 * Binds the no_ad_view layout, whose only exposed view is its LinearLayout root. Unlike the other
 * bindings in this package, bind does no id lookup, so it never fails with a missing-view message.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetec.yuanzi.module.ad.R;

public final class NoAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noAdContainer;

  private NoAdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noAdContainer) {
    this.rootView = rootView;
    this.noAdContainer = noAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAdViewBinding bind(@NonNull View rootView) {
    // A null root throws right here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noAdContainer is the root itself, so this field and getRoot return the same object.
    LinearLayout noAdContainer = (LinearLayout) rootView;

    return new NoAdViewBinding((LinearLayout) rootView, noAdContainer);
  }
}
