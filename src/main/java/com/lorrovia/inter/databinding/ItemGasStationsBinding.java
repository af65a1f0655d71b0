/*
 * Gives typed access to the item_gas_stations layout: two image views and six text views under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind searches
 * eight child IDs one after another and builds the instance only if every search succeeds. The
 * first absent ID ends the search and is reported in a NullPointerException.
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

public final class ItemGasStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGasStations;

  @NonNull
  public final ImageView ivGoGd;

  @NonNull
  public final TextView tvGasAddress;

  @NonNull
  public final TextView tvGasName;

  @NonNull
  public final TextView tvGasNum;

  @NonNull
  public final TextView tvGasPrice;

  @NonNull
  public final TextView tvGasPriceReduce;

  @NonNull
  public final TextView tvGoGd;

  /**
   * Private, so it is reachable only from bind once all eight views are known to be non-null.
   */
  private ItemGasStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGasStations, @NonNull ImageView ivGoGd, @NonNull TextView tvGasAddress,
      @NonNull TextView tvGasName, @NonNull TextView tvGasNum, @NonNull TextView tvGasPrice,
      @NonNull TextView tvGasPriceReduce, @NonNull TextView tvGoGd) {
    this.rootView = rootView;
    this.ivGasStations = ivGasStations;
    this.ivGoGd = ivGoGd;
    this.tvGasAddress = tvGasAddress;
    this.tvGasName = tvGasName;
    this.tvGasNum = tvGasNum;
    this.tvGasPrice = tvGasPrice;
    this.tvGasPriceReduce = tvGasPriceReduce;
    this.tvGoGd = tvGoGd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind searches this item's root.
    View root = inflater.inflate(R.layout.item_gas_stations, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.iv_gas_stations;
      // findChildViewById searches only the views below rootView and returns null when none of
      // them has the ID.
      ImageView ivGasStations = ViewBindings.findChildViewById(rootView, id);
      if (ivGasStations == null) {
        break missingId;
      }

      id = R.id.iv_go_gd;
      ImageView ivGoGd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoGd == null) {
        break missingId;
      }

      id = R.id.tv_gas_address;
      TextView tvGasAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGasAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_name;
      TextView tvGasName = ViewBindings.findChildViewById(rootView, id);
      if (tvGasName == null) {
        break missingId;
      }

      id = R.id.tv_gas_num;
      TextView tvGasNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGasNum == null) {
        break missingId;
      }

      id = R.id.tv_gas_price;
      TextView tvGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_gas_price_reduce;
      TextView tvGasPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGasPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_go_gd;
      TextView tvGoGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires a ConstraintLayout root.
      return new ItemGasStationsBinding((ConstraintLayout) rootView, ivGasStations, ivGoGd,
          tvGasAddress, tvGasName, tvGasNum, tvGasPrice, tvGasPriceReduce, tvGoGd);
    }
    // Example: if tv_gas_num is missing, the search stops after four successful lookups and the
    // message carries tv_gas_num's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
