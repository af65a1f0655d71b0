/*
 * Wraps the activity_attenuation_rule layout, whose root is a NestedScrollView, without exposing
 * any child views. inflate builds the tree and bind simply casts and stores its root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

/**
 * getRoot is the only handle to the layout, because there are no public view fields.
 */
public final class ActivityAttenuationRuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityAttenuationRuleBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttenuationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttenuationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attenuation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttenuationRuleBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would fail early on a null argument, so this gives a
    // named NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement is that the root be a NestedScrollView; anything else throws
    // ClassCastException.
    return new ActivityAttenuationRuleBinding((NestedScrollView) rootView);
  }
}
