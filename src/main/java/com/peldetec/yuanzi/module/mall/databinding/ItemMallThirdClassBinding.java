/*
 * Binds the row inflated from R.layout.item_mall_third_class, an image and a text view in a
 * LinearLayout root, to two typed fields. bind looks up iv_mall_home_icon and then
 * tv_mall_home_name, and throws a NullPointerException naming the first one that is missing.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemMallThirdClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ids and field names as ItemMallHomeIconBinding. bind checks only ids and the
   * root type, so it would also accept a root from item_mall_home_icon; the layout resource is
   * chosen only in inflate.
   */
  @NonNull
  public final ImageView ivMallHomeIcon;

  @NonNull
  public final TextView tvMallHomeName;

  private ItemMallThirdClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMallHomeIcon, @NonNull TextView tvMallHomeName) {
    this.rootView = rootView;
    this.ivMallHomeIcon = ivMallHomeIcon;
    this.tvMallHomeName = tvMallHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallThirdClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallThirdClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_third_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallThirdClassBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.iv_mall_home_icon;
      ImageView ivMallHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMallHomeIcon == null) {
        break missingId;
      }

      id = R.id.tv_mall_home_name;
      TextView tvMallHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallHomeName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a non-LinearLayout root fails
      // with ClassCastException instead of the missing-view message.
      return new ItemMallThirdClassBinding((LinearLayout) rootView, ivMallHomeIcon, tvMallHomeName);
    }
    // Example: if iv_mall_home_icon is absent, id stays at R.id.iv_mall_home_icon, the text view
    // is not looked up, and the message ends with id/iv_mall_home_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
