/*
 * Binds the activity_mini_video layout. inflate builds the tree and passes its root to bind, which
 * finds a CommonTabLayout, an included title bar and a ViewPager by id. The title bar is wrapped
 * in its own TitleBarBinding rather than stored as a bare view. A missing id makes bind throw a
 * NullPointerException, and a root that is not a LinearLayout makes it throw ClassCastException,
 * instead of returning.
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
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMiniVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * Nested binding for the included title_bar layout, built by TitleBarBinding.bind from the view
   * found under that id.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityMiniVideoBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tab,
      @NonNull TitleBarBinding titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mini_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and checked for null before being handed to TitleBarBinding.bind.
      // Any exception from that call propagates before vp is searched.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMiniVideoBinding((LinearLayout) rootView, tab, binding_titleBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
