/*
 * Wraps the shanyan_dialog_layout and exposes only its RelativeLayout root. There are no child
 * lookups, so bind only checks and casts the view it receives.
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

public final class ShanyanDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShanyanDialogLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching happens after this and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.shanyan_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDialogLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and be stored behind the non-null
    // getRoot. A root that is not a RelativeLayout throws ClassCastException on the line below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShanyanDialogLayoutBinding((RelativeLayout) rootView);
  }
}
