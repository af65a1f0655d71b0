/*
 * Wraps the inflated order-list layout and holds typed references to its tab strip and pager.
 * Callers either inflate the layout through one of the inflate methods, which always end in bind,
 * or pass an existing root to bind directly. bind resolves each child once, so later code reads
 * the fields instead of searching the view tree.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCsOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlCs;

  @NonNull
  public final ViewPager vpCs;

  private ActivityCsOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlCs, @NonNull ViewPager vpCs) {
    this.rootView = rootView;
    this.stlCs = stlCs;
    this.vpCs = vpCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_cs_order_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stl_cs;
      SlidingTabLayout stlCs = ViewBindings.findChildViewById(rootView, id);
      if (stlCs == null) {
        break missingId;
      }

      id = R.id.vp_cs;
      ViewPager vpCs = ViewBindings.findChildViewById(rootView, id);
      if (vpCs == null) {
        break missingId;
      }

      return new ActivityCsOrderListBinding((LinearLayout) rootView, stlCs, vpCs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
