/*
 * Binds the order screen layout: a sliding tab strip, a hint text and a paging container under a
 * LinearLayout root. bind resolves the three children in order and returns a holder only if all of
 * them exist. A missing child causes a NullPointerException carrying that child's resource name.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sydator.life.R;

/**
 * Fields are public final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class ModuleLifeAbcActivityLifeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvGiveHashHint;

  @NonNull
  public final ViewPager viewPage;

  private ModuleLifeAbcActivityLifeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvGiveHashHint,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvGiveHashHint = tvGiveHashHint;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the layout's own root, even though the
    // parent is used for layout params.
    View root = inflater.inflate(R.layout.module_life_abc_activity_life_order, parent, false);
    // A true value with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeOrderBinding bind(@NonNull View rootView) {
    int id;
    // The order is tabLayout, then tv_give_hash_hint, then viewPage. The first one absent leaves
    // its id in id and jumps past the return to the throw.
    missingId: {
      id = R.id.tabLayout;
      // A view under this id of another class fails with ClassCastException instead of taking the
      // missing-view path.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_give_hash_hint;
      TextView tvGiveHashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveHashHint == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new ModuleLifeAbcActivityLifeOrderBinding((LinearLayout) rootView, tabLayout,
          tvGiveHashHint, viewPage);
    }
    // The thrown NullPointerException carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
