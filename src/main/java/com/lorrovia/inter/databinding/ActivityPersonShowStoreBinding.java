/*
 * Binds the person-show store layout's views to typed fields: a top image, a SmartRefreshLayout, a
 * RecyclerView and a no-data label. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks four required ids in order and either builds the binding or throws for the
 * first one that is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPersonShowStoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTopBg;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvView;

  public final TextView tvNoData;

  private ActivityPersonShowStoreBinding(ConstraintLayout rootView, ImageView ivTopBg,
      SmartRefreshLayout refreshLayout, RecyclerView rvView, TextView tvNoData) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.rvView = rvView;
    this.tvNoData = tvNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonShowStoreBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonShowStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_show_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonShowStoreBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if rv_view is missing, iv_top_bg and refresh_layout are found first. The break then
    // leaves id at R.id.rv_view, and tv_no_data is never looked up.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityPersonShowStoreBinding((ConstraintLayout) rootView, ivTopBg, refreshLayout,
          rvView, tvNoData);
    }
    // getResourceName turns the numeric id back into its full resource name, so the thrown message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
