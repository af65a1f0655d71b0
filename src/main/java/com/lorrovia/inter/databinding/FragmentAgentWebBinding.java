/*
 * Binds the fragment_agent_web layout, whose root FrameLayout doubles as containerFramelayout, so
 * callers get a single container view to fill. bind only null-checks and casts the root. The
 * inflate overloads build the tree and optionally attach it to a parent first.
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

public final class FragmentAgentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout containerFramelayout;

  private FragmentAgentWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFramelayout) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below by addView, so the view is added at most once and a null
    // parent is allowed when not attaching.
    View root = inflater.inflate(R.layout.fragment_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice into the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout containerFramelayout = (FrameLayout) rootView;

    return new FragmentAgentWebBinding((FrameLayout) rootView, containerFramelayout);
  }
}
