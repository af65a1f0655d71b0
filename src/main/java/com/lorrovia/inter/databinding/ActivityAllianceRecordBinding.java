/*
 * Binds the activity_alliance_record layout to five typed fields: a back image, a
 * SmartRefreshLayout, a RecyclerView and two text views. Both inflate overloads end in bind, which
 * can also be called on a root inflated elsewhere. bind checks each ID in a fixed order and either
 * returns a complete binding or throws a NullPointerException, so a returned binding never has
 * null fields.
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

public final class ActivityAllianceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelfTitle;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private ActivityAllianceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvNoData, @NonNull TextView tvSelfTitle) {
    this.rootView = rootView;
    this.ivSelfBack = ivSelfBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvSelfTitle = tvSelfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is not attached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alliance_record, parent, false);
    // Needs a non-null parent when true. The view was inflated unattached so that bind receives
    // the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps to the throw below with id still set to that view's ID. For
    // example, a layout lacking rv_list fails after iv_self_back and refresh_layout have been
    // found, and tv_no_data is never tried.
    missingId: {
      id = R.id.iv_self_back;
      ImageView ivSelfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_self_title;
      TextView tvSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityAllianceRecordBinding((ConstraintLayout) rootView, ivSelfBack, refreshLayout,
          rvList, tvNoData, tvSelfTitle);
    }
    // getResourceName turns the integer ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
