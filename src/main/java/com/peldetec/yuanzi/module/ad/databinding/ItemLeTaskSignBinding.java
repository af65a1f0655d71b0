/*
 * Holds the item_le_task_sign layout's ConstraintLayout root, an inner ConstraintLayout, an
 * ImageView and three text views: the coin count, the day and tv_sign_timer_1. The inflate
 * overloads build the view tree and hand it to bind. bind uses the root itself as consItemRoot and
 * then looks up the five children in order. It returns the holder only when all are found, and
 * otherwise throws an exception naming the first missing id.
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

public final class ItemLeTaskSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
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

  /**
   * Found under the id tv_sign_timer_1. This is the only child not shared with the item_le_sign
   * layout's holder.
   */
  @NonNull
  public final TextView tvSignTimer1;

  private ItemLeTaskSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItemRoot, @NonNull ConstraintLayout consSign,
      @NonNull ImageView ivSign, @NonNull TextView tvSignCoinsCount,
      @NonNull TextView tvSignDay, @NonNull TextView tvSignTimer1) {
    this.rootView = rootView;
    this.consItemRoot = consItemRoot;
    this.consSign = consSign;
    this.ivSign = ivSign;
    this.tvSignCoinsCount = tvSignCoinsCount;
    this.tvSignDay = tvSignDay;
    this.tvSignTimer1 = tvSignTimer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters. Adding to it happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_le_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeTaskSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Taking the root itself means there is no id to search for and no missing-id failure for
      // this field. A root of another class throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout consItemRoot = (ConstraintLayout) rootView;

      // Each lookup records its id first, so the exception after the block names the first child
      // that was not found. For example, if tv_sign_day is absent, tv_sign_timer_1 is never
      // searched, and the message names tv_sign_day.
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

      id = R.id.tv_sign_timer_1;
      TextView tvSignTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimer1 == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views. The same root object fills both
      // rootView and consItemRoot.
      return new ItemLeTaskSignBinding((ConstraintLayout) rootView, consItemRoot, consSign, ivSign,
          tvSignCoinsCount, tvSignDay, tvSignTimer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
