/*
 * Binds a list-item layout to a cart image, a left and a right text view, a price text view and an
 * XCRoundRectImageView, with the root ConstraintLayout exposed as itemContainer. inflate creates
 * the tree and calls bind, which looks up the five children by id in order and throws on the first
 * one missing. itemContainer is the root itself and is never looked up.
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

/**
 * A view binding class for the {@code R.layout.order_gusee_like_item_view}.
 */
public final class OrderGuseeLikeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartView;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final XCRoundRectImageView logoView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView rightView;

  private OrderGuseeLikeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartView, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView leftView, @NonNull XCRoundRectImageView logoView,
      @NonNull TextView priceView, @NonNull TextView rightView) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.itemContainer = itemContainer;
    this.leftView = leftView;
    this.logoView = logoView;
    this.priceView = priceView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGuseeLikeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGuseeLikeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the item's own root is returned; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.order_gusee_like_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGuseeLikeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_view;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      // Assigned from the root because findChildViewById searches only beneath it; throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.left_view;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      // Must be an XCRoundRectImageView; a view of any other class with this id throws
      // ClassCastException.
      XCRoundRectImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.right_view;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The cast root and itemContainer refer to the same view.
      return new OrderGuseeLikeItemViewBinding((ConstraintLayout) rootView, cartView,
          itemContainer, leftView, logoView, priceView, rightView);
    }
    // Example: if cart_view and left_view are present but logo_view is absent, id is
    // R.id.logo_view, the lookups for price_view and right_view never run, and the message names
    // logo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
