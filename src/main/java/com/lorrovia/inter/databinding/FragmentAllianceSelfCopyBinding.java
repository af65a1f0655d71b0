/*
 * Holds typed, final references to the thirteen required views of the fragment_alliance_self_copy
 * layout and to its ConstraintLayout root. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each child by ID and either throws on the first
 * one absent or calls the private constructor, so bind is the only way an instance is made. After
 * that, the object only hands out the views it was given and never looks them up again.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentAllianceSelfCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCopyContainer;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final ImageView ivSelfBack;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCopyTip;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final View viewCardBg;

  @NonNull
  public final View viewHistoryBg;

  /**
   * Parameters run in the same order as the fields and as the arguments in bind; swapping two of
   * one type, such as rvGrid and rvHistory, would still compile but bind the wrong views.
   */
  private FragmentAllianceSelfCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCopyContainer, @NonNull Group groupHistory,
      @NonNull ImageView ivDeleteText, @NonNull ImageView ivSelfBack,
      @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvHistory, @NonNull Space spaceBottom,
      @NonNull TextView tvCopyTip, @NonNull TextView tvCopyUrl, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvSelfTitle, @NonNull View viewCardBg, @NonNull View viewHistoryBg) {
    // bind has already checked every argument for null, which is what backs the @NonNull on each
    // field.
    this.rootView = rootView;
    this.etCopyContainer = etCopyContainer;
    this.groupHistory = groupHistory;
    this.ivDeleteText = ivDeleteText;
    this.ivSelfBack = ivSelfBack;
    this.rvGrid = rvGrid;
    this.rvHistory = rvHistory;
    this.spaceBottom = spaceBottom;
    this.tvCopyTip = tvCopyTip;
    this.tvCopyUrl = tvCopyUrl;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSelfTitle = tvSelfTitle;
    this.viewCardBg = viewCardBg;
    this.viewHistoryBg = viewHistoryBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllianceSelfCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllianceSelfCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_alliance_self_copy, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID not found under rootView, such as
   * "com.lorrovia.inter:id/rv_grid". Throws ClassCastException if every view is found but rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAllianceSelfCopyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error names its ID.
    int id;
    // Lookups run in alphabetical order of ID name, so when several views are absent the error
    // names the earliest one: if rv_grid and tv_copy_url are both missing, the message names
    // rv_grid.
    missingId: {
      id = R.id.et_copy_container;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to EditText on assignment, so a view of another type under this ID throws
      // ClassCastException here instead of breaking out.
      EditText etCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCopyContainer == null) {
        break missingId;
      }

      id = R.id.group_history;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.iv_self_back;
      ImageView ivSelfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBack == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_copy_tip;
      TextView tvCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTip == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_self_title;
      TextView tvSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTitle == null) {
        break missingId;
      }

      id = R.id.view_card_bg;
      View viewCardBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBg == null) {
        break missingId;
      }

      id = R.id.view_history_bg;
      View viewHistoryBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryBg == null) {
        break missingId;
      }

      return new FragmentAllianceSelfCopyBinding((ConstraintLayout) rootView, etCopyContainer,
          groupHistory, ivDeleteText, ivSelfBack, rvGrid, rvHistory, spaceBottom, tvCopyTip,
          tvCopyUrl, tvHistoryTitle, tvSelfTitle, viewCardBg, viewHistoryBg);
    }
    // getResourceName turns the int ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
