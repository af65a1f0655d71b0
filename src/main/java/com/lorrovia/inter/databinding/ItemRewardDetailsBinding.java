/*
 * Binds the item_reward_details layout, exposing four TextViews under a ConstraintLayout root.
 * inflate creates the view and forwards it to bind. bind checks tv_date_time, tv_num, tv_task_name
 * and tv_type_name in that order and builds the binding only when all four are found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTypeName;

  private ItemRewardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateTime, @NonNull TextView tvNum, @NonNull TextView tvTaskName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvNum = tvNum;
    this.tvTaskName = tvTaskName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params without adding the root to it. When
    // attachToParent is true, a non-null parent is required, because the root is then added to it.
    View root = inflater.inflate(R.layout.item_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The break target skips the return, so leaving the block this way always means a lookup
    // failed, and id names that lookup.
    missingId: {
      id = R.id.tv_date_time;
      // findChildViewById searches only the root's descendants. A view with one of these IDs must
      // therefore sit below the root and cannot be the root itself.
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemRewardDetailsBinding((ConstraintLayout) rootView, tvDateTime, tvNum,
          tvTaskName, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
