/*
 * Binds the views of the module_life_abc_fragment_life_ec layout to typed fields: a
 * NestedScrollView root holding a SlidingTabLayout and a LifeNoScrollViewPager. The inflate
 * overloads inflate the layout and hand the root to bind. bind requires both ids, checking
 * tabLayout first, and throws a NullPointerException naming the first one missing.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.sydator.life.R;
import com.sydator.life.weight.LifeNoScrollViewPager;

public final class ModuleLifeAbcFragmentLifeEcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LifeNoScrollViewPager viewPageCategory;

  private ModuleLifeAbcFragmentLifeEcBinding(@NonNull NestedScrollView rootView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull LifeNoScrollViewPager viewPageCategory) {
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
  public static ModuleLifeAbcFragmentLifeEcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the view itself; only the addView below
    // attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tabLayout is missing, the block is left before viewPageCategory is searched, so id, and
    // with it the error message, names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPageCategory;
      LifeNoScrollViewPager viewPageCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCategory == null) {
        break missingId;
      }

      // The cast requires the root view to be a NestedScrollView, otherwise ClassCastException.
      return new ModuleLifeAbcFragmentLifeEcBinding((NestedScrollView) rootView, tabLayout,
          viewPageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
