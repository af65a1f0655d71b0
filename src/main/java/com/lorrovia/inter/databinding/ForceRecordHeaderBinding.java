/*
 * Wraps the force_record_header layout, which exposes no child views, so the binding holds only
 * the root ConstraintLayout. inflate creates the tree without attaching, optionally adds it to
 * parent, then bind null-checks and casts the root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class ForceRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ForceRecordHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only; attaching is done by addView, so a parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.force_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceRecordHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ForceRecordHeaderBinding((ConstraintLayout) rootView);
  }
}
