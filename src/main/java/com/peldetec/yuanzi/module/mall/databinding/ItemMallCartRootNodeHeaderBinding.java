/*
 * Binds the row inflated from R.layout.item_mall_cart_root_node_header to its five named children
 * under a ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind
 * resolves check_shop, iv_shop, iv_to_shop, shop_tag_view and tv_shop_name in that order. A
 * missing child stops binding with a NullPointerException naming its resource, so a returned
 * binding has all five fields set.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

public final class ItemMallCartRootNodeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkShop is a CheckBox here, while ItemMallCartShopBinding uses an ImageView under the same
   * check_shop id, so code shared between the two rows cannot treat this field as one type.
   */
  @NonNull
  public final CheckBox checkShop;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivToShop;

  @NonNull
  public final ShopTagView shopTagView;

  @NonNull
  public final TextView tvShopName;

  private ItemMallCartRootNodeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkShop, @NonNull ImageView ivShop, @NonNull ImageView ivToShop,
      @NonNull ShopTagView shopTagView, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.checkShop = checkShop;
    this.ivShop = ivShop;
    this.ivToShop = ivToShop;
    this.shopTagView = shopTagView;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated root, not the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_mall_cart_root_node_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartRootNodeHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // Any break lands on the error path after this block; only a full pass through all five checks
    // returns a binding.
    missingId: {
      id = R.id.check_shop;
      CheckBox checkShop = ViewBindings.findChildViewById(rootView, id);
      if (checkShop == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_to_shop;
      ImageView ivToShop = ViewBindings.findChildViewById(rootView, id);
      if (ivToShop == null) {
        break missingId;
      }

      id = R.id.shop_tag_view;
      // The layout's shop_tag_view must be a ShopTagView; a view of another class makes this
      // assignment throw ClassCastException.
      ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
      if (shopTagView == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemMallCartRootNodeHeaderBinding((ConstraintLayout) rootView, checkShop, ivShop,
          ivToShop, shopTagView, tvShopName);
    }
    // Example: if only iv_to_shop is absent, check_shop and iv_shop resolve, id stays at
    // R.id.iv_to_shop, and the message ends with id/iv_to_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
