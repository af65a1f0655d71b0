/*
 * Binds activity_browse_earn_coins, exposing its ConstraintLayout root and eight children: a
 * ConstraintLayout, two images, a ProgressBar, a SmartRefreshLayout, a RecyclerView and two
 * TextViews. The inflate overloads create the tree and delegate to bind, which looks up each child
 * by id and either returns a binding with every field set or throws a NullPointerException naming
 * the missing view.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

@SuppressWarnings("rawtypes")
public final class ActivityBrowseEarnCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private ActivityBrowseEarnCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ImageView ivLightning,
      @NonNull ImageView ivToTop, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvCoinHint,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.ivLightning = ivLightning;
    this.ivToTop = ivToTop;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rv = rv;
    this.tvCoinHint = tvCoinHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root bind received; every child field lies somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityBrowseEarnCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and nothing attached; the root's layout_ attributes then have no
    // parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseEarnCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browse_earn_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseEarnCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.cl_coin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Any ProgressBar or subclass under progress_bar is accepted; a different view class throws
      // ClassCastException here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_coin_hint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityBrowseEarnCoinsBinding((ConstraintLayout) rootView, clCoin, ivLightning,
          ivToTop, progressBar, refresh, rv, tvCoinHint, tvNoData);
    }
    // The thrown message is "Missing required view with ID: " followed by the resource name, e.g.
    // one ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
