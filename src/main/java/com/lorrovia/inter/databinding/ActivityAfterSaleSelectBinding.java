/*
 * Finds the views of an after-sale service selection layout once and keeps them as typed fields.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each id in
 * field order, wraps the included title bar in TitleBarBinding, and throws a NullPointerException
 * naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the activity_after_sale_select layout: the views its screen (SelectServiceActivity.kt) reads.
 */
public final class ActivityAfterSaleSelectBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNot;

  @NonNull
  public final RecyclerView rv;

  /**
   * An included title bar wrapped in its own binding; its views are fields of TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ActivityAfterSaleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivNot,
      @NonNull RecyclerView rv,
      @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAttr,
      @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.ivCover = ivCover;
    this.ivNot = ivNot;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAttr = tvAttr;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params while keeping
    // it detached; with attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_after_sale_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleSelectBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_not;
      ImageView ivNot = ViewBindings.findChildViewById(rootView, id);
      if (ivNot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs after title_bar itself is found; a view missing inside the title bar throws from
      // TitleBarBinding.bind before tv_attr and the later ids are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivityAfterSaleSelectBinding((ConstraintLayout) rootView, clProduct, ivCover, ivNot, rv, binding_titleBar, tvAttr, tvHint, tvName);
    }
    // Example: with no tv_hint in the layout, id is still R.id.tv_hint here, so the message names
    // tv_hint and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
