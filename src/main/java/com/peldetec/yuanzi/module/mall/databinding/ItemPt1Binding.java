/*
 * Binds the item_pt_1 layout, whose root is a LinearLayout, to typed references for ten child
 * views. Besides TextViews, these include a ProgressBar, an XCRoundRectImageView and a
 * PinTuanGoodsListTimeView. inflate builds the tree and hands the root to bind, which looks up
 * each child by id in order. The first id it cannot find raises a NullPointerException with that
 * resource name, and only a complete set of views reaches the private constructor.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.PinTuanGoodsListTimeView;

public final class ItemPt1Binding implements ViewBinding {
  /**
   * Outer LinearLayout of the item; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final PinTuanGoodsListTimeView timeView;

  /**
   * Called only from bind, which passes a found view for each of the ten children.
   */
  private ItemPt1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomContainer,
      @NonNull TextView buyView, @NonNull TextView countView,
      @NonNull ConstraintLayout itemContainer, @NonNull XCRoundRectImageView ivCover,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull ProgressBar progressBar,
      @NonNull TextView tagView, @NonNull PinTuanGoodsListTimeView timeView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.buyView = buyView;
    this.countView = countView;
    this.itemContainer = itemContainer;
    this.ivCover = ivCover;
    this.nameView = nameView;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.tagView = tagView;
    this.timeView = timeView;
  }

  /**
   * Returns the LinearLayout root that callers attach to a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemPt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPt1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the returned view is the item root; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.item_pt_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a lookup failure leaves the view in parent.
    return bind(root);
  }

  @NonNull
  public static ItemPt1Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name it after a break.
    int id;
    // A null lookup breaks to the throw below; success returns from inside.
    missingId: {
      // Only the first missing id in this order is reported.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buy_view;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The found view must really be an XCRoundRectImageView; any other view type throws
      // ClassCastException at this assignment, not the missing-view error.
      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Same type rule as above: the view with this id must be a PinTuanGoodsListTimeView.
      id = R.id.time_view;
      PinTuanGoodsListTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws ClassCastException even
      // after all lookups succeed.
      return new ItemPt1Binding((LinearLayout) rootView, bottomContainer, buyView, countView,
          itemContainer, ivCover, nameView, priceView, progressBar, tagView, timeView);
    }
    // Converts the failed id to its package:type/entry resource name; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
