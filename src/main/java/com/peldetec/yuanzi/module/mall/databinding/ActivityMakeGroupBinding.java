/*
 * Binds the activity_make_group layout, whose root is a LinearLayout, to a SlidingTabLayout and a
 * ViewPager found by ID. inflate builds the tree and hands it to bind. bind looks up the tab
 * layout first, then the pager, and constructs the binding only when both exist. Otherwise it
 * throws, naming the first missing ID.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityMakeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabMakeGroup;

  @NonNull
  public final ViewPager vpMakeGroup;

  private ActivityMakeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabMakeGroup, @NonNull ViewPager vpMakeGroup) {
    this.rootView = rootView;
    this.tabMakeGroup = tabMakeGroup;
    this.vpMakeGroup = vpMakeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the lucky number binding, the parent only shapes LayoutParams. When attachToParent is
    // true it must be non-null, because the view is added to it here before bind runs.
    View root = inflater.inflate(R.layout.activity_make_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that could not be found.
    missingId: {
      id = R.id.tab_make_group;
      SlidingTabLayout tabMakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabMakeGroup == null) {
        break missingId;
      }

      id = R.id.vp_make_group;
      ViewPager vpMakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpMakeGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type fails with
      // ClassCastException, not the missing-ID exception.
      return new ActivityMakeGroupBinding((LinearLayout) rootView, tabMakeGroup, vpMakeGroup);
    }
    // If the tab layout is present but vp_make_group is not, id is the pager's ID, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
