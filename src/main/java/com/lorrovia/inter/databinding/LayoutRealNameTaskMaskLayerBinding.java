/*
 * Binds the task mask layer layout. inflate builds the view tree and bind resolves three ImageView
 * children by id, then wraps them with the root. The root serves twice, as getRoot's value and as
 * rlMaskLayer, so both fields refer to one ConstraintLayout. Lookups run in a fixed order, and the
 * first missing one ends binding with an exception.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutRealNameTaskMaskLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvTaskContent;

  @NonNull
  public final ImageView ivTaskDone;

  @NonNull
  public final ImageView ivTaskKnow;

  @NonNull
  public final ConstraintLayout rlMaskLayer;

  private LayoutRealNameTaskMaskLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvTaskContent, @NonNull ImageView ivTaskDone,
      @NonNull ImageView ivTaskKnow, @NonNull ConstraintLayout rlMaskLayer) {
    this.rootView = rootView;
    this.IvTaskContent = IvTaskContent;
    this.ivTaskDone = ivTaskDone;
    this.ivTaskKnow = ivTaskKnow;
    this.rlMaskLayer = rlMaskLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameTaskMaskLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameTaskMaskLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_real_name_task_mask_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameTaskMaskLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id _ivTaskContent feeds the field IvTaskContent; the two names differ, so match the
      // layout by the id, not the field name.
      id = R.id._ivTaskContent;
      ImageView IvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (IvTaskContent == null) {
        break missingId;
      }

      id = R.id.ivTaskDone;
      ImageView ivTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDone == null) {
        break missingId;
      }

      id = R.id.ivTaskKnow;
      ImageView ivTaskKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskKnow == null) {
        break missingId;
      }

      // No lookup here: the root view itself is the mask layer, so it cannot be missing and leaves
      // id unchanged.
      ConstraintLayout rlMaskLayer = (ConstraintLayout) rootView;

      return new LayoutRealNameTaskMaskLayerBinding((ConstraintLayout) rootView, IvTaskContent,
          ivTaskDone, ivTaskKnow, rlMaskLayer);
    }
    // id holds whichever of the three ids failed; for example, a tree that lacks ivTaskKnow yields
    // a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
