/*
 * Binds the views of the fragment_mall_me layout, including a SmartRefreshLayout and a
 * RecyclerView, to typed final fields. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up nine children by id in a fixed order and fails on the first one that is
 * missing. The parent field is not looked up at all: it is the root view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, because the constructor is private. Every field points
 * into the tree under rootView.
 */
public final class FragmentMallMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivTop;

  /**
   * This holds the same object as rootView, set by a cast in bind rather than an id lookup. It is
   * unrelated to the parent argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * This holds the SmartRefreshLayout found under the id refresh, typed as that library class.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private FragmentMallMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivSetting, @NonNull ImageView ivToTop,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout parent,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSetting = ivSetting;
    this.ivToTop = ivToTop;
    this.ivTop = ivTop;
    this.parent = parent;
    this.refresh = refresh;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, not the field of the same name. It only supplies
    // layout params, because attachToRoot is false and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_mall_me, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.csl_title;
      // Each lookup that returns null breaks out with id still set. The first id missing in this
      // order is the one reported, for example csl_title ahead of tv_title.
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before refresh, rv or tv_title are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Execution reaches this point only after all nine lookups succeed. rootView and parent are
      // passed as the same instance.
      return new FragmentMallMeBinding((ConstraintLayout) rootView, cslTitle, ivBack, ivHeaderBg,
          ivSetting, ivToTop, ivTop, parent, refresh, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the failed id in package-qualified form, for example
    // "com.lorrovia.inter:id/refresh" when the refresh view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
