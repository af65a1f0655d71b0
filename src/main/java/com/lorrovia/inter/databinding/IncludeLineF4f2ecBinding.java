/*
 * Wraps the include_line_f4f2ec layout, which exposes no child views, so the binding holds only
 * its root View and getRoot returns it unchanged. inflate creates the layout and passes it to
 * bind, which only checks that a root was given.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class IncludeLineF4f2ecBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineF4f2ecBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineF4f2ecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineF4f2ecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so the call returns the layout root itself; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_line_f4f2ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineF4f2ecBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case rejected; it is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineF4f2ecBinding(rootView);
  }
}
