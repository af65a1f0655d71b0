/*
 * Binds the pop_address_picker layout only as far as its RelativeLayout root; no child views are
 * exposed, and bind merely checks for null and casts.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class PopAddressPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopAddressPickerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; addView attaches it afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddressPickerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked here. A root
    // that is not a RelativeLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopAddressPickerBinding((RelativeLayout) rootView);
  }
}
