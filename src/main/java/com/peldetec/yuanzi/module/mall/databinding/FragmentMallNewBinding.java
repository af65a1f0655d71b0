/*
 * Gives typed access to the ten required children of the mall new layout, including a refresh
 * container, a marquee view, a text switcher and a DrawableTextView, through final fields set
 * once. Either inflate overload builds the tree from the layout resource and passes its root to
 * bind. bind searches each child by id and throws on the first absent one, so a returned instance
 * holds only found views.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.mall.R;

public final class FragmentMallNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MarqueeView marview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView toTopView;

  @NonNull
  public final TextSwitcher tsSearch;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Reached only from bind, which passes the views in declaration order.
   */
  private FragmentMallNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivTop, @NonNull MarqueeView marview,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull ImageView toTopView, @NonNull TextSwitcher tsSearch, @NonNull TextView tvNoData,
      @NonNull DrawableTextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivTop = ivTop;
    this.marview = marview;
    this.refresh = refresh;
    this.rv = rv;
    this.toTopView = toTopView;
    this.tsSearch = tsSearch;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters from the file are not resolved against a
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here. When attachToParent is true the root is added by hand, which
   * needs a non-null parent, and that add precedes bind, so a missing child throws with the root
   * already in place.
   */
  @NonNull
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before searching, which is what lets the error name the right child.
   * With iv_back and iv_header_bg present but iv_top absent, the break leaves id as R.id.iv_top
   * and marview onward is skipped.
   */
  @NonNull
  public static FragmentMallNewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.marview;
      MarqueeView marview = ViewBindings.findChildViewById(rootView, id);
      if (marview == null) {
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

      id = R.id.to_top_view;
      ImageView toTopView = ViewBindings.findChildViewById(rootView, id);
      if (toTopView == null) {
        break missingId;
      }

      id = R.id.ts_search;
      TextSwitcher tsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tsSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DrawableTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass, so a root of another type throws
      // ClassCastException here.
      return new FragmentMallNewBinding((ConstraintLayout) rootView, ivBack, ivHeaderBg, ivTop,
          marview, refresh, rv, toTopView, tsSearch, tvNoData, tvSearch);
    }
    // Turns the kept id into its full resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
