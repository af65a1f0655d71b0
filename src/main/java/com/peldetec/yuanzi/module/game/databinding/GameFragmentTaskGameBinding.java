/*
 * Holds the task-game fragment layout's root, its progress bar, its refresh container and its web
 * view. inflate creates the layout without attaching it and passes the root to bind. bind then
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.game.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the game_fragment_task_game layout: the views its screen (TaskGameFragment.kt) reads.
 */
public final class GameFragmentTaskGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the WebView class imported above, not android.webkit.WebView, so the layout must
   * declare that same type or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private GameFragmentTaskGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refresh,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTaskGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTaskGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_fragment_task_game, parent, false);
    if (attachToParent) {
      // Added by hand because the inflate call never attaches, which keeps the returned root the
      // layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTaskGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new GameFragmentTaskGameBinding((ConstraintLayout) rootView, progressBar, refresh, webView);
    }
    // id is the last one tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
