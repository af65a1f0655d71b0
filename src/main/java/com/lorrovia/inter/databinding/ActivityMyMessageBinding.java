/*
 * Holds typed references to the views of the activity_my_message layout: layout containers, a back
 * icon, a clear icon, text labels, a CommonTabLayout, a ViewPager and a plain View. Inflation
 * feeds the tree to bind, which looks up all eleven children in a fixed order. It constructs the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind obtains it by casting its argument, not by a
   * child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClearAll;

  /**
   * Declared as a plain View, so any view class at v_has_new_message satisfies the lookup.
   */
  @NonNull
  public final View vHasNewMessage;

  @NonNull
  public final ViewPager vp;

  private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPerson, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTab, @NonNull CommonTabLayout tab,
      @NonNull TextView tvPerson, @NonNull TextView tvSystem, @NonNull TextView tvTitle,
      @NonNull ImageView vClearAll, @NonNull View vHasNewMessage, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clPerson = clPerson;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.tab = tab;
    this.tvPerson = tvPerson;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
    this.vClearAll = vClearAll;
    this.vHasNewMessage = vHasNewMessage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // true, LayoutInflater would return parent. Attaching afterwards with addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the constructor, leaving id at the failed lookup. For example,
    // with tab missing, the four earlier views were found, id is R.id.tab, and the message names
    // tab.
    missingId: {
      id = R.id.cl_person;
      // The result is cast to ConstraintLayout on assignment, so a view of another class at
      // cl_person throws ClassCastException instead of breaking out.
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_clear_all;
      ImageView vClearAll = ViewBindings.findChildViewById(rootView, id);
      if (vClearAll == null) {
        break missingId;
      }

      id = R.id.v_has_new_message;
      View vHasNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (vHasNewMessage == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // ConstraintLayout fails at this point.
      return new ActivityMyMessageBinding((ConstraintLayout) rootView, clPerson, clTop, ivBack,
          llTab, tab, tvPerson, tvSystem, tvTitle, vClearAll, vHasNewMessage, vp);
    }
    // Converts the ID held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
