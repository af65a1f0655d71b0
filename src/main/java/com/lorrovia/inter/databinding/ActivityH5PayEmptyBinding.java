/*
 * Binds the activity_h5_pay_empty layout, a ConstraintLayout with a back image and a
 * LollipopFixedWebView, to typed fields. inflate creates the tree and passes the root to bind.
 * bind looks up iv_back and then web_view, and builds the object only when both exist. It uses the
 * same web_view id as the activity_h5_pay binding, but searches a different layout.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.just.agentweb.LollipopFixedWebView;

public final class ActivityH5PayEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.iv_back and cast to ImageView.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityH5PayEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5PayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root and not the parent.
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityH5PayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_pay_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5PayEmptyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // iv_back is checked first: if both views are absent, the message names iv_back and web_view
    // is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after both lookups pass.
      return new ActivityH5PayEmptyBinding((ConstraintLayout) rootView, ivBack, webView);
    }
    // Converts the failing id into its resource name so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
