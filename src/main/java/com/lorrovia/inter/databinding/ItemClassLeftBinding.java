/*
 * Binds the item_class_left layout, a ConstraintLayout root that is also exposed as bg, plus a
 * required ImageView and TextView inside it. bind casts the root first, then resolves iv_indicator
 * and tv_class_one in that order. The inflate overloads always end in bind. Because bg and
 * rootView are the same object, getRoot() and bg return one view.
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

public final class ItemClassLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvClassOne;

  private ItemClassLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView ivIndicator, @NonNull TextView tvClassOne) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivIndicator = ivIndicator;
    this.tvClassOne = tvClassOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassLeftBinding bind(@NonNull View rootView) {
    // The root layout itself is the bg view.
    ConstraintLayout bg = (ConstraintLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing child can be reported.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_class_one;
      TextView tvClassOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClassOne == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bg.
      return new ItemClassLeftBinding((ConstraintLayout) rootView, bg, ivIndicator, tvClassOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
