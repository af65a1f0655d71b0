/*
 * Gives typed access to the task-mall fragment layout: an avatar image, a refresh container, a
 * list and four text views under the root. bind checks the seven ids one after another, stops at
 * the first that isn't found and throws a NullPointerException with that id's resource name.
 * inflate only creates the view tree and delegates to bind, so both paths end with the same
 * checks.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds the game_fragment_task_mall layout: the views its screen (TaskMallFragment.kt) reads.
 */
public final class GameFragmentTaskMallBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCoinCc;

  @NonNull
  public final TextView tvName;

  /**
   * Like every field here, it is never null once the binding is built, because bind returns only
   * after all lookups succeed.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOrders;

  private GameFragmentTaskMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv,
      @NonNull TextView tvCoinCc,
      @NonNull TextView tvName,
      @NonNull TextView tvNoData,
      @NonNull TextView tvOrders) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.refresh = refresh;
    this.rv = rv;
    this.tvCoinCc = tvCoinCc;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvOrders = tvOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTaskMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTaskMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, and attachToParent is applied afterwards with addView, so
    // bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.game_fragment_task_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTaskMallBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any break leaves it and reaches the throw, and the return inside is the
    // only success path.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_coin_cc;
      TextView tvCoinCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Four of them are TextViews,
      // so a swap would still compile and bind the wrong views.
      return new GameFragmentTaskMallBinding((ConstraintLayout) rootView, ivAvatar, refresh, rv, tvCoinCc, tvName, tvNoData, tvOrders);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
