/*
 * Inflates the dialog_exchange_atos_rule layout and binds its ConstraintLayout root and three
 * TextViews: tv_dialog_title, tv_rule_content and tv_sure. Inflation and lookup are split so that
 * an already inflated view can also be passed straight to bind. bind either returns an instance
 * with all three views or throws, naming the first missing id.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogExchangeAtosRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind checks each view for null before building an instance.
   */
  private DialogExchangeAtosRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRuleContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRuleContent = tvRuleContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeAtosRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeAtosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning parent, so bind always gets the layout's
    // own root. Attaching happens only on the next line and fails with a null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_atos_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeAtosRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in this fixed order, and id records which lookup is in progress. A break
    // therefore exits with id equal to the first absent view, and the three-view constructor call
    // is skipped.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout's root element has to be a ConstraintLayout for this cast to succeed.
      return new DialogExchangeAtosRuleBinding((ConstraintLayout) rootView, tvDialogTitle,
          tvRuleContent, tvSure);
    }
    // Uses the id left by the failed lookup to build a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
