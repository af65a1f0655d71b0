package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding for the item_alliance_record_layout layout file.
 */
public final class ItemAllianceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The "tvTime" field.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The "tvTitle" field.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The "tvValue" field.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind calls it only after tv_time, tv_title and tv_value are all found, so every field
   * is non-null.
   */
  private ItemAllianceRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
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
  public static ItemAllianceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAllianceRecordLayoutBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAllianceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, not the parent. The parent's layout params still
    // apply, and the manual addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_alliance_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAllianceRecordLayoutBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAllianceRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first absent view. With tv_title and
    // tv_value both missing, only tv_title is reported.
    missingId: {
      id = R.id.tv_time;
      // Searches the root's descendants only, so a root that is not a ViewGroup reports tv_time as
      // missing.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemAllianceRecordLayoutBinding((ConstraintLayout) rootView, tvTime, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
