/*
 * Wraps the include_line_gray_18 layout as a plain View with no child fields, so the binding only
 * carries the root. inflate builds the layout and passes it to bind, whose single check is that
 * the root is not null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class IncludeLineGray18Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineGray18Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineGray18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineGray18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; attaching happens on the next
    // line and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_line_gray_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineGray18Binding bind(@NonNull View rootView) {
    // Any non-null View is accepted, since nothing is looked up or cast; only null is refused,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineGray18Binding(rootView);
  }
}
