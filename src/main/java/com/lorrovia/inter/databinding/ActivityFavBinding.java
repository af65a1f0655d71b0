/*
 * Binds the activity_fav layout and resolves twelve views: a RecyclerView, a bottom bar with a
 * delete button and an all checkbox, an empty Group with its image and text, and the back,
 * switch-layout, to-top, edit and title views. bind looks up every view in the order the fields
 * are declared and returns a binding only when all twelve exist; both inflate overloads delegate
 * to it. Code that holds the binding reads these fields directly and does not search the tree
 * again.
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

public final class ActivityFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom bar is itself a ConstraintLayout nested inside the root, and it is found as a
   * descendant like any other view.
   */
  @NonNull
  public final ConstraintLayout btmBar;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final CheckBox cbxAll;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references
   * together, so gpEmpty acts on its member views as a unit rather than drawing anything itself.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSwitchLayout;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmBar, @NonNull Button btnDel, @NonNull CheckBox cbxAll,
      @NonNull Group gpEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSwitchLayout, @NonNull ImageView ivToTop, @NonNull RecyclerView rv,
      @NonNull TextView tvEdit, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmBar = btmBar;
    this.btnDel = btnDel;
    this.cbxAll = cbxAll;
    this.gpEmpty = gpEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivSwitchLayout = ivSwitchLayout;
    this.ivToTop = ivToTop;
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
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fav, parent, false);
    // When attachToParent is true, the parent must be non-null; with the single-argument inflate,
    // the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one exit: the first missing view breaks out with id set to it, so a
    // layout missing both btm_bar and tv_title reports only btm_bar.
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
      // A Group is still a View subclass, which is why the same generic lookup can return it.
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

      id = R.id.iv_switch_layout;
      ImageView ivSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLayout == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is found by R.id.rv, the same ID name the company-list binding uses; the lookup
      // searches only under this root, so the two layouts do not interfere.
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

      // The cast to ConstraintLayout is unchecked; a different root type throws ClassCastException
      // here, after all twelve children have already been found.
      return new ActivityFavBinding((ConstraintLayout) rootView, btmBar, btnDel, cbxAll, gpEmpty,
          ivBack, ivEmpty, ivSwitchLayout, ivToTop, rv, tvEdit, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
