/*
 * Wraps the view tree of the activity_mall_history layout and gives typed, non-null handles to its
 * twelve named views and to the root ConstraintLayout. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required id in a fixed order and only then calls the private constructor.
 * So a binding never exists with a missing view: the first id not found ends in a
 * NullPointerException that names it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallHistoryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmBar;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final CheckBox cbxAll;

  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityMallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmBar, @NonNull Button btnDel, @NonNull CheckBox cbxAll,
      @NonNull Group gpEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivToTop, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvEdit, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmBar = btmBar;
    this.btnDel = btnDel;
    this.cbxAll = cbxAll;
    this.gpEmpty = gpEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivToTop = ivToTop;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // and leaves the attach to the step below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mall_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so when attachToParent is true the root is already a child
    // of parent by the time the lookups run.
    return bind(root);
  }

  @NonNull
  public static ActivityMallHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error message below reads it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Lookups run in field order: with btm_bar present but btn_del absent,
    // id stays R.id.btn_del and the message names that id.
    missingId: {
      id = R.id.btm_bar;
      ConstraintLayout btmBar = ViewBindings.findChildViewById(rootView, id);
      if (btmBar == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.cbx_all;
      CheckBox cbxAll = ViewBindings.findChildViewById(rootView, id);
      if (cbxAll == null) {
        break missingId;
      }

      id = R.id.gp_empty;
      Group gpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMallHistoryBinding((ConstraintLayout) rootView, btmBar, btnDel, cbxAll,
          gpEmpty, ivBack, ivEmpty, ivToTop, refresh, rv, tvEdit, tvEmpty, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_title is reported
    // with id/tv_title at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
