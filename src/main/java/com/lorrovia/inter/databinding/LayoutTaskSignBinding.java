/*
 * Binds the task-sign layout to a day image, a day text and a line view under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds the three children by id in
 * the order iv_sign_day, tv_sign_day, v_sign_line and throws on the first one missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding class for the {@code R.layout.layout_task_sign}.
 */
public final class LayoutTaskSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignDay;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vSignLine;

  private LayoutTaskSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignDay,
      @NonNull TextView tvSignDay, @NonNull View vSignLine) {
    this.rootView = rootView;
    this.ivSignDay = ivSignDay;
    this.tvSignDay = tvSignDay;
    this.vSignLine = vSignLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign_day;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView ivSignDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.v_sign_line;
      // Because the target type is View, this lookup can fail only by being absent, never by
      // ClassCastException.
      View vSignLine = ViewBindings.findChildViewById(rootView, id);
      if (vSignLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTaskSignBinding((ConstraintLayout) rootView, ivSignDay, tvSignDay,
          vSignLine);
    }
    // Example: with iv_sign_day and tv_sign_day present but v_sign_line absent, id is
    // R.id.v_sign_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
