package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

/**
 * A view binding for the item_after_sale_service layout file.
 */
public final class ItemAfterSaleServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "sb" field.
   */
  @NonNull
  public final SettingBar sb;

  /**
   * Private; bind builds it only after sb is found, so both fields are non-null.
   */
  private ItemAfterSaleServiceBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sb) {
    this.rootView = rootView;
    this.sb = sb;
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
  public static ItemAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAfterSaleServiceBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent. A non-null parent still supplies the
    // root's layout params, and attachToParent true relies on that parent for the addView below.
    View root = inflater.inflate(R.layout.item_after_sale_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAfterSaleServiceBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAfterSaleServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sb;
      // Searches below the root only, so a root that is not a ViewGroup reports sb as missing. A
      // view with id sb of another type throws ClassCastException instead.
      SettingBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemAfterSaleServiceBinding((LinearLayout) rootView, sb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
