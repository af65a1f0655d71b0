/*
 * Binds the activity_more_good_shop layout, exposing its root ConstraintLayout and nine child
 * views: five ImageViews, a SmartRefreshLayout, a RecyclerView and two TextViews. inflate always
 * inflates with attachToRoot false, optionally adds the root to the given parent, then calls bind.
 * bind resolves the nine ids in field order and throws NullPointerException naming the first one
 * not found. The private constructor is reached only when every lookup succeeds.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityMoreGoodShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoodShopBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Only the view is bound; this class registers no refresh or load listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The element with id title must be an ImageView or a subclass, because bind's assignment casts
   * to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with views already checked to be non-null. The first four view
   * parameters are all ImageView, so reordering them would still compile but would bind the wrong
   * views.
   */
  private ActivityMoreGoodShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoodShopBack, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivToTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull ImageView title,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoodShopBack = ivGoodShopBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivToTop = ivToTop;
    this.refresh = refresh;
    this.rv = rv;
    this.title = title;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching, when requested,
    // is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_good_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGoodShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_good_shop_back;
      ImageView ivGoodShopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShopBack == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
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

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMoreGoodShopBinding((ConstraintLayout) rootView, ivBg, ivGoodShopBack,
          ivHeaderBg, ivToTop, refresh, rv, title, tvNoData, tvTitle);
    }
    // For example, if iv_bg and iv_good_shop_back are found but iv_header_bg is not, id equals
    // R.id.iv_header_bg here, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
