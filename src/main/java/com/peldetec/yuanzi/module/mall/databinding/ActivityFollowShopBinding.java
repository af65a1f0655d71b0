/*
 * Gives typed access to the views of the activity_follow_shop layout: a LinearLayout root holding
 * a ConstraintLayout, a CommonTabLayout and a ViewPager. inflate passes the new root to bind,
 * which looks up the three children by id in order. bind then either builds the binding or throws
 * a NullPointerException naming the first absent id.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityFollowShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout lcTab;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityFollowShopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lcTab, @NonNull CommonTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.lcTab = lcTab;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater's attach flag keeps the returned view the
    // layout's LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_follow_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only lcTab, tab and vp are found by id, in that order; id keeps the last one tried, for the
    // message below.
    missingId: {
      id = R.id.lc_tab;
      ConstraintLayout lcTab = ViewBindings.findChildViewById(rootView, id);
      if (lcTab == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException, and only after all three children were found.
      return new ActivityFollowShopBinding((LinearLayout) rootView, lcTab, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
