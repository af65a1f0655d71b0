/*
 * Holds the item_le_sign layout's ConstraintLayout root, an inner ConstraintLayout, an ImageView
 * and two text views for the coin count and the day. The inflate overloads build the tree and pass
 * it to bind. bind takes the root itself as consItemRoot and then looks up the four children in
 * order. It returns the holder, or throws an exception naming the first missing id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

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

import com.peldetec.yuanzi.module.ad.R;

public final class ItemLeSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout consItemRoot;

  @NonNull
  public final ConstraintLayout consSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvSignCoinsCount;

  @NonNull
  public final TextView tvSignDay;

  private ItemLeSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItemRoot, @NonNull ConstraintLayout consSign,
      @NonNull ImageView ivSign, @NonNull TextView tvSignCoinsCount,
      @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.consItemRoot = consItemRoot;
    this.consSign = consSign;
    this.ivSign = ivSign;
    this.tvSignCoinsCount = tvSignCoinsCount;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attach is false. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_le_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, so consItemRoot can never cause a
      // missing-id error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout consItemRoot = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it on the view that was missing. For
      // example, if iv_sign is absent, the two text views are never looked up, and the message
      // names iv_sign.
      id = R.id.cons_sign;
      ConstraintLayout consSign = ViewBindings.findChildViewById(rootView, id);
      if (consSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_coins_count;
      TextView tvSignCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // rootView is passed both as the root and as consItemRoot, so the two fields hold the same
      // object.
      return new ItemLeSignBinding((ConstraintLayout) rootView, consItemRoot, consSign, ivSign,
          tvSignCoinsCount, tvSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
