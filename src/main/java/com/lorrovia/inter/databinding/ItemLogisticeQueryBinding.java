/*
 * Binds the item_logistice_query layout, a ConstraintLayout root with an arrow image, two text
 * views, an XCRoundRectImageView and a plain top line view. Both inflate overloads hand the
 * inflated root to bind. bind looks up five children by id, but takes itemContainer from the root
 * itself, so that field and getRoot refer to the same object. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemLogisticeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView giftDescView;

  @NonNull
  public final XCRoundRectImageView giftLogoView;

  @NonNull
  public final TextView giftTitleView;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through itemContainer
   * affect the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLineView;

  private ItemLogisticeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView giftDescView,
      @NonNull XCRoundRectImageView giftLogoView, @NonNull TextView giftTitleView,
      @NonNull ConstraintLayout itemContainer, @NonNull View topLineView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.giftDescView = giftDescView;
    this.giftLogoView = giftLogoView;
    this.giftTitleView = giftTitleView;
    this.itemContainer = itemContainer;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; LayoutParams come from whatever container the caller
   * later adds the view to.
   */
  @NonNull
  public static ItemLogisticeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added with addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_logistice_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticeQueryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.gift_desc_view;
      TextView giftDescView = ViewBindings.findChildViewById(rootView, id);
      if (giftDescView == null) {
        break missingId;
      }

      id = R.id.gift_logo_view;
      XCRoundRectImageView giftLogoView = ViewBindings.findChildViewById(rootView, id);
      if (giftLogoView == null) {
        break missingId;
      }

      id = R.id.gift_title_view;
      TextView giftTitleView = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleView == null) {
        break missingId;
      }

      // Not looked up by id; the root itself is cast here, before top_line_view is checked, so a
      // root of the wrong type throws a ClassCastException even if that later view is also
      // missing.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already
      // stored in itemContainer.
      return new ItemLogisticeQueryBinding((ConstraintLayout) rootView, arrowView, giftDescView,
          giftLogoView, giftTitleView, itemContainer, topLineView);
    }
    // Reached only by a break, with id at the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
