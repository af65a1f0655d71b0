/*
 * Binds the deduction recommendation layout, rooted in a ConstraintLayout, to eleven typed
 * children, among them a MarqueeTextView, a SmartRefreshLayout and a RecyclerView. inflate
 * produces the tree and passes it straight to bind. bind resolves every child in a fixed order and
 * throws on the first absent ID, so a holder it returns never lacks a view.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.widget.bottombar.MarqueeTextView;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityDeductionRecommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clHint;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MarqueeTextView descView;

  @NonNull
  public final ImageView ivDeductionBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Found as a descendant by ID, so it is distinct from the rootView that getRoot returns, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoData;

  /**
   * Three ImageView and two ConstraintLayout parameters sit side by side, so the order here and in
   * bind's final call must match; otherwise fields receive the wrong views.
   */
  private ActivityDeductionRecommBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clHint, @NonNull ConstraintLayout clTitle,
      @NonNull MarqueeTextView descView, @NonNull ImageView ivDeductionBack,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToTop, @NonNull View line,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rv, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clTitle = clTitle;
    this.descView = descView;
    this.ivDeductionBack = ivDeductionBack;
    this.ivTitle = ivTitle;
    this.ivToTop = ivToTop;
    this.line = line;
    this.refresh = refresh;
    this.rootContainer = rootContainer;
    this.rv = rv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeductionRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeductionRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deduction_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeductionRecommBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of lookups decides the reported ID when several are missing: with iv_title and rv
    // both absent, bind breaks at iv_title and never checks rv.
    missingId: {
      id = R.id.cl_hint;
      LinearLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.desc_view;
      MarqueeTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iv_deduction_back;
      ImageView ivDeductionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDeductionBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityDeductionRecommBinding((ConstraintLayout) rootView, clHint, clTitle,
          descView, ivDeductionBack, ivTitle, ivToTop, line, refresh, rootContainer, rv, tvNoData);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
