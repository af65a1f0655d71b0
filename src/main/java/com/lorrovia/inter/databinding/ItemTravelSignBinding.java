/*
 * Binds the item_travel_sign layout, a ConstraintLayout root holding a nested ConstraintLayout at
 * cl_one, three ImageViews and two TextViews. inflate builds the tree, optionally attaches it to a
 * parent and passes the root to bind, which resolves all six children in a fixed order and throws
 * on the first one missing. A returned instance therefore has every field set, and since the
 * fields are final they keep pointing at the same views for the binding's lifetime.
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

public final class ItemTravelSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ImageView ivSignLast;

  @NonNull
  public final ImageView ivSignedCoin;

  @NonNull
  public final TextView signCoins;

  /**
   * Typed as an ImageView in this layout, while the travel_coins id is a TextView in the
   * item_travel_sign_two binding; each binding follows its own layout, so code moving between the
   * two items must not share this field's type.
   */
  @NonNull
  public final ImageView travelCoins;

  @NonNull
  public final TextView travelDays;

  private ItemTravelSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ImageView ivSignLast,
      @NonNull ImageView ivSignedCoin, @NonNull TextView signCoins,
      @NonNull ImageView travelCoins, @NonNull TextView travelDays) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.ivSignLast = ivSignLast;
    this.ivSignedCoin = ivSignedCoin;
    this.signCoins = signCoins;
    this.travelCoins = travelCoins;
    this.travelDays = travelDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; when attachToParent is true the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_travel_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is cl_one, iv_sign_last, iv_signed_coin, sign_coins, travel_coins, travel_days; if
    // only travel_days is missing, five lookups succeed and the exception names travel_days.
    missingId: {
      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.iv_sign_last;
      ImageView ivSignLast = ViewBindings.findChildViewById(rootView, id);
      if (ivSignLast == null) {
        break missingId;
      }

      id = R.id.iv_signed_coin;
      ImageView ivSignedCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedCoin == null) {
        break missingId;
      }

      id = R.id.sign_coins;
      TextView signCoins = ViewBindings.findChildViewById(rootView, id);
      if (signCoins == null) {
        break missingId;
      }

      id = R.id.travel_coins;
      // The view with this id must be an ImageView; a TextView here would throw ClassCastException
      // at this assignment instead of breaking out.
      ImageView travelCoins = ViewBindings.findChildViewById(rootView, id);
      if (travelCoins == null) {
        break missingId;
      }

      id = R.id.travel_days;
      TextView travelDays = ViewBindings.findChildViewById(rootView, id);
      if (travelDays == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTravelSignBinding((ConstraintLayout) rootView, clOne, ivSignLast,
          ivSignedCoin, signCoins, travelCoins, travelDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
