/*
 * Binds a layout whose ConstraintLayout root holds a plain View, a BottomBarLayout and a
 * FrameLayout. inflate builds the tree and calls bind. bind looks the three children up in order
 * and throws naming the first one it cannot find.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.peldetec.yuanzi.module.game.R;

public final class GameActivityTaskCoinMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View Line;

  @NonNull
  public final BottomBarLayout bbLayout;

  @NonNull
  public final FrameLayout flContent;

  private GameActivityTaskCoinMainBinding(@NonNull ConstraintLayout rootView, @NonNull View Line,
      @NonNull BottomBarLayout bbLayout, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.Line = Line;
    this.bbLayout = bbLayout;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityTaskCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityTaskCoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true it is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.game_activity_task_coin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityTaskCoinMainBinding bind(@NonNull View rootView) {
    // Last id looked up, kept outside the block so the exception can name it.
    int id;
    missingId: {
      // Order matters for error reporting: if _line and fl_content are both missing, only _line is
      // named.
      id = R.id._line;
      View Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.bb_layout;
      BottomBarLayout bbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bbLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new GameActivityTaskCoinMainBinding((ConstraintLayout) rootView, Line, bbLayout,
          flContent);
    }
    // Reached only by a break; the root's Resources turn the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
