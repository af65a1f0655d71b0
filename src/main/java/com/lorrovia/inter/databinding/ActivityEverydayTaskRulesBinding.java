/*
 * Binds the task-rules layout, whose root is a ScrollView wrapping one required TextView,
 * tvTaskRule. Both inflate overloads end in bind, which returns the binding or throws when that
 * text view is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityEverydayTaskRulesBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so a caller that sets it as content gets the scrolling
   * container, not the text view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvTaskRule;

  private ActivityEverydayTaskRulesBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvTaskRule) {
    this.rootView = rootView;
    this.tvTaskRule = tvTaskRule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEverydayTaskRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverydayTaskRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_everyday_task_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEverydayTaskRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_task_rule;
      TextView tvTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRule == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new ActivityEverydayTaskRulesBinding((ScrollView) rootView, tvTaskRule);
    }
    // With only one lookup, id here is always R.id.tv_task_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
