/*
 * Wraps an inflated join_number layout whose root LinearLayout is also the only exposed view,
 * joinRuleContent, so bind needs no id lookups.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class JoinNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout joinRuleContent;

  private JoinNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout joinRuleContent) {
    this.rootView = rootView;
    this.joinRuleContent = joinRuleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root for bind; addView then
    // attaches it when requested, with parent required to be non-null.
    View root = inflater.inflate(R.layout.join_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinNumberBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is the only guard against a null root, since
    // casting null does not throw. A root that is not a LinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout joinRuleContent = (LinearLayout) rootView;

    return new JoinNumberBinding((LinearLayout) rootView, joinRuleContent);
  }
}
