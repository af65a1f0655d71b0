package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding for the item_address_picker layout file.
 */
public final class ItemAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "textview" field.
   */
  @NonNull
  public final TextView textview;

  /**
   * Private; bind calls it only once textview has been found, so both fields are non-null.
   */
  private ItemAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAddressPickerBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and a non-null parent still provides its
    // layout params. Attaching is done by addView below, which requires a parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAddressPickerBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAddressPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview;
      // Searches the root's descendants only. A view with this id that is not a TextView fails
      // with ClassCastException here instead of with the missing-view error.
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only at this point.
      return new ItemAddressPickerBinding((LinearLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
