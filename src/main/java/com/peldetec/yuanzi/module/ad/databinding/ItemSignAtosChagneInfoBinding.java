/*
 * Binds the item_sign_atos_chagne_info layout and exposes its three required TextViews, tvDollar,
 * tvMoney and tvTime, under a ConstraintLayout root. inflate creates the view tree and delegates
 * to bind. bind resolves the three ids in a fixed order and builds the holder only when all
 * resolve. Each call returns a fresh holder, and no state is kept between calls.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemSignAtosChagneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ItemSignAtosChagneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDollar, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDollar = tvDollar;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignAtosChagneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignAtosChagneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches here, because attaching
    // would make it return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_sign_atos_chagne_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignAtosChagneInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can report exactly which one was
    // missing.
    int id;
    // Lookups stop at the first failure: if tv_money and tv_time are both absent, only tv_money is
    // reported.
    missingId: {
      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ItemSignAtosChagneInfoBinding((ConstraintLayout) rootView, tvDollar, tvMoney,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException rather than a null field, so every public
    // field stays non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
