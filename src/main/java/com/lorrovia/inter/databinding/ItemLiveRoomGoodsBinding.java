/*
 * Binds the item_live_room_goods layout, a CardView root holding a select button, an image and
 * four text views. Both inflate overloads pass the inflated root to bind. bind finds the six
 * children by id in a fixed order, then constructs the binding, so a returned instance always has
 * every field set. A missing child ends in a NullPointerException that names its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemLiveRoomGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnGoodsSelect;

  @NonNull
  public final ImageView imgGoodsImg;

  @NonNull
  public final TextView tvDiscountJf;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ItemLiveRoomGoodsBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnGoodsSelect, @NonNull ImageView imgGoodsImg,
      @NonNull TextView tvDiscountJf, @NonNull TextView tvDiscountUnit,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.btnGoodsSelect = btnGoodsSelect;
    this.imgGoodsImg = imgGoodsImg;
    this.tvDiscountJf = tvDiscountJf;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller supplies LayoutParams when adding
   * the view.
   */
  @NonNull
  public static ItemLiveRoomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the view happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGoodsBinding bind(@NonNull View rootView) {
    // Keeps the current lookup id so a break can report exactly which view was missing.
    int id;
    missingId: {
      // Children are searched in this order and the first absent one stops the search; for
      // example, if img_goods_img is missing, the text views are never looked up.
      id = R.id.btn_goods_select;
      ImageButton btnGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSelect == null) {
        break missingId;
      }

      id = R.id.img_goods_img;
      ImageView imgGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_discount_jf;
      TextView tvDiscountJf = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountJf == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root is cast to CardView only now; a root of another type throws a ClassCastException
      // at this point.
      return new ItemLiveRoomGoodsBinding((CardView) rootView, btnGoodsSelect, imgGoodsImg,
          tvDiscountJf, tvDiscountUnit, tvGoodsDesc, tvGoodsPrice);
    }
    // Converts the failed numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
