/*
 * Binds the activity_contact_us layout, a ConstraintLayout root with two images, two text views
 * and a SettingBar, into public final fields. inflate builds the tree and calls bind, which checks
 * the five children by id and throws with the first missing one's resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView lbKefu;

  @NonNull
  public final TextView lbTitle;

  /**
   * Typed SettingBar; if the view under sb_online_service is another class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SettingBar sbOnlineService;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull TextView lbKefu, @NonNull TextView lbTitle,
      @NonNull SettingBar sbOnlineService) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lbKefu = lbKefu;
    this.lbTitle = lbTitle;
    this.sbOnlineService = sbOnlineService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root; parent only provides LayoutParams,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go iv_back, iv_bg, lb_kefu, lb_title, sb_online_service; the first one absent is
      // the one reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lb_kefu;
      TextView lbKefu = ViewBindings.findChildViewById(rootView, id);
      if (lbKefu == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.sb_online_service;
      SettingBar sbOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (sbOnlineService == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, ivBack, ivBg, lbKefu,
          lbTitle, sbOnlineService);
    }
    // getResourceName turns the failed id into a package:type/entry string, for example one ending
    // in id/lb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
