/*
 * Wraps the activity_recyclerview layout under a ConstraintLayout root: a RecyclerView, the
 * included title_bar as a TitleBarBinding, and the tv_no_data label. Both inflate overloads lead
 * to bind, which throws naming the first of the three children it cannot find. The constructor
 * therefore only ever receives non-null views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRecyclerviewBinding implements ViewBinding {

  private final ConstraintLayout rootView;
  public final RecyclerView rv;
  public final TitleBarBinding titleBar;
  public final TextView tvNoData;

  private ActivityRecyclerviewBinding(ConstraintLayout rootView, RecyclerView rv,
    TitleBarBinding titleBar, TextView tvNoData) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
    // Passing false here and calling addView below means root is attached at most once. That
    // happens only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecyclerviewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is resolved before tv_no_data, so a layout lacking both reports title_bar.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityRecyclerviewBinding((ConstraintLayout) rootView, rv, binding_titleBar,
          tvNoData);
    }
    // Reached only by a break, with id holding the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
