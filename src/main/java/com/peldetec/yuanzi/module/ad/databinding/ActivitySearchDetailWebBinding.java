/*
 * Binds the activity_search_detail_web layout, with a ConstraintLayout root, to its text view
 * tv_wv_desc and its X5WebView. inflate builds the tree and calls bind. bind checks tv_wv_desc
 * first and then x5WebView, so when both are missing the error names tv_wv_desc.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public final class ActivitySearchDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWvDesc;

  /**
   * Typed as the project's X5WebView, not the platform WebView, so the x5WebView element must be
   * that class or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final X5WebView x5WebView;

  private ActivitySearchDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWvDesc, @NonNull X5WebView x5WebView) {
    this.rootView = rootView;
    this.tvWvDesc = tvWvDesc;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_wv_desc;
      TextView tvWvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWvDesc == null) {
        break missingId;
      }

      // Reached only when tv_wv_desc was found; a failure here leaves id at R.id.x5WebView for the
      // error message.
      id = R.id.x5WebView;
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      return new ActivitySearchDetailWebBinding((ConstraintLayout) rootView, tvWvDesc, x5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
