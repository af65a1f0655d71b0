/*
 * Wraps the item_pop_search_product_filtrate tree, whose FrameLayout root holds a required
 * tv_item_tag text view. inflate creates the tree, and bind checks for the child before building
 * the binding.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemPopSearchProductFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a child: bind stores the same FrameLayout here and in rootView.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final TextView tvItemTag;

  private ItemPopSearchProductFiltrateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItem, @NonNull TextView tvItemTag) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvItemTag = tvItemTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSearchProductFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSearchProductFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_search_product_filtrate, parent, false);
    // Attaching is done here instead of by the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSearchProductFiltrateBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when tv_item_tag exists.
    FrameLayout flItem = (FrameLayout) rootView;

    int id = R.id.tv_item_tag;
    TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTag == null) {
      // The message names the missing child through its resource name, ending in id/tv_item_tag.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPopSearchProductFiltrateBinding((FrameLayout) rootView, flItem, tvItemTag);
  }
}
