/*
 * Gives typed access to the task-withdraw fragment layout: a nested ConstraintLayout, a list and
 * three text views under the root. inflate builds the tree unattached, adds it to the parent only
 * when asked, and hands the root to bind. bind looks the five ids up in order, builds the binding
 * only when all of them exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.game.R;

/**
 * Binds the game_fragment_task_withdraw layout: the views its screen (TaskWithdrawFragment.kt) reads.
 */
public final class GameFragmentTaskWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root ConstraintLayout; the root itself is the private rootView,
   * not this field.
   */
  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvHistory;

  private GameFragmentTaskWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWithdraw,
      @NonNull RecyclerView rvType,
      @NonNull TextView tvAlert,
      @NonNull TextView tvCoinCount,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.clWithdraw = clWithdraw;
    this.rvType = rvType;
    this.tvAlert = tvAlert;
    this.tvCoinCount = tvCoinCount;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the root's LayoutParams; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.game_fragment_task_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTaskWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and the first null stops the rest.
      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // All five references are non-null here, which the @NonNull field annotations rely on.
      return new GameFragmentTaskWithdrawBinding((ConstraintLayout) rootView, clWithdraw, rvType, tvAlert, tvCoinCount, tvHistory);
    }
    // Resolving the name needs the view's Resources, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
