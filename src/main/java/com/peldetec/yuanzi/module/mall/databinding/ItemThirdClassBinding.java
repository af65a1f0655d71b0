/*
 * Binds item_third_class, a ConstraintLayout item with a cover image, a recommend image and
 * several text views, to typed fields. inflate inflates the layout detached, optionally appends it
 * to a parent, and delegates to bind. bind reuses the root as bg, looks up the nine other children
 * one by one in a fixed order, and returns a binding only if all of them exist. Otherwise it
 * throws, naming the first absent id. Instances are immutable holders: every field is final and
 * set once in the private constructor.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ItemThirdClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so bg == getRoot().
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, and invoked only at the end of bind when all nine lookups have succeeded, so every
   * field is non-null for the life of the binding.
   */
  private ItemThirdClassBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull XCRoundRectImageView ivCover, @NonNull ImageView ivRecommend,
      @NonNull TextView lbPrice, @NonNull TextView tvLimitNum,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.lbPrice = lbPrice;
    this.tvLimitNum = tvLimitNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without attaching it. Attachment happens only through the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_third_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdClassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // bg is taken from the root rather than found by id, so it is never missing. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // Each block sets id before searching, so on a break id always holds the failing lookup. If
      // iv_cover is absent, none of the later eight ids are checked.
      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Each typed local takes the generic result of findChildViewById. A view with the right id
      // but an incompatible class throws ClassCastException instead of reporting a missing view.
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_atoshi;
      TextView tvReturnAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_return_power;
      TextView tvReturnPower = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPower == null) {
        break missingId;
      }

      // Last lookup. Only when tv_sale_num is also found does control reach the return below,
      // which skips the throw after the block.
      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The root is cast again rather than reusing bg. Both refer to the same object, so the casts
      // cannot disagree.
      return new ItemThirdClassBinding((ConstraintLayout) rootView, bg, ivCover, ivRecommend,
          lbPrice, tvLimitNum, tvName, tvPrice, tvReturnAtoshi, tvReturnPower, tvSaleNum);
    }
    // Runs only after a break. The message uses the full resource name of the id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
