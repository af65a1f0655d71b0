/*
 * Holds typed references to the views of the gusee_like_item_view layout under a LinearLayout
 * root: an inner LinearLayout container, an XCRoundRectImageView and six TextViews. Either inflate
 * overload produces the root view and hands it to bind. bind searches for each view by id in a
 * fixed order and, at the first one not found, throws a NullPointerException carrying that view's
 * resource name. A returned binding therefore has every field set.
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

public final class GuseeLikeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * The view under R.id.logo_view must be an XCRoundRectImageView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView logoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView remindView;

  @NonNull
  public final TextView topLineView;

  @NonNull
  public final TextView yuanliView;

  @NonNull
  public final TextView yuanzibiView;

  private GuseeLikeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull XCRoundRectImageView logoView,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView remindView,
      @NonNull TextView topLineView, @NonNull TextView yuanliView, @NonNull TextView yuanzibiView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.logoView = logoView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.remindView = remindView;
    this.topLineView = topLineView;
    this.yuanliView = yuanliView;
    this.yuanzibiView = yuanzibiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuseeLikeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuseeLikeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given, so the inflater returns this layout's root
    // and not the parent; the manual addView below still honours attachToParent.
    View root = inflater.inflate(R.layout.gusee_like_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuseeLikeItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run in a fixed order, so a layout missing both price_view and
    // yuanzibi_view reports price_view, because the break happens at the first null.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      XCRoundRectImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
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

      id = R.id.remind_view;
      TextView remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      TextView topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.yuanli_view;
      TextView yuanliView = ViewBindings.findChildViewById(rootView, id);
      if (yuanliView == null) {
        break missingId;
      }

      id = R.id.yuanzibi_view;
      TextView yuanzibiView = ViewBindings.findChildViewById(rootView, id);
      if (yuanzibiView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast assumes a LinearLayout.
      return new GuseeLikeItemViewBinding((LinearLayout) rootView, itemContainer, logoView,
          nameView, priceView, remindView, topLineView, yuanliView, yuanzibiView);
    }
    // getResourceName gives the id in package:type/name form, so the message ends in
    // id/remind_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
