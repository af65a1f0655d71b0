/*
 * Binds a ConstraintLayout item holding an XCRoundRectImageView and five TextViews, giving callers
 * typed fields in place of repeated findViewById calls. Either inflate overload builds the tree
 * and delegates to bind. bind resolves the six children in a fixed order, casts the root and
 * passes them all to the private constructor. Because bind accepts any view, it also serves an
 * already inflated tree, provided that tree contains every ID. The first child whose ID cannot be
 * found ends bind with a NullPointerException carrying that resource name.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ItemHwjBannerRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYuanli;

  private ItemHwjBannerRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCoin, @NonNull TextView tvPrice, @NonNull TextView tvYuanli) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
    this.tvYuanli = tvYuanli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHwjBannerRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build LayoutParams from,
    // so a caller adding the view later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHwjBannerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the layout root, not parent, which is what bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.item_hwj_banner_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHwjBannerRvBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The result is assigned to an XCRoundRectImageView, so a view of another class at iv_cover
      // throws ClassCastException here instead of reaching the null check.
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Checks run in field order; with tv_1 and tv_coin both absent, the break fires at tv_1 and
      // only tv_1 is named in the message.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yuanli;
      TextView tvYuanli = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanli == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all six
      // children were found.
      return new ItemHwjBannerRvBinding((ConstraintLayout) rootView, ivCover, tv1, tv2, tvCoin,
          tvPrice, tvYuanli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
