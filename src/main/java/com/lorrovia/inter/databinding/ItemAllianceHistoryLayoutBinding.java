package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.AllianceHistoryView;

/**
 * A view binding for the item_alliance_history_layout layout file.
 */
public final class ItemAllianceHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The "viewHistory" field.
   */
  @NonNull
  public final AllianceHistoryView viewHistory;

  /**
   * Private; bind passes viewHistory only after finding it, so neither field is null.
   */
  private ItemAllianceHistoryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AllianceHistoryView viewHistory) {
    this.rootView = rootView;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAllianceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAllianceHistoryLayoutBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAllianceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, and a non-null parent still supplies
    // the root's layout params. Attaching is done by addView below, so attachToParent true needs a
    // parent.
    View root = inflater.inflate(R.layout.item_alliance_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAllianceHistoryLayoutBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAllianceHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_history;
      // Only descendants of the root are searched, so a non-ViewGroup root reports view_history as
      // missing. A view with this id of another type throws ClassCastException here.
      AllianceHistoryView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemAllianceHistoryLayoutBinding((FrameLayout) rootView, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
