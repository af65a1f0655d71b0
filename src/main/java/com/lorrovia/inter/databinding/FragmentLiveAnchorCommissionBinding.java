/*
 * Holds typed references to the views of the fragment_live_anchor_commission layout, whose root is
 * a SmartRefreshLayout. Both inflate methods inflate that layout and end in bind, and bind also
 * accepts a view tree that was inflated elsewhere. bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name. If
 * every lookup succeeds, bind hands all the views to the private constructor, so each public field
 * of a finished binding is final and non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind because the constructor is private, and every field points into
 * the single view tree under rootView.
 */
public final class FragmentLiveAnchorCommissionBinding implements ViewBinding {
  /**
   * The inflated root. bind casts this same object for refreshLayout, so getRoot() and
   * refreshLayout always return one and the same view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * groupEmpty and groupList are ConstraintLayout Group views; a visibility change on a Group
   * reaches every view it references, so one call switches a whole set of views.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupList;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCommissionQuestion;

  /**
   * This field is not found by id: it is the root view itself, taken by cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawList;

  @NonNull
  public final Space spaceCardBottom;

  @NonNull
  public final TextView tvFreezeCommission;

  @NonNull
  public final TextView tvHasWithdrawCommission;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNowWithdraw;

  @NonNull
  public final TextView tvSumCommission;

  @NonNull
  public final TextView tvTxtAmount;

  @NonNull
  public final TextView tvTxtFreezeCommission;

  @NonNull
  public final TextView tvTxtHasWithdraw;

  @NonNull
  public final TextView tvTxtSumCommission;

  @NonNull
  public final TextView tvTxtTransName;

  @NonNull
  public final TextView tvTxtWithdrawAmount;

  @NonNull
  public final TextView tvTxtWithdrawList;

  @NonNull
  public final TextView tvTxtWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final View viewEmptyBg;

  @NonNull
  public final View viewListBg;

  @NonNull
  public final View viewListTable;

  @NonNull
  public final View viewTitle;

  private FragmentLiveAnchorCommissionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Group groupEmpty, @NonNull Group groupList, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivCommissionQuestion, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWithdrawList, @NonNull Space spaceCardBottom,
      @NonNull TextView tvFreezeCommission, @NonNull TextView tvHasWithdrawCommission,
      @NonNull TextView tvNoData, @NonNull TextView tvNowWithdraw, @NonNull TextView tvSumCommission,
      @NonNull TextView tvTxtAmount, @NonNull TextView tvTxtFreezeCommission,
      @NonNull TextView tvTxtHasWithdraw, @NonNull TextView tvTxtSumCommission,
      @NonNull TextView tvTxtTransName, @NonNull TextView tvTxtWithdrawAmount,
      @NonNull TextView tvTxtWithdrawList, @NonNull TextView tvTxtWithdrawStatus,
      @NonNull TextView tvWithdrawAmount, @NonNull View viewEmptyBg, @NonNull View viewListBg,
      @NonNull View viewListTable, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupList = groupList;
    this.ivCardBg = ivCardBg;
    this.ivCommissionQuestion = ivCommissionQuestion;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawList = rvWithdrawList;
    this.spaceCardBottom = spaceCardBottom;
    this.tvFreezeCommission = tvFreezeCommission;
    this.tvHasWithdrawCommission = tvHasWithdrawCommission;
    this.tvNoData = tvNoData;
    this.tvNowWithdraw = tvNowWithdraw;
    this.tvSumCommission = tvSumCommission;
    this.tvTxtAmount = tvTxtAmount;
    this.tvTxtFreezeCommission = tvTxtFreezeCommission;
    this.tvTxtHasWithdraw = tvTxtHasWithdraw;
    this.tvTxtSumCommission = tvTxtSumCommission;
    this.tvTxtTransName = tvTxtTransName;
    this.tvTxtWithdrawAmount = tvTxtWithdrawAmount;
    this.tvTxtWithdrawList = tvTxtWithdrawList;
    this.tvTxtWithdrawStatus = tvTxtWithdrawStatus;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.viewEmptyBg = viewEmptyBg;
    this.viewListBg = viewListBg;
    this.viewListTable = viewListTable;
    this.viewTitle = viewTitle;
  }

  /**
   * This narrows ViewBinding.getRoot to SmartRefreshLayout, so callers get the refresh layout
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentLiveAnchorCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced for addView, so it must be non-null in
   * that case.
   */
  @NonNull
  public static FragmentLiveAnchorCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand below so that bind always receives the
    // layout's own root, not the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_live_anchor_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * and returns null when no view has the id. The root must be a SmartRefreshLayout, or the cast
   * at the refresh layout step throws ClassCastException.
   */
  @NonNull
  public static FragmentLiveAnchorCommissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the search. For example, if
      // iv_card_bg is absent, id keeps R.id.iv_card_bg, the later lookups are skipped, and only
      // that id is reported even if others are missing too.
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_list;
      Group groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_commission_question;
      ImageView ivCommissionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionQuestion == null) {
        break missingId;
      }

      // No null check is needed here because the refresh layout is the root itself, so it cannot
      // be missing; the cast can only fail by type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_withdraw_list;
      RecyclerView rvWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawList == null) {
        break missingId;
      }

      id = R.id.space_card_bottom;
      Space spaceCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCardBottom == null) {
        break missingId;
      }

      id = R.id.tv_freeze_commission;
      TextView tvFreezeCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCommission == null) {
        break missingId;
      }

      id = R.id.tv_has_withdraw_commission;
      TextView tvHasWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvHasWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_now_withdraw;
      TextView tvNowWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_sum_commission;
      TextView tvSumCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCommission == null) {
        break missingId;
      }

      id = R.id.tv_txt_amount;
      TextView tvTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAmount == null) {
        break missingId;
      }

      id = R.id.tv_txt_freeze_commission;
      TextView tvTxtFreezeCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFreezeCommission == null) {
        break missingId;
      }

      id = R.id.tv_txt_has_withdraw;
      TextView tvTxtHasWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtHasWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_txt_sum_commission;
      TextView tvTxtSumCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSumCommission == null) {
        break missingId;
      }

      id = R.id.tv_txt_trans_name;
      TextView tvTxtTransName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTransName == null) {
        break missingId;
      }

      id = R.id.tv_txt_withdraw_amount;
      TextView tvTxtWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_txt_withdraw_list;
      TextView tvTxtWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtWithdrawList == null) {
        break missingId;
      }

      id = R.id.tv_txt_withdraw_status;
      TextView tvTxtWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.view_empty_bg;
      View viewEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyBg == null) {
        break missingId;
      }

      id = R.id.view_list_bg;
      View viewListBg = ViewBindings.findChildViewById(rootView, id);
      if (viewListBg == null) {
        break missingId;
      }

      id = R.id.view_list_table;
      View viewListTable = ViewBindings.findChildViewById(rootView, id);
      if (viewListTable == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast a second time for the root
      // field, which makes root and refreshLayout the same object.
      return new FragmentLiveAnchorCommissionBinding((SmartRefreshLayout) rootView, groupEmpty,
          groupList, ivCardBg, ivCommissionQuestion, refreshLayout, rvWithdrawList,
          spaceCardBottom, tvFreezeCommission, tvHasWithdrawCommission, tvNoData, tvNowWithdraw,
          tvSumCommission, tvTxtAmount, tvTxtFreezeCommission, tvTxtHasWithdraw,
          tvTxtSumCommission, tvTxtTransName, tvTxtWithdrawAmount, tvTxtWithdrawList,
          tvTxtWithdrawStatus, tvWithdrawAmount, viewEmptyBg, viewListBg, viewListTable, viewTitle);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName gives
    // the package:type/entry form, so a missing tv_no_data yields a message ending in
    // id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail
    // when bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
