/*
 * Binds the item_game_water layout, which has the same shape as ItemGameBinding: image, coin and
 * name children, plus the root exposed again as water. Both inflate methods funnel into bind,
 * which resolves the three children in order and throws for the first one missing.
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

public final class ItemGameWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the root itself, so water and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout water;

  private ItemGameWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull ConstraintLayout water) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.water = water;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so the returned view is this item's root.
    View root = inflater.inflate(R.layout.item_game_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWaterBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the lookup that returned null.
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root already exists, so water can never be the
      // missing view.
      ConstraintLayout water = (ConstraintLayout) rootView;

      return new ItemGameWaterBinding((ConstraintLayout) rootView, ivGame, tvCoin, tvName, water);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
