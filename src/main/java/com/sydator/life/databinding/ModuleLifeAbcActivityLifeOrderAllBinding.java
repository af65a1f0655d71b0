/*
 * Holds the root, list and refresh container of the full order list layout. Each inflate path
 * calls bind, which requires both children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Both fields hold views nested under the root, which is a LinearLayout.
 */
public final class ModuleLifeAbcActivityLifeOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ModuleLifeAbcActivityLifeOrderAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOrder, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerViewOrder = recyclerViewOrder;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens afterwards so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.module_life_abc_activity_life_order_all, parent, false);
    // If this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderAllBinding bind(@NonNull View rootView) {
    int id;
    // recyclerViewOrder is checked before refresh. If both are missing, only recyclerViewOrder's
    // id reaches the error message.
    missingId: {
      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new ModuleLifeAbcActivityLifeOrderAllBinding((LinearLayout) rootView,
          recyclerViewOrder, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
