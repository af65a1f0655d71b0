package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the item_alliance_fans_layout layout file.
 */
public final class ItemAllianceFansLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The "flHeaderContainer" field.
   */
  @NonNull
  public final FrameLayout flHeaderContainer;

  /**
   * The "ivHeader" field.
   */
  @NonNull
  public final CircleImageView ivHeader;

  /**
   * The "tvBindTime" field.
   */
  @NonNull
  public final TextView tvBindTime;

  /**
   * The "tvUserName" field.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * The "viewDivider" field.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind reaches it only after all five children are found, so no field is null.
   */
  private ItemAllianceFansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderContainer, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvBindTime, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flHeaderContainer = flHeaderContainer;
    this.ivHeader = ivHeader;
    this.tvBindTime = tvBindTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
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
  public static ItemAllianceFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAllianceFansLayoutBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAllianceFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view, while a non-null parent still provides its
    // layout params. Attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_alliance_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAllianceFansLayoutBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAllianceFansLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and read after a break, so the exception names the first
    // absent id in field order, starting with fl_header_container.
    missingId: {
      id = R.id.fl_header_container;
      FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // A view with this id that is not a CircleImageView throws ClassCastException here rather
      // than reporting a missing view.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as a plain View, so a view of any type with this id is accepted; only its absence
      // fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type shows up only
      // once all children have been found.
      return new ItemAllianceFansLayoutBinding((ConstraintLayout) rootView, flHeaderContainer,
          ivHeader, tvBindTime, tvUserName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
