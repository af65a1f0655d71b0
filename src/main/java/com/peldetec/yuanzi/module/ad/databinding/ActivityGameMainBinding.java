/*
 * Binds the activity_game_main layout: a LinearLayout root with a BottomBarLayout, a FrameLayout
 * and a BottomBarItem. inflate builds the tree and calls bind, which finds the three views by id
 * and constructs the holder. The constructor is private, so bind is the only path to an instance.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarItem;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

public final class ActivityGameMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Looked up from the root like the other children, not through bottomBarLayout, so bind finds it
   * by id anywhere under the root's children.
   */
  @NonNull
  public final BottomBarItem itemMall;

  private ActivityGameMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bottomBarLayout, @NonNull FrameLayout flContainer,
      @NonNull BottomBarItem itemMall) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.flContainer = flContainer;
    this.itemMall = itemMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create matching layout params without attaching. The addView
    // below attaches when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    // Lookup order is bottomBarLayout, flContainer, item_mall. A missing flContainer leaves id as
    // R.id.flContainer and skips the item_mall lookup.
    missingId: {
      id = R.id.bottomBarLayout;
      BottomBarLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.item_mall;
      BottomBarItem itemMall = ViewBindings.findChildViewById(rootView, id);
      if (itemMall == null) {
        break missingId;
      }

      return new ActivityGameMainBinding((LinearLayout) rootView, bottomBarLayout, flContainer,
          itemMall);
    }
    // Turns the stored id into its qualified resource name, such as one ending in id/item_mall,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
