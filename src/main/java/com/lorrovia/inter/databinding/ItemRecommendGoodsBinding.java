/*
 * Binds the item_recommend_goods layout to typed fields: the ConstraintLayout root, exposed twice
 * as rootView and itemContainer, plus an XCRoundRectImageView and four TextViews. Callers inflate
 * through one of the inflate overloads or pass an existing root to bind. Every path ends in bind,
 * which checks the five children in order and builds the binding only if all of them exist.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final XCRoundRectImageView logoView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView saleView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind passes the root twice, once as rootView and once as itemContainer.
   */
  private ItemRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull XCRoundRectImageView logoView,
      @NonNull TextView priceView, @NonNull TextView saleView, @NonNull TextView tagView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.logoView = logoView;
    this.priceView = priceView;
    this.saleView = saleView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child is checked.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    int id;
    // The break leaves id at the first child not found, in the order logo_view, price_view,
    // sale_view, tag_view, title_view. For example, with sale_view and tag_view both absent, the
    // error names sale_view.
    missingId: {
      id = R.id.logo_view;
      XCRoundRectImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.sale_view;
      TextView saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemRecommendGoodsBinding((ConstraintLayout) rootView, itemContainer, logoView,
          priceView, saleView, tagView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
