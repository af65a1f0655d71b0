/*
 * Wraps the item_award_link_task layout: inflates it, then resolves five required children under a
 * ConstraintLayout root into final fields. bind is the only construction path. It reports the
 * first missing child as a NullPointerException carrying that id's resource name, and casts the
 * root only after all five children are found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemAwardLinkTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSureForDailyTasks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class under this id passes; no narrower cast is applied to
   * it.
   */
  @NonNull
  public final View viewLine;

  private ItemAwardLinkTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoins,
      @NonNull TextView tvCount, @NonNull TextView tvSureForDailyTasks, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.tvCount = tvCount;
    this.tvSureForDailyTasks = tvSureForDailyTasks;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardLinkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached, and its layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardLinkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent, not the
    // item root that bind must receive.
    View root = inflater.inflate(R.layout.item_award_link_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardLinkTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Order matters only for error reporting: the first null breaks out of this block and skips
    // every later lookup.
    missingId: {
      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sure_for_daily_tasks;
      TextView tvSureForDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvSureForDailyTasks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a wrong root type throws ClassCastException
      // only once all children exist.
      return new ItemAwardLinkTaskBinding((ConstraintLayout) rootView, ivCoins, tvCount,
          tvSureForDailyTasks, tvTitle, viewLine);
    }
    // For example, with iv_coins and tv_count present but tv_sure_for_daily_tasks absent, id holds
    // the third lookup's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
