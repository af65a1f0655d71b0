/*
 * Binds the views of the person-show dress-up layout to typed final fields, so callers reach them
 * without their own findViewById calls. The inflate overloads inflate the layout and pass its root
 * to bind; callers can also call bind directly on a root they inflated themselves. bind looks up
 * eight required children in a fixed order and builds the instance only if every one is found.
 * Otherwise it throws, naming the first missing id. The instance holds nothing beyond these view
 * references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.peldetec.yuanzi.view.personshow.PersonShowView;

public final class ActivityPersonShowDressUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDressBack;

  public final SlidingTabLayout tabLayout;

  public final TextView tvSaveShow;

  public final TextView tvTitle;

  public final View viewBottom;

  public final ViewPager viewPager;

  public final PersonShowView viewPersonShow;

  public final View viewTop;

  private ActivityPersonShowDressUpBinding(ConstraintLayout rootView, ImageView ivDressBack,
      SlidingTabLayout tabLayout, TextView tvSaveShow, TextView tvTitle, View viewBottom,
      ViewPager viewPager, PersonShowView viewPersonShow, View viewTop) {
    this.rootView = rootView;
    this.ivDressBack = ivDressBack;
    this.tabLayout = tabLayout;
    this.tvSaveShow = tvSaveShow;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewPersonShow = viewPersonShow;
    this.viewTop = viewTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonShowDressUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonShowDressUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from the parent's
    // type while the returned view stays the layout's own root, which bind needs; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_person_show_dress_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonShowDressUpBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and reaches
    // the throw with id still holding the id just tried. Example: if tab_layout is absent,
    // iv_dress_back is found, id becomes R.id.tab_layout, that lookup returns null, and later ids
    // are never checked.
    missingId: {
      id = R.id.iv_dress_back;
      ImageView ivDressBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDressBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_save_show;
      TextView tvSaveShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_person_show;
      PersonShowView viewPersonShow = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonShow == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityPersonShowDressUpBinding((ConstraintLayout) rootView, ivDressBack,
          tabLayout, tvSaveShow, tvTitle, viewBottom, viewPager, viewPersonShow, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
