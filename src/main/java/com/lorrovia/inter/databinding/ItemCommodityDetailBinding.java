/*
 * Binds the item_commodity_detail layout: a FrameLayout root holding a required ImageView and
 * TextView. Every instance comes from bind, which the inflate overloads call after inflating. It
 * looks up iv_commodity_detail and then tv_commodity_detail, stopping at the first one not found
 * and throwing NullPointerException with its resource name. Once built, the binding only hands
 * back the stored references, so no lookups happen after construction.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemCommodityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommodityDetail;

  @NonNull
  public final TextView tvCommodityDetail;

  private ItemCommodityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommodityDetail, @NonNull TextView tvCommodityDetail) {
    this.rootView = rootView;
    this.ivCommodityDetail = ivCommodityDetail;
    this.tvCommodityDetail = tvCommodityDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_commodity_detail;
      ImageView ivCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityDetail == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.tv_commodity_detail;
      TextView tvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetail == null) {
        break missingId;
      }

      // Cast to FrameLayout to match getRoot(); the cast runs only after both children are found.
      return new ItemCommodityDetailBinding((FrameLayout) rootView, ivCommodityDetail,
          tvCommodityDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
