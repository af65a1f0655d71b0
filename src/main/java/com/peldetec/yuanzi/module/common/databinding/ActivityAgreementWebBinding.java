/*
 * Holds typed references to the agreement web layout: a title bar with a back ImageView and a
 * title TextView, and a FrameLayout named web, all under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind. bind resolves each required view by ID in a fixed
 * order and fails on the first one absent. The returned binding keeps only these final references,
 * which stay tied to the tree it was built from.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class ActivityAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from rootView
   * itself rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout web;

  private ActivityAgreementWebBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvTitle, @NonNull FrameLayout web) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.llRootLayout = llRootLayout;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply its layout params. The false flag keeps the
    // return value the inflated root, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break out. If rootView is not a
      // LinearLayout, the cast throws ClassCastException instead.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      FrameLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityAgreementWebBinding((LinearLayout) rootView, clTitleBar, ivBack,
          llRootLayout, tvTitle, web);
    }
    // id still holds the last ID assigned before the break, so the message names the first absent
    // view in lookup order. For example, with cl_title_bar present and iv_back missing, it reports
    // iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
