/*
 * Wraps the inflated coin toast layout so callers read toastTvCoin instead of looking it up. Both
 * inflate overloads end in bind, which finds the one TextView by id and fails at once if it is
 * absent. Inflation never attaches by itself; attaching is a separate addView.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.game.R;

/**
 * Binds the game_layout_toast layout: the views its screen (TaskWealFragment.kt) reads.
 */
public final class GameLayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastTvCoin;

  private GameLayoutToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastTvCoin) {
    this.rootView = rootView;
    this.toastTvCoin = toastTvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView attaches the view once. Asking
    // to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.game_layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutToastBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one error exit: a missing view breaks out with id still holding the
    // id that failed.
    missingId: {
      id = R.id.toast_tv_coin;
      TextView toastTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (toastTvCoin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new GameLayoutToastBinding((ConstraintLayout) rootView, toastTvCoin);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
