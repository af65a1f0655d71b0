/*
 * Binds the upgrade_rule layout, a LinearLayout root holding one required TextView,
 * tv_how_to_upgrade. The inflate overloads build the tree and pass it to bind, which finds that
 * TextView or throws a NullPointerException naming its ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class UpgradeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHowToUpgrade;

  /**
   * Set in bind from the root view itself, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout upgradeRule;

  private UpgradeRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHowToUpgrade,
      @NonNull LinearLayout upgradeRule) {
    this.rootView = rootView;
    this.tvHowToUpgrade = tvHowToUpgrade;
    this.upgradeRule = upgradeRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_how_to_upgrade;
      TextView tvHowToUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUpgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout; this line is reached
      // only after tv_how_to_upgrade was found.
      LinearLayout upgradeRule = (LinearLayout) rootView;

      return new UpgradeRuleBinding((LinearLayout) rootView, tvHowToUpgrade, upgradeRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
