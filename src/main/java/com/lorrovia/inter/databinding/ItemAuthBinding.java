/*
 * Binds the item_auth layout to a holder with an ImageView under iv_point and a TextView under
 * tvAuthScope, both required children of a ConstraintLayout root. inflate inflates the layout and
 * defers to bind, which returns the holder only after both lookups succeed.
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

public final class ItemAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvAuthScope;

  private ItemAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull TextView tvAuthScope) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvAuthScope = tvAuthScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // iv_point is checked before tvAuthScope, so it is the one named when both are missing.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvAuthScope;
      TextView tvAuthScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthScope == null) {
        break missingId;
      }

      return new ItemAuthBinding((ConstraintLayout) rootView, ivPoint, tvAuthScope);
    }
    // Reached only by a break, with id still holding the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
