/*
 * Gives typed access to the three required children of the activity_anti_addiction_rule layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks up
 * ivAntiAddictionRule, tvAntiAddictionRule and tvAntiAddictionRuleText in that order and throws
 * NullPointerException naming the first id not found, so a returned binding never holds a null
 * field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityAntiAddictionRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAntiAddictionRule;

  @NonNull
  public final TextView tvAntiAddictionRule;

  @NonNull
  public final TextView tvAntiAddictionRuleText;

  private ActivityAntiAddictionRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAntiAddictionRule, @NonNull TextView tvAntiAddictionRule,
      @NonNull TextView tvAntiAddictionRuleText) {
    this.rootView = rootView;
    this.ivAntiAddictionRule = ivAntiAddictionRule;
    this.tvAntiAddictionRule = tvAntiAddictionRule;
    this.tvAntiAddictionRuleText = tvAntiAddictionRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiAddictionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiAddictionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps parent only as the source of layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_anti_addiction_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiAddictionRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id just searched for, which is the one the exception below
    // reports.
    missingId: {
      id = R.id.iv_anti_addiction_rule;
      ImageView ivAntiAddictionRule = ViewBindings.findChildViewById(rootView, id);
      if (ivAntiAddictionRule == null) {
        break missingId;
      }

      id = R.id.tv_anti_addiction_rule;
      TextView tvAntiAddictionRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiAddictionRule == null) {
        break missingId;
      }

      id = R.id.tv_anti_addiction_rule_text;
      TextView tvAntiAddictionRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiAddictionRuleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAntiAddictionRuleBinding((LinearLayout) rootView, ivAntiAddictionRule,
          tvAntiAddictionRule, tvAntiAddictionRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
