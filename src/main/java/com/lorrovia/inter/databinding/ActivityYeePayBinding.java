/*
 * Wraps the activity_yee_pay layout, whose only required child is an X5WebView with id web under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which either returns a binding
 * holding both views or throws, naming the missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public final class ActivityYeePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that bind looks up; if it is absent, bind throws instead of returning a
   * binding.
   */
  @NonNull
  public final X5WebView web;

  private ActivityYeePayBinding(@NonNull ConstraintLayout rootView, @NonNull X5WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYeePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the layout is inflated without
   * attaching and then added with addView.
   */
  @NonNull
  public static ActivityYeePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yee_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYeePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web;
      X5WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other class
      // throws ClassCastException here.
      return new ActivityYeePayBinding((ConstraintLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
