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

/**
 * A view binding for the item_alliance_self_copy_layout layout file.
 */
public final class ItemAllianceSelfCopyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The "ivPlatformIcon" field.
   */
  @NonNull
  public final ImageView ivPlatformIcon;

  /**
   * The "tvPlatformName" field.
   */
  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private; bind reaches it only once both children are found, so neither field is null.
   */
  private ItemAllianceSelfCopyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlatformIcon, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAllianceSelfCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAllianceSelfCopyLayoutBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAllianceSelfCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result while a non-null parent still supplies its
    // layout params. Attaching is done here by hand, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.item_alliance_self_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAllianceSelfCopyLayoutBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAllianceSelfCopyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names whichever of iv_platform_icon and
    // tv_platform_name is checked first and absent.
    missingId: {
      id = R.id.iv_platform_icon;
      // A view with this id that is not an ImageView throws ClassCastException here; only absence
      // leads to the missing-view error.
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here.
      return new ItemAllianceSelfCopyLayoutBinding((ConstraintLayout) rootView, ivPlatformIcon,
          tvPlatformName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
