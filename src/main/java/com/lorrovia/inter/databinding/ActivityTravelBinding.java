/*
 * Holds the views of the activity_travel layout: a BottomBarLayout, the FrameLayout fl_travel and
 * the BottomBarItem item_mall, all under a LinearLayout root. bind looks them up in that order,
 * and the first missing one causes a NullPointerException carrying its resource name. Otherwise
 * the private constructor stores all three.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarItem;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

public final class ActivityTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final FrameLayout flTravel;

  /**
   * Found by its own ID anywhere under the root, independently of bottomBar.
   */
  @NonNull
  public final BottomBarItem itemMall;

  private ActivityTravelBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bottomBar, @NonNull FrameLayout flTravel,
      @NonNull BottomBarItem itemMall) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flTravel = flTravel;
    this.itemMall = itemMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a missing fl_travel leaves R.id.fl_travel in id when
    // the block is exited.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_travel;
      FrameLayout flTravel = ViewBindings.findChildViewById(rootView, id);
      if (flTravel == null) {
        break missingId;
      }

      id = R.id.item_mall;
      BottomBarItem itemMall = ViewBindings.findChildViewById(rootView, id);
      if (itemMall == null) {
        break missingId;
      }

      // Reached when all three views exist; the cast to LinearLayout assumes that root type.
      return new ActivityTravelBinding((LinearLayout) rootView, bottomBar, flTravel, itemMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
