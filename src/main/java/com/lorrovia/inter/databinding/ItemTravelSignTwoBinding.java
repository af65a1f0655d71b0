/*
 * Binds the item_travel_sign_two layout, a ConstraintLayout root with an ImageView at iv_signed
 * and TextViews at travel_coins and travel_days. Both inflate overloads route through bind, which
 * looks up the three children in order and either builds the instance or throws naming the first
 * absent id.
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

public final class ItemTravelSignTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSigned;

  /**
   * Here travel_coins is a TextView, whereas the item_travel_sign binding types the same id as an
   * ImageView; the types follow each layout separately.
   */
  @NonNull
  public final TextView travelCoins;

  @NonNull
  public final TextView travelDays;

  private ItemTravelSignTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSigned,
      @NonNull TextView travelCoins, @NonNull TextView travelDays) {
    this.rootView = rootView;
    this.ivSigned = ivSigned;
    this.travelCoins = travelCoins;
    this.travelDays = travelDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelSignTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelSignTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does when asked, and needs a non-null parent to do
    // so.
    View root = inflater.inflate(R.layout.item_travel_sign_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelSignTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_signed is checked first, then travel_coins, then travel_days; with iv_signed present and
    // both text views absent, the exception names travel_coins.
    missingId: {
      id = R.id.iv_signed;
      ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivSigned == null) {
        break missingId;
      }

      id = R.id.travel_coins;
      // If the travel_coins view in this layout is not a TextView, this assignment throws
      // ClassCastException rather than reporting it missing.
      TextView travelCoins = ViewBindings.findChildViewById(rootView, id);
      if (travelCoins == null) {
        break missingId;
      }

      id = R.id.travel_days;
      TextView travelDays = ViewBindings.findChildViewById(rootView, id);
      if (travelDays == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTravelSignTwoBinding((ConstraintLayout) rootView, ivSigned, travelCoins,
          travelDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
