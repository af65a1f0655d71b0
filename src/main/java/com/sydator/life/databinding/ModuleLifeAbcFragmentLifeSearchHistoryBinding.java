/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root, with no child views
 * looked up.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydator.life.R;

public final class ModuleLifeAbcFragmentLifeSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleLifeAbcFragmentLifeSearchHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeSearchHistoryBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time, so a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are required, so for a non-null view bind fails only with a ClassCastException
    // when the root is not a ConstraintLayout.
    return new ModuleLifeAbcFragmentLifeSearchHistoryBinding((ConstraintLayout) rootView);
  }
}
