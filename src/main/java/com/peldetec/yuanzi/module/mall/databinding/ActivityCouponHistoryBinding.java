/*
 * Binds the coupon history layout, a LinearLayout root holding a SlidingTabLayout and a ViewPager,
 * to typed fields. Both inflate overloads pass the inflated tree to bind, which finds each
 * required child by ID. It then either builds the holder or throws, naming the first child that is
 * absent.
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

public final class ActivityCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlCouponHistory;

  @NonNull
  public final ViewPager vpCouponHistory;

  private ActivityCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlCouponHistory, @NonNull ViewPager vpCouponHistory) {
    this.rootView = rootView;
    this.stlCouponHistory = stlCouponHistory;
    this.vpCouponHistory = vpCouponHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The addView call that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the view that was not
    // found, such as R.id.vp_coupon_history if only the pager is absent.
    missingId: {
      id = R.id.stl_coupon_history;
      SlidingTabLayout stlCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (stlCouponHistory == null) {
        break missingId;
      }

      id = R.id.vp_coupon_history;
      ViewPager vpCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponHistory == null) {
        break missingId;
      }

      return new ActivityCouponHistoryBinding((LinearLayout) rootView, stlCouponHistory,
          vpCouponHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
