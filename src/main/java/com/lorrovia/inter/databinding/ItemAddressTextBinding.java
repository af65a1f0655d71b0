package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding for the item_address_text layout file.
 */
public final class ItemAddressTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The "itemTvTitle" field.
   */
  @NonNull
  public final TextView itemTvTitle;

  /**
   * Private; reached only from bind after itemTvTitle is found, so neither field is null.
   */
  private ItemAddressTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAddressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAddressTextBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAddressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, so bind gets the right view.
    // The parent, if given, only shapes the root's layout params until the manual addView;
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_address_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAddressTextBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAddressTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTvTitle;
      // The root's own id is never matched, only its descendants. A non-ViewGroup root therefore
      // reports itemTvTitle as missing.
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemAddressTextBinding((RelativeLayout) rootView, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
