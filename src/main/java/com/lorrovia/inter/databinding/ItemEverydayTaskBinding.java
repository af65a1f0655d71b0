/*
 * Inflates or binds the item_everyday_task layout, exposing its LinearLayout root, a Button, an
 * ImageView and a TextView as final fields; bind checks the three ids in order and throws on the
 * first one missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemEverydayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view with id btn_task_finish must be a Button or a subclass, else
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnTaskFinish;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final TextView tvTaskName;

  private ItemEverydayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTaskFinish, @NonNull ImageView ivTaskLogo,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnTaskFinish = btnTaskFinish;
    this.ivTaskLogo = ivTaskLogo;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so no parent is
   * touched.
   */
  @NonNull
  public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_everyday_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEverydayTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If btn_task_finish is absent the break comes first, so the message names it even when
    // iv_task_logo and tv_task_name are also missing.
    missingId: {
      id = R.id.btn_task_finish;
      Button btnTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFinish == null) {
        break missingId;
      }

      id = R.id.iv_task_logo;
      ImageView ivTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemEverydayTaskBinding((LinearLayout) rootView, btnTaskFinish, ivTaskLogo,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
