/*
 * Binds the layout_person_show_reward_dialog layout to typed fields, including a nested binding
 * for an included reward item. inflate builds the view tree and passes its root to bind. bind
 * finds nine children in order, wraps the one with id layout_reward_one in an
 * ItemPersonShowRewardLayoutBinding, and constructs the object only when every lookup has
 * succeeded. A missing child stops binding with a NullPointerException that carries its resource
 * name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierReward;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Holds a binding rather than a View, so the children of the included layout are reached through
   * the fields of layoutRewardOne.
   */
  @NonNull
  public final ItemPersonShowRewardLayoutBinding layoutRewardOne;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views plus the nested binding it
   * built.
   */
  private LayoutPersonShowRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierReward, @NonNull ImageView ivBgIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopIcon, @NonNull ItemPersonShowRewardLayoutBinding layoutRewardOne,
      @NonNull RecyclerView rvView, @NonNull Space spaceBottom, @NonNull TextView tvKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierReward = barrierReward;
    this.ivBgIcon = ivBgIcon;
    this.ivClose = ivClose;
    this.ivTopIcon = ivTopIcon;
    this.layoutRewardOne = layoutRewardOne;
    this.rvView = rvView;
    this.spaceBottom = spaceBottom;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself for bind; addView then attaches it by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_person_show_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowRewardDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.barrier_reward;
      Barrier barrierReward = ViewBindings.findChildViewById(rootView, id);
      if (barrierReward == null) {
        break missingId;
      }

      id = R.id.iv_bg_icon;
      ImageView ivBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.layout_reward_one;
      // The include is looked up as a plain View and checked for null before the nested bind, so a
      // missing include is reported with the layout_reward_one id.
      View layoutRewardOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardOne == null) {
        break missingId;
      }
      // An exception from this nested bind propagates from this call rather than through the
      // missingId block, and it comes before rv_view and the later views are searched.
      ItemPersonShowRewardLayoutBinding binding_layoutRewardOne = ItemPersonShowRewardLayoutBinding.bind(layoutRewardOne);

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores the nested binding object, not the raw included View, in layoutRewardOne; the root
      // must be a ConstraintLayout for the cast to succeed.
      return new LayoutPersonShowRewardDialogBinding((ConstraintLayout) rootView, barrierReward,
          ivBgIcon, ivClose, ivTopIcon, binding_layoutRewardOne, rvView, spaceBottom, tvKnow,
          tvTitle);
    }
    // id still holds the last id assigned before the break, so the message names exactly the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
