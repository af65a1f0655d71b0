/*
 * Binds a layout rooted in a NestedScrollView that holds a SlidingTabLayout and a ViewPager. Both
 * inflate overloads pass the root to bind, which builds the binding only when both IDs are found
 * and otherwise names the first missing one in a NullPointerException.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sydator.life.R;

public final class ModuleLifeAbcFragmentStoreCategoryBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and the cast in bind fails for
   * any other root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPageCategory;

  private ModuleLifeAbcFragmentStoreCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPageCategory) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPageCategory = viewPageCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root and not parent.
    // addView then attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is checked first, so when both views are absent the error names tabLayout.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPageCategory;
      ViewPager viewPageCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCategory == null) {
        break missingId;
      }

      return new ModuleLifeAbcFragmentStoreCategoryBinding((NestedScrollView) rootView, tabLayout,
          viewPageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
