/*
 * Binds the row inflated from R.layout.item_mall_cart_shop, a LinearLayout root holding a
 * RecyclerView and four other named views, to typed fields. inflate hands the inflated root to
 * bind. bind resolves check_shop, goods_recycler, iv_shop, shop_tag_view and tv_shop_name in that
 * order and builds the binding only if all are found. The first missing id ends binding with a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

public final class ItemMallCartShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here check_shop is an ImageView, not the CheckBox used by the header binding, so there is no
   * isChecked or setChecked on this field.
   */
  @NonNull
  public final ImageView checkShop;

  /**
   * The binding only holds the nested RecyclerView; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ShopTagView shopTagView;

  @NonNull
  public final TextView tvShopName;

  private ItemMallCartShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkShop,
      @NonNull RecyclerView goodsRecycler, @NonNull ImageView ivShop,
      @NonNull ShopTagView shopTagView, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.checkShop = checkShop;
    this.goodsRecycler = goodsRecycler;
    this.ivShop = ivShop;
    this.shopTagView = shopTagView;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false
    // defers attaching to addView so bind sees the row's own root.
    View root = inflater.inflate(R.layout.item_mall_cart_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartShopBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A break from any check skips the return and goes to the resource-name lookup after the
    // block.
    missingId: {
      id = R.id.check_shop;
      ImageView checkShop = ViewBindings.findChildViewById(rootView, id);
      if (checkShop == null) {
        break missingId;
      }

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.shop_tag_view;
      ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
      if (shopTagView == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new ItemMallCartShopBinding((LinearLayout) rootView, checkShop, goodsRecycler, ivShop,
          shopTagView, tvShopName);
    }
    // Example: with goods_recycler missing, check_shop resolves, id is R.id.goods_recycler, and
    // the message ends with id/goods_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
