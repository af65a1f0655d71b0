/*
 * Binds the item_tra_game layout: an XCRoundRectImageView, three TextViews and a plain View, all
 * under a ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind
 * resolves the five ids in order and builds the binding only when all are present. A missing id
 * ends binding with an exception naming it, so no field of a returned instance is null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemTraGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivTraGame;

  @NonNull
  public final TextView tvGameDescribe;

  @NonNull
  public final TextView tvGameInto;

  @NonNull
  public final TextView tvGameName;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewActivityLine;

  /**
   * Private, so every instance comes from bind with all five views already checked.
   */
  private ItemTraGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivTraGame, @NonNull TextView tvGameDescribe,
      @NonNull TextView tvGameInto, @NonNull TextView tvGameName, @NonNull View viewActivityLine) {
    this.rootView = rootView;
    this.ivTraGame = ivTraGame;
    this.tvGameDescribe = tvGameDescribe;
    this.tvGameInto = tvGameInto;
    this.tvGameName = tvGameName;
    this.viewActivityLine = viewActivityLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_tra_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups go from iv_tra_game to view_activity_line. For example, if tv_game_into is missing,
    // the first two succeed, id is left at R.id.tv_game_into, and the error names that resource.
    missingId: {
      id = R.id.iv_tra_game;
      // The declared type forces a cast of the generic result, so a view with this id of another
      // class throws ClassCastException.
      XCRoundRectImageView ivTraGame = ViewBindings.findChildViewById(rootView, id);
      if (ivTraGame == null) {
        break missingId;
      }
      id = R.id.tv_game_describe;
      TextView tvGameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescribe == null) {
        break missingId;
      }
      id = R.id.tv_game_into;
      TextView tvGameInto = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInto == null) {
        break missingId;
      }
      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.view_activity_line;
      View viewActivityLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityLine == null) {
        break missingId;
      }
      // Requires a ConstraintLayout root, or the cast throws even though every child was found.
      return new ItemTraGameBinding((ConstraintLayout) rootView, ivTraGame, tvGameDescribe,
          tvGameInto, tvGameName, viewActivityLine);
    }
    // getResourceName converts the failed id into its full resource name for the exception
    // message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
