/*
 * Wraps the task-message fragment layout: a refresh container, a list and a no-data text under a
 * ConstraintLayout root. A binding exists only after bind has found all three ids. inflate creates
 * the tree and routes it through bind, and a missing id ends in a NullPointerException that names
 * it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the game_fragment_task_msg layout: the views its screen (TaskMsgFragment.kt) reads.
 */
public final class GameFragmentTaskMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id, refresh, is also used by other layouts in this package, but each lookup searches only
   * inside its own rootView, so the ids don't clash.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoData;

  private GameFragmentTaskMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_fragment_task_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTaskMsgBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failing lookup can still be read after a break.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new GameFragmentTaskMsgBinding((ConstraintLayout) rootView, refresh, rv, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
