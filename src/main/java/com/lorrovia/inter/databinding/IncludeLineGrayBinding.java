/*
 * Wraps the include_line_gray layout with no child fields, keeping only its root View for getRoot.
 * inflate builds the layout and passes it to bind, which refuses only a null root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class IncludeLineGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineGrayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the layout root, not the parent, is returned; a
    // separate addView follows when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_line_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineGrayBinding bind(@NonNull View rootView) {
    // The only failure bind can raise here is a null root, thrown as NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineGrayBinding(rootView);
  }
}
