/*
 * Wraps the reward_rules layout. Its GridLayout root is also exposed as rewardDetailedRules, so
 * there are no child lookups. inflate builds the view and passes it to bind, which only checks the
 * root for null and casts it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class RewardRulesBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout rewardDetailedRules;

  private RewardRulesBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout rewardDetailedRules) {
    this.rootView = rootView;
    this.rewardDetailedRules = rewardDetailedRules;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.reward_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRulesBinding bind(@NonNull View rootView) {
    // Without this check, casting a null root would succeed and a null would be stored behind the
    // non-null getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object. A root that is not a GridLayout throws
    // ClassCastException here.
    GridLayout rewardDetailedRules = (GridLayout) rootView;

    return new RewardRulesBinding((GridLayout) rootView, rewardDetailedRules);
  }
}
