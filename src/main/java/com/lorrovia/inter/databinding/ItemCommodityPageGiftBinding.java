/*
 * Inflates or binds the item_commodity_page_gift layout, whose root is a RelativeLayout, and
 * exposes six of its descendants as final fields. Inflation always goes through bind, which checks
 * each id in turn and throws on the first missing one. A returned binding therefore has every
 * field set.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemCommodityPageGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Typed as plain View, so any view class carrying the id bottom_view satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  /**
   * Must be a LinearLayout in the layout, otherwise the assignment in bind throws
   * ClassCastException before the later ids are checked.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  private ItemCommodityPageGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull View bottomView,
      @NonNull LinearLayout itemContainer, @NonNull TextView numView, @NonNull TextView tagView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.bottomView = bottomView;
    this.itemContainer = itemContainer;
    this.numView = numView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityPageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityPageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive LayoutParams from the parent
    // without adding the view, so attaching happens at most once, in the next step.
    View root = inflater.inflate(R.layout.item_commodity_page_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityPageGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order; e.g. if arrow_view is present and bottom_view is not, id
    // holds R.id.bottom_view at the break and the remaining four lookups are skipped.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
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

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemCommodityPageGiftBinding((RelativeLayout) rootView, arrowView, bottomView,
          itemContainer, numView, tagView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
