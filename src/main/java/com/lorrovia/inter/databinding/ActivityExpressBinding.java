/*
 * Binds the express layout: a product image and name, a CommonTabLayout with a ViewPager, and two
 * included layouts, a divider and a title bar, each wrapped in its own binding class. bind walks
 * the children in field order and binds each include through its own bind method as soon as the
 * include's root view is found. The binding is built only when every lookup succeeds. The root
 * LinearLayout is held twice: privately for getRoot and publicly as rootView.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityExpressBinding implements ViewBinding {
  /**
   * Private handle returned by getRoot; the public rootView field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutDividerBinding dvd1;

  @NonNull
  public final XCRoundRectImageView ivProduct;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vp;

  private ActivityExpressBinding(@NonNull LinearLayout rootLayout, @NonNull LayoutDividerBinding dvd1,
      @NonNull XCRoundRectImageView ivProduct, @NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tab, @NonNull TitleBarBinding titleBar, @NonNull TextView tvName,
      @NonNull ViewPager vp) {
    this.rootLayout = rootLayout;
    this.dvd1 = dvd1;
    this.ivProduct = ivProduct;
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dvd1;
      View dvd1 = ViewBindings.findChildViewById(rootView, id);
      if (dvd1 == null) {
        break missingId;
      }
      // The include's root view is found by its ID, then handed to LayoutDividerBinding.bind to
      // reach the views inside it.
      LayoutDividerBinding binding_dvd1 = LayoutDividerBinding.bind(dvd1);

      id = R.id.iv_product;
      XCRoundRectImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The cast is made here so the same reference fills both rootLayout and rootView; a root
      // that is not a LinearLayout throws ClassCastException before tab is searched.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This binds the title bar before tv_name and vp are checked, so if tv_name is missing, the
      // title-bar binding is built and then discarded when the error path runs.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityExpressBinding(linearRoot, binding_dvd1, ivProduct, linearRoot,
          tab, binding_titleBar, tvName, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
