/*
 * Wraps the item_game layout in typed fields: a game image, coin and name text views, and the root
 * itself exposed again as water. Inflation passes the root to bind, which finds the three children
 * in order and throws if any of them is absent.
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

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * The same object as rootView, not a separate child. It is filled from the root rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout water;

  private ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame,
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
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the item view and not the parent.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child lookups can fail. water cannot, since it needs no search.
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

      // findChildViewById searches only below the root, so the root is taken directly here. The
      // cast throws if the root is not a ConstraintLayout.
      ConstraintLayout water = (ConstraintLayout) rootView;

      return new ItemGameBinding((ConstraintLayout) rootView, ivGame, tvCoin, tvName, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
