/*
 * Binds the order layout, a ConstraintLayout root holding a RecyclerView and a SmartRefreshLayout.
 * Both inflate overloads end in bind, which looks up the two children in turn and throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ModuleLifeAbcFragmentLifeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ModuleLifeAbcFragmentLifeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewOrder, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerViewOrder = recyclerViewOrder;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, which is
    // what bind must receive. If attachToParent is true and parent is null, the call fails in
    // addView.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeOrderBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerViewOrder is absent, the refresh lookup never runs, so id still holds
    // recyclerViewOrder when the exception is built.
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

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException even when both children exist.
      return new ModuleLifeAbcFragmentLifeOrderBinding((ConstraintLayout) rootView,
          recyclerViewOrder, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
