/*
 * Binds the item_live_goods_list layout, a LinearLayout root with an XCRoundRectImageView for a
 * picture and two TextViews for number and price. bind looks the three up in that order and
 * returns a holder once all are present, otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id. Both inflate overloads delegate to bind, so a returned
 * holder has all fields set, and they are final.
 */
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
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemLiveGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivGoodsPicture;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemLiveGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView ivGoodsPicture, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching, if asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods_picture;
      // A view under this id of any class other than XCRoundRectImageView fails with a
      // ClassCastException at this assignment.
      XCRoundRectImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the last check, run after all three
      // lookups.
      return new ItemLiveGoodsListBinding((LinearLayout) rootView, ivGoodsPicture, tvGoodsNumber,
          tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
