/*
 * Maps the activity_base_mall_union_list layout, whose root is a CoordinatorLayout, onto typed
 * final fields. These fields include a ViewPager, a SlidingTabLayout, a search area and header
 * views. inflate loads the layout and passes its root to bind. bind looks up each id in turn and
 * builds the object only if all are found. The first absent id ends bind with a
 * NullPointerException naming that resource.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Constructed only by bind. Its fields are final and are set once from the views bind found.
 */
public final class ActivityBaseMallUnionListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind, so the layout's top-level element must
   * be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout behaviorContent;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMallClassify;

  @NonNull
  public final ImageView ivMallUnionHeaderPager;

  @NonNull
  public final FrameLayout mallUnionHeaderPager;

  @NonNull
  public final SlidingTabLayout mallUnionTab;

  @NonNull
  public final ViewPager mallUnionViewPager;

  /**
   * Declared as plain View, so whatever view class the layout places under popup_guideline passes
   * the lookup.
   */
  @NonNull
  public final View popupGuideline;

  @NonNull
  public final TextView searchBar;

  /**
   * Only assigns fields. Non-null arguments are guaranteed by the checks in bind.
   */
  private ActivityBaseMallUnionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout behaviorContent, @NonNull Button btnSearch,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivMallClassify, @NonNull ImageView ivMallUnionHeaderPager,
      @NonNull FrameLayout mallUnionHeaderPager, @NonNull SlidingTabLayout mallUnionTab,
      @NonNull ViewPager mallUnionViewPager, @NonNull View popupGuideline,
      @NonNull TextView searchBar) {
    this.rootView = rootView;
    this.behaviorContent = behaviorContent;
    this.btnSearch = btnSearch;
    this.clSearch = clSearch;
    this.ivBack = ivBack;
    this.ivMallClassify = ivMallClassify;
    this.ivMallUnionHeaderPager = ivMallUnionHeaderPager;
    this.mallUnionHeaderPager = mallUnionHeaderPager;
    this.mallUnionTab = mallUnionTab;
    this.mallUnionViewPager = mallUnionViewPager;
    this.popupGuideline = popupGuideline;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMallUnionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so root layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMallUnionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent.
    // Attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_base_mall_union_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException. The view is attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMallUnionListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path can report the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.behavior_content;
      ConstraintLayout behaviorContent = ViewBindings.findChildViewById(rootView, id);
      if (behaviorContent == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // The assignment checks the found view's class. A view under btn_search that is not a Button
      // fails here with ClassCastException.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mall_classify;
      ImageView ivMallClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivMallClassify == null) {
        break missingId;
      }

      id = R.id.iv_mall_union_header_pager;
      ImageView ivMallUnionHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (ivMallUnionHeaderPager == null) {
        break missingId;
      }

      id = R.id.mall_union_header_pager;
      FrameLayout mallUnionHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (mallUnionHeaderPager == null) {
        break missingId;
      }

      id = R.id.mall_union_tab;
      // Typed as SlidingTabLayout, so the view under mall_union_tab must be that class for this
      // assignment to succeed.
      SlidingTabLayout mallUnionTab = ViewBindings.findChildViewById(rootView, id);
      if (mallUnionTab == null) {
        break missingId;
      }

      id = R.id.mall_union_view_pager;
      ViewPager mallUnionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mallUnionViewPager == null) {
        break missingId;
      }

      id = R.id.popup_guideline;
      View popupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (popupGuideline == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Cast after all lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityBaseMallUnionListBinding((CoordinatorLayout) rootView, behaviorContent,
          btnSearch, clSearch, ivBack, ivMallClassify, ivMallUnionHeaderPager, mallUnionHeaderPager,
          mallUnionTab, mallUnionViewPager, popupGuideline, searchBar);
    }
    // Turns the failing numeric id into a readable name. For example, if search_bar is absent, all
    // earlier lookups pass, then id becomes R.id.search_bar, the lookup returns null, and the
    // message ends with a name like <package>:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
