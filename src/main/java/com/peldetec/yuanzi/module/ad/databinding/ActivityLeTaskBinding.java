/*
 * Binds the task screen layout, whose ConstraintLayout root holds fifteen looked-up children.
 * These include three ConstraintLayouts, a back image, a plain View, a LinearLayout, three
 * RecyclerViews, a NestedScrollView, a status bar view and four text views. Both inflate overloads
 * pass the inflated root to bind. bind resolves the children in declaration order and either
 * returns a binding built by the private constructor or throws, naming the first id that was not
 * found. All fields are final, so the binding always refers to the tree it was bound to.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvefen.sdk.weiget.StatusBarView;
import com.peldetec.yuanzi.module.ad.R;

public final class ActivityLeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBackLeTask;

  /**
   * Declared as plain View, so this field accepts whatever view class carries its id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLikeTitle;

  @NonNull
  public final RecyclerView mRecyclerViewActivity;

  @NonNull
  public final RecyclerView mRecyclerViewLink;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final ConstraintLayout rlMoney;

  @NonNull
  public final StatusBarView topView;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvTomorrowCoins;

  /**
   * Private, so instances exist only after bind has checked all fifteen lookups.
   */
  private ActivityLeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBackLeTask, @NonNull View line, @NonNull LinearLayout llLikeTitle,
      @NonNull RecyclerView mRecyclerViewActivity, @NonNull RecyclerView mRecyclerViewLink,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewSign,
      @NonNull ConstraintLayout rlMoney, @NonNull StatusBarView topView, @NonNull TextView tvSign,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignName,
      @NonNull TextView tvTomorrowCoins) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.consTop = consTop;
    this.ivBackLeTask = ivBackLeTask;
    this.line = line;
    this.llLikeTitle = llLikeTitle;
    this.mRecyclerViewActivity = mRecyclerViewActivity;
    this.mRecyclerViewLink = mRecyclerViewLink;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewSign = recyclerViewSign;
    this.rlMoney = rlMoney;
    this.topView = topView;
    this.tvSign = tvSign;
    this.tvSignCount = tvSignCount;
    this.tvSignName = tvSignName;
    this.tvTomorrowCoins = tvTomorrowCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below instead of through the
    // inflater, which would otherwise return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.activity_le_task, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the error path with id holding that lookup. For example, if only
    // tv_sign_count is missing, every earlier lookup succeeds and the error names it.
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back_le_task;
      ImageView ivBackLeTask = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeTask == null) {
        break missingId;
      }

      // Each typed lookup throws ClassCastException at assignment if its id belongs to an
      // incompatible class; because line is declared as View, any class passes here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_like_title;
      LinearLayout llLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLikeTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewActivity;
      RecyclerView mRecyclerViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLink;
      RecyclerView mRecyclerViewLink = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLink == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.rl_money;
      ConstraintLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.top_view;
      StatusBarView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_coins;
      TextView tvTomorrowCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCoins == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null. The cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ActivityLeTaskBinding((ConstraintLayout) rootView, consTitle, consTop,
          ivBackLeTask, line, llLikeTitle, mRecyclerViewActivity, mRecyclerViewLink,
          nestedScrollView, recyclerViewSign, rlMoney, topView, tvSign, tvSignCount, tvSignName,
          tvTomorrowCoins);
    }
    // With only the last lookup failing, the message reads like "Missing required view with ID:
    // <package>:id/tv_tomorrow_coins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
