/*
 * Binds the item_real_mode layout, whose root must be a ConstraintLayout, to three typed child
 * views: ivIcon, tvGoFinish and tvTaskName. Both inflate overloads end in bind, which looks the
 * children up by id and builds the binding only when all are found; otherwise it throws with the
 * name of the first absent id.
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
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemRealModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivIcon;

  @NonNull
  public final TextView tvGoFinish;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Only bind calls this, after its null checks, so the three child fields are never null.
   */
  private ItemRealModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivIcon, @NonNull TextView tvGoFinish,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGoFinish = tvGoFinish;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params;
    // attachToParent true then adds the root, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_real_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealModeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_icon is found but tv_go_finish is not, id still holds R.id.tv_go_finish at
    // the break, tv_task_name is never looked up, and the exception names tv_go_finish.
    missingId: {
      id = R.id.iv_icon;
      XCRoundRectImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_finish;
      TextView tvGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinish == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemRealModeBinding((ConstraintLayout) rootView, ivIcon, tvGoFinish, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
