/*
 * Holds typed references to the views of the item_live_goods_mange layout, whose root is a
 * CardView, so callers can fill an item without repeated lookups. Both inflate overloads pass the
 * inflated root to bind. bind resolves nine child views by id and builds the instance through the
 * private constructor, or throws a NullPointerException naming the first id it cannot find. Once
 * built, every reference is final and points into the single view tree that getRoot returns.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.swipeRevealView.SwipeRevealLayout;

public final class ItemLiveGoodsMangeBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is assigned once by the constructor and never changes, so it stays tied
   * to this particular inflated tree.
   */
  @NonNull
  public final ImageView imgGoodsImg;

  @NonNull
  public final FrameLayout liveGoodsDeleteView;

  @NonNull
  public final FrameLayout liveRoomContentView;

  @NonNull
  public final SwipeRevealLayout swipeLayoutLiveGoods;

  @NonNull
  public final TextView tvDiscountJf;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLiveGoodsNum;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private ItemLiveGoodsMangeBinding(@NonNull CardView rootView, @NonNull ImageView imgGoodsImg,
      @NonNull FrameLayout liveGoodsDeleteView, @NonNull FrameLayout liveRoomContentView,
      @NonNull SwipeRevealLayout swipeLayoutLiveGoods, @NonNull TextView tvDiscountJf,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLiveGoodsNum) {
    this.rootView = rootView;
    this.imgGoodsImg = imgGoodsImg;
    this.liveGoodsDeleteView = liveGoodsDeleteView;
    this.liveRoomContentView = liveRoomContentView;
    this.swipeLayoutLiveGoods = swipeLayoutLiveGoods;
    this.tvDiscountJf = tvDiscountJf;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLiveGoodsNum = tvLiveGoodsNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no parent to build LayoutParams from and the
   * root's layout_ attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemLiveGoodsMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets matching LayoutParams, but attaching is done by
    // hand; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_goods_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsMangeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing view is
      // ever reported; for example, with tv_goods_desc and tv_goods_price both absent, the break
      // leaves id at R.id.tv_goods_desc and the message names that one.
      id = R.id.img_goods_img;
      ImageView imgGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsImg == null) {
        break missingId;
      }

      id = R.id.live_goods_delete_view;
      FrameLayout liveGoodsDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsDeleteView == null) {
        break missingId;
      }

      id = R.id.live_room_content_view;
      FrameLayout liveRoomContentView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomContentView == null) {
        break missingId;
      }

      id = R.id.swipe_layout_live_goods;
      SwipeRevealLayout swipeLayoutLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutLiveGoods == null) {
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

      id = R.id.tv_live_goods_num;
      TextView tvLiveGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsNum == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a CardView fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemLiveGoodsMangeBinding((CardView) rootView, imgGoodsImg, liveGoodsDeleteView,
          liveRoomContentView, swipeLayoutLiveGoods, tvDiscountJf, tvDiscountUnit, tvGoodsDesc,
          tvGoodsPrice, tvLiveGoodsNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
