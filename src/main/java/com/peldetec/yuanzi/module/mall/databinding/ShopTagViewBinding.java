/*
 * Wraps the shop_tag_view layout, a LinearLayout root with a nested LinearLayout and an ImageView,
 * in typed fields. Both inflate overloads hand the inflated root to bind, which finds the two
 * children by id in turn. It returns a binding only when both are found and throws otherwise, so
 * the public fields are never null.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ShopTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagLogoContainer;

  @NonNull
  public final ImageView tagNameView;

  private ShopTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagLogoContainer, @NonNull ImageView tagNameView) {
    this.rootView = rootView;
    this.tagLogoContainer = tagLogoContainer;
    this.tagNameView = tagNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.shop_tag_view, parent, false);
    // A null parent with attachToParent set to true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTagViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so the error path can name the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss decides which id is reported. For example,
      // if both children are absent, only tag_logo_container appears in the message.
      id = R.id.tag_logo_container;
      LinearLayout tagLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagLogoContainer == null) {
        break missingId;
      }

      id = R.id.tag_name_view;
      ImageView tagNameView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ShopTagViewBinding((LinearLayout) rootView, tagLogoContainer, tagNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
