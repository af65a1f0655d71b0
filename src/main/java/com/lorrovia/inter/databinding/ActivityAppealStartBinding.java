/*
 * Gives typed access to the two SettingBar rows, sbAppealInfo and sbFill, inside the
 * ConstraintLayout root of the activity_appeal_start layout. Callers inflate, then bind resolves
 * both ids and fails with a NullPointerException naming the first one not found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityAppealStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar sbAppealInfo;

  @NonNull
  public final SettingBar sbFill;

  private ActivityAppealStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar sbAppealInfo, @NonNull SettingBar sbFill) {
    this.rootView = rootView;
    this.sbAppealInfo = sbAppealInfo;
    this.sbFill = sbFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent; attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sb_appeal_info is missing, sb_fill is never looked up, and id remains R.id.sb_appeal_info
    // for the message below.
    missingId: {
      id = R.id.sb_appeal_info;
      SettingBar sbAppealInfo = ViewBindings.findChildViewById(rootView, id);
      if (sbAppealInfo == null) {
        break missingId;
      }

      id = R.id.sb_fill;
      SettingBar sbFill = ViewBindings.findChildViewById(rootView, id);
      if (sbFill == null) {
        break missingId;
      }

      // Both rows were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityAppealStartBinding((ConstraintLayout) rootView, sbAppealInfo, sbFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
