/*
 * Binds the activity_alliance_rebate layout, whose root is a RelativeLayout, to typed fields for a
 * bottom bar, a content frame and one bar item. inflate builds the view tree and hands it to bind,
 * which finds three child views by ID or throws. The root is exposed twice, through getRoot and
 * through the public rootContainer field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarItem;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

public final class ActivityAllianceRebateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarLayout bottomNavBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BottomBarItem itemMall;

  /**
   * Same object as rootView: bind assigns both from the one root, so this is not a separate child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private ActivityAllianceRebateBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarLayout bottomNavBar, @NonNull FrameLayout flContent,
      @NonNull BottomBarItem itemMall, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.flContent = flContent;
    this.itemMall = itemMall;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, if requested, happens on the next
    // lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_alliance_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceRebateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      BottomBarLayout bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.item_mall;
      BottomBarItem itemMall = ViewBindings.findChildViewById(rootView, id);
      if (itemMall == null) {
        break missingId;
      }

      // Not looked up by ID, since this is the root itself. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ActivityAllianceRebateBinding((RelativeLayout) rootView, bottomNavBar, flContent,
          itemMall, rootContainer);
    }
    // Reached only through a break, with id holding the first ID not found. For example, id is
    // R.id.fl_content when the bottom bar exists but the frame does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
