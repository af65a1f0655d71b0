/*
 * Gives typed access to the alliance_activity_page layout, whose root is a LinearLayout, and to
 * four required descendants found by id. Either inflate overload inflates the layout and passes
 * its root to bind, which looks each descendant up in order. bind throws NullPointerException
 * naming the first missing id, so every field of a returned instance is non-null.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class AllianceActivityPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMallClassify;

  /**
   * Typed only as View, so bind accepts any view class that carries the id line; code needing a
   * subclass must cast it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout mallUnionTab;

  @NonNull
  public final ViewPager viewPager;

  private AllianceActivityPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMallClassify, @NonNull View line,
      @NonNull SlidingTabLayout mallUnionTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMallClassify = ivMallClassify;
    this.line = line;
    this.mallUnionTab = mallUnionTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false so that the inflated root, not the
    // parent, is returned and handed to bind. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.alliance_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceActivityPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_mall_classify;
      ImageView ivMallClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivMallClassify == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mall_union_tab;
      SlidingTabLayout mallUnionTab = ViewBindings.findChildViewById(rootView, id);
      if (mallUnionTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all four ids were
      // found.
      return new AllianceActivityPageBinding((LinearLayout) rootView, ivMallClassify, line,
          mallUnionTab, viewPager);
    }
    // Only the first absent id is named; for example, a missing mall_union_tab stops the lookups
    // before view_pager is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
