/*
 * Binds the row inflated from R.layout.item_mall_cart_root_node_header_invalid to its two text
 * views, tv_invalid and tv_invalid_clear, under a ConstraintLayout root. Both inflate overloads
 * pass into bind. bind looks up the two ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemMallCartRootNodeHeaderInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same tv_invalid id as the item row binding. Lookups are made under each binding's own
   * root, so the two fields refer to different views.
   */
  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvInvalidClear;

  private ItemMallCartRootNodeHeaderInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvalid, @NonNull TextView tvInvalidClear) {
    this.rootView = rootView;
    this.tvInvalid = tvInvalid;
    this.tvInvalidClear = tvInvalidClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this row's root even when a parent is given;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_mall_cart_root_node_header_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderInvalidBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // With tv_invalid present and tv_invalid_clear missing, the first check passes, id is set to
    // R.id.tv_invalid_clear, and the second break leads to the exception.
    missingId: {
      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_invalid_clear;
      TextView tvInvalidClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidClear == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemMallCartRootNodeHeaderInvalidBinding((ConstraintLayout) rootView, tvInvalid,
          tvInvalidClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
