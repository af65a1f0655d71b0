/*
 * Binds the activity_modify_account_success layout: a LinearLayout root holding two TextViews.
 * inflate builds the tree and bind fills the fields. bind throws a NullPointerException with the
 * resource name of the first id not found, so a returned binding always holds both views.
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

public final class ActivityModifyAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvModifyUserConfirm;

  private ActivityModifyAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommit, @NonNull TextView tvModifyUserConfirm) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvModifyUserConfirm = tvModifyUserConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Second and last lookup. It runs only after tv_commit was found, since a null there breaks
      // out before this line.
      id = R.id.tv_modify_user_confirm;
      TextView tvModifyUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyUserConfirm == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ActivityModifyAccountSuccessBinding((LinearLayout) rootView, tvCommit,
          tvModifyUserConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
