/*
 * Binds the views of the layout_person_show_rank_dialog layout to public final fields: a
 * RecyclerView, several TextViews and images, a Space and two plain Views. Both inflate methods
 * build the view tree from the resource and then pass its root to bind, so every instance comes
 * out of bind. bind looks up the twelve children in a fixed order and constructs the object only
 * after all of them are found. The first missing child stops the search, and its resource name
 * goes into the thrown NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowRankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleIcon;

  /**
   * This binding sets no adapter or layout manager on the list; callers attach them before it can
   * show rows.
   */
  @NonNull
  public final RecyclerView rvRankView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvRankLevel;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankShow;

  /**
   * viewInfoBg and viewTitleBg are typed as plain View, so without a cast only View methods are
   * available on them.
   */
  @NonNull
  public final View viewInfoBg;

  @NonNull
  public final View viewTitleBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutPersonShowRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivTitleIcon,
      @NonNull RecyclerView rvRankView, @NonNull Space spaceBottom, @NonNull TextView tvBottomTip,
      @NonNull TextView tvRankLevel, @NonNull TextView tvRankName, @NonNull TextView tvRankNum,
      @NonNull TextView tvRankShow, @NonNull View viewInfoBg, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitleIcon = ivTitleIcon;
    this.rvRankView = rvRankView;
    this.spaceBottom = spaceBottom;
    this.tvBottomTip = tvBottomTip;
    this.tvRankLevel = tvRankLevel;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankShow = tvRankShow;
    this.viewInfoBg = viewInfoBg;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes root the layout's own top view, which bind needs;
    // if attaching is requested, parent must not be null for addView to work.
    View root = inflater.inflate(R.layout.layout_person_show_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowRankDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Each step
    // writes id before searching, so after a break id names the view that was missing. Example: if
    // iv_close is absent, the search stops there, id equals R.id.iv_close, and iv_title_icon and
    // the later views are never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.rv_rank_view;
      RecyclerView rvRankView = ViewBindings.findChildViewById(rootView, id);
      if (rvRankView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_rank_level;
      TextView tvRankLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLevel == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_show;
      TextView tvRankShow = ViewBindings.findChildViewById(rootView, id);
      if (tvRankShow == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // All twelve views were found by this point; the root is cast to ConstraintLayout, so a
      // layout with another root type would fail here with ClassCastException.
      return new LayoutPersonShowRankDialogBinding((ConstraintLayout) rootView, ivBg, ivClose,
          ivTitleIcon, rvRankView, spaceBottom, tvBottomTip, tvRankLevel, tvRankName, tvRankNum,
          tvRankShow, viewInfoBg, viewTitleBg);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
