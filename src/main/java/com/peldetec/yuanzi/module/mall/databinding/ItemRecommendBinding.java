/*
 * Binds item_recommend, a ConstraintLayout root with eight child views: three XCRoundRectImageView
 * instances, a CircleImageView, an ImageView and three TextViews. Both inflate overloads finish in
 * bind. bind fetches the children one by one in declaration order, and the first lookup that
 * returns null ends the sequence with a NullPointerException naming that view's id. A binding is
 * therefore only built when all eight views exist, and callers can use every public field without
 * null checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iv1, iv2 and iv3 share one type and are looked up under the ids iv_1, iv_2 and iv_3, in that
   * order.
   */
  @NonNull
  public final XCRoundRectImageView iv1;

  @NonNull
  public final XCRoundRectImageView iv2;

  @NonNull
  public final XCRoundRectImageView iv3;

  /**
   * Found under iv_shop_log and held as a CircleImageView, so the layout must declare that exact
   * type or a subtype.
   */
  @NonNull
  public final CircleImageView ivShopLog;

  @NonNull
  public final TextView tvShopFollowed;

  /**
   * Typed ImageView although its id begins with tv_. Callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvShopLevel;

  @NonNull
  public final TextView tvShopMore;

  @NonNull
  public final TextView tvShopName;

  private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull XCRoundRectImageView iv1,
      @NonNull XCRoundRectImageView iv2, @NonNull XCRoundRectImageView iv3,
      @NonNull CircleImageView ivShopLog, @NonNull TextView tvShopFollowed,
      @NonNull ImageView tvShopLevel, @NonNull TextView tvShopMore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivShopLog = ivShopLog;
    this.tvShopFollowed = tvShopFollowed;
    this.tvShopLevel = tvShopLevel;
    this.tvShopMore = tvShopMore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Because attachToRoot is
    // false, the inflated root comes back for bind, and attaching is done by hand below when
    // asked. That needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_1;
      // findChildViewById returns the view cast to the declared local type. A null here sends
      // control past the block to the error.
      XCRoundRectImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      XCRoundRectImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      XCRoundRectImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_shop_log;
      CircleImageView ivShopLog = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLog == null) {
        break missingId;
      }

      id = R.id.tv_shop_followed;
      TextView tvShopFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFollowed == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      // The lookup type is ImageView, matching the field. A TextView under this id would fail the
      // cast at runtime rather than return null.
      ImageView tvShopLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_more;
      TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      // The last of the eight checks. If iv_2 alone were missing, iv_3 through tv_shop_name would
      // never be looked up, and the message would name iv_2.
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRecommendBinding((ConstraintLayout) rootView, iv1, iv2, iv3, ivShopLog,
          tvShopFollowed, tvShopLevel, tvShopMore, tvShopName);
    }
    // id holds whichever id failed last. getResourceName turns it into text such as
    // "…:id/tv_shop_more" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
