/*
 * Holds the weal-center fragment layout's root, two lists and a balance text. Both inflate
 * overloads create the layout without attaching it and pass the root to bind. bind resolves the
 * ids in order and throws a NullPointerException naming the first missing one; after that the
 * final fields are set once and never change.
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
 * Binds the game_fragment_task_weal_center layout: the views its screen (TaskWealFragment.kt) reads.
 */
public final class GameFragmentTaskWealCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvIcon and rvTask are both RecyclerViews found by separate ids, so swapping those ids in the
   * layout would swap the lists with no error.
   */
  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvBalance;

  private GameFragmentTaskWealCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIcon,
      @NonNull RecyclerView rvTask,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.rvIcon = rvIcon;
    this.rvTask = rvTask;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTaskWealCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTaskWealCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.game_fragment_task_weal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTaskWealCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw, and a pass with no failures returns from inside.
    missingId: {
      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new GameFragmentTaskWealCenterBinding((ConstraintLayout) rootView, rvIcon, rvTask, tvBalance);
    }
    // For example, a layout without tv_balance gets here with id set to R.id.tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
