/*
 * Wraps a ConstraintLayout root, an ImageView and a TextView so callers reach them without their
 * own lookups. inflate builds the tree and passes it to bind, which resolves both children by ID,
 * casts the root and returns a holder whose fields never change. A layout lacking either child
 * makes bind throw a NullPointerException naming the first absent ID.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.peldetec.yuanzi.module.mall.R;

public final class ItemGoldenEggTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskBtn;

  @NonNull
  public final TextView tvTaskName;

  private ItemGoldenEggTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskBtn, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskBtn = ivTaskBtn;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldenEggTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no LayoutParams from a container;
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenEggTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching
    // separately afterwards keeps both paths returning the same kind of binding.
    View root = inflater.inflate(R.layout.item_golden_egg_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenEggTaskLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_task_btn;
      // Lookup order matters for reporting: if both children are missing, the message names
      // iv_task_btn, not tv_task_name.
      ImageView ivTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGoldenEggTaskLayoutBinding((ConstraintLayout) rootView, ivTaskBtn, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
