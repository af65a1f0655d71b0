/*
 * Binds the activity_base_game_web layout, a RelativeLayout root holding an ImageView and an
 * X5WebView. inflate creates the tree and passes it to bind. bind checks the two children by id
 * and stores them, together with the root, through the private constructor. After that the
 * references never change.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public final class ActivityBaseGameWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field never triggers the missing-id error.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final X5WebView web;

  private ActivityBaseGameWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator, @NonNull ImageView gameIcon, @NonNull X5WebView web) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.gameIcon = gameIcon;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseGameWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      // No lookup is done for the coordinator, so a root that is not a RelativeLayout fails right
      // here with ClassCastException before any child is checked.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.web;
      X5WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityBaseGameWebBinding((RelativeLayout) rootView, coordinator, gameIcon, web);
    }
    // id still holds the last value assigned to it, so when the web view is absent it is R.id.web
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
