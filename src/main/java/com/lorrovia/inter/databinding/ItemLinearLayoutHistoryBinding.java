/*
 * Binds item_linear_layout_history, whose LinearLayout root contains one required child, the
 * LinearLayout with id ll_delete. With a single lookup, bind checks and throws inline instead of
 * going through a labeled block.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemLinearLayoutHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  private ItemLinearLayoutHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear_layout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearLayoutHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.ll_delete;
    LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout lacks ll_delete, and the error names that id through its
    // resource name.
    if (llDelete == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, or the cast throws a ClassCastException; llDelete is
    // a separate child, not the root.
    return new ItemLinearLayoutHistoryBinding((LinearLayout) rootView, llDelete);
  }
}
