/*
 * Binds the deduction screen layout to sixteen typed views, among them an EditText, a
 * RecyclerView, a TabLayout, a ViewPager2 and a MarqueeTextView from the common module. inflate
 * hands the new tree to bind, which looks up every required child by ID. It stops at the first one
 * missing and throws with its resource name; otherwise it fills the final fields through the
 * private constructor. getRoot returns the outer ConstraintLayout, which is a different object
 * from the rootContainer child found by ID.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldetec.yuanzi.module.common.widget.bottombar.MarqueeTextView;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityDeductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the cl_hint element must inflate to a LinearLayout or a subclass;
   * any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout clHint;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MarqueeTextView descView;

  @NonNull
  public final ImageView ivAllCategory;

  @NonNull
  public final ImageView ivDeductionBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods; line and popupGuideline only
   * need to exist in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final View popupGuideline;

  /**
   * Found by ID among the root's descendants, so it is never the same object as the rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments are positional and several share a type, so the call at the end of bind must
   * list them in exactly this order; otherwise fields silently receive the wrong views.
   */
  private ActivityDeductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clHint, @NonNull ConstraintLayout clTitle,
      @NonNull MarqueeTextView descView, @NonNull ImageView ivAllCategory,
      @NonNull ImageView ivDeductionBack, @NonNull ImageView ivTitle, @NonNull View line,
      @NonNull ConstraintLayout llSearch, @NonNull View popupGuideline,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvSearch,
      @NonNull EditText searchBar, @NonNull ConstraintLayout tabCl, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clTitle = clTitle;
    this.descView = descView;
    this.ivAllCategory = ivAllCategory;
    this.ivDeductionBack = ivDeductionBack;
    this.ivTitle = ivTitle;
    this.line = line;
    this.llSearch = llSearch;
    this.popupGuideline = popupGuideline;
    this.rootContainer = rootContainer;
    this.rvSearch = rvSearch;
    this.searchBar = searchBar;
    this.tabCl = tabCl;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow field-name order. If tv_search and viewPager were both absent, id would stop
    // at R.id.tv_search and the message would name only that view.
    missingId: {
      id = R.id.cl_hint;
      LinearLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.desc_view;
      MarqueeTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iv_all_category;
      ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCategory == null) {
        break missingId;
      }

      id = R.id.iv_deduction_back;
      ImageView ivDeductionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDeductionBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.popup_guideline;
      View popupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (popupGuideline == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      ConstraintLayout tabCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCl == null) {
        break missingId;
      }

      // tabLayout and viewPager use camelCase IDs unlike the rest, so these R.id names must match
      // the layout exactly as written.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above; the cast of rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityDeductionBinding((ConstraintLayout) rootView, clHint, clTitle, descView,
          ivAllCategory, ivDeductionBack, ivTitle, line, llSearch, popupGuideline, rootContainer,
          rvSearch, searchBar, tabCl, tabLayout, tvSearch, viewPager);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
