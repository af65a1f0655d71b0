/*
 * Binds the views of the activity_alliance_fans_list layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and end in bind,
 * and bind can also be called on a root inflated elsewhere. bind finds thirteen child views by ID
 * and builds the binding only if every one is present. Once built, the object holds no other
 * state, and every field points into the single tree under getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllianceFansListBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupEmpty and groupList are ConstraintLayout Groups, so setting visibility on either one
   * applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupList;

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

  @NonNull
  public final TextView tvTxtFansHeader;

  @NonNull
  public final TextView tvTxtFansName;

  @NonNull
  public final TextView tvTxtFansTime;

  @NonNull
  public final View viewEmptyBg;

  @NonNull
  public final View viewListBg;

  @NonNull
  public final View viewListTable;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAllianceFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull Group groupList, @NonNull ImageView ivSelfBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvNoData, @NonNull TextView tvSelfTitle,
      @NonNull TextView tvTxtFansHeader, @NonNull TextView tvTxtFansName,
      @NonNull TextView tvTxtFansTime, @NonNull View viewEmptyBg, @NonNull View viewListBg,
      @NonNull View viewListTable) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupList = groupList;
    this.ivSelfBack = ivSelfBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvSelfTitle = tvSelfTitle;
    this.tvTxtFansHeader = tvTxtFansHeader;
    this.tvTxtFansName = tvTxtFansName;
    this.tvTxtFansTime = tvTxtFansTime;
    this.viewEmptyBg = viewEmptyBg;
    this.viewListBg = viewListBg;
    this.viewListTable = viewListTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToRoot so that it returns the layout root rather than the
    // parent. The parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_alliance_fans_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceFansListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block and skips the return. Because id is set just before each lookup,
    // it still holds the ID that failed. For example, if tv_no_data is absent, the five earlier
    // lookups succeed, id equals R.id.tv_no_data, and no later view is looked up.
    missingId: {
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

      id = R.id.tv_txt_fans_header;
      TextView tvTxtFansHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFansHeader == null) {
        break missingId;
      }

      id = R.id.tv_txt_fans_name;
      TextView tvTxtFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFansName == null) {
        break missingId;
      }

      id = R.id.tv_txt_fans_time;
      TextView tvTxtFansTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFansTime == null) {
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

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAllianceFansListBinding((ConstraintLayout) rootView, groupEmpty, groupList,
          ivSelfBack, refreshLayout, rvList, tvNoData, tvSelfTitle, tvTxtFansHeader,
          tvTxtFansName, tvTxtFansTime, viewEmptyBg, viewListBg, viewListTable);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.lorrovia.inter:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified straight from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
