/*
 * Binds the pop_home_scan layout, a RelativeLayout root with two DrawableTextViews,
 * tv_home_integral and tv_home_scan, to typed fields. Both inflate overloads end in bind. bind
 * resolves the two children in order and, on the first one not found, throws an exception naming
 * its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class PopHomeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView tvHomeIntegral;

  @NonNull
  public final DrawableTextView tvHomeScan;

  /**
   * Private, so the two views given here have been checked non-null by bind.
   */
  private PopHomeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView tvHomeIntegral, @NonNull DrawableTextView tvHomeScan) {
    this.rootView = rootView;
    this.tvHomeIntegral = tvHomeIntegral;
    this.tvHomeScan = tvHomeScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater would return parent if asked to attach, so addView attaches the layout root
    // separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_home_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeScanBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // If tv_home_integral is missing, the check breaks at once and tv_home_scan is never looked
    // up, so the message names only tv_home_integral.
    missingId: {
      DrawableTextView tvHomeIntegral = ViewBindings.findChildViewById(rootView, R.id.tv_home_integral);
      if (tvHomeIntegral == null) {
        id = R.id.tv_home_integral;
        break missingId;
      }

      DrawableTextView tvHomeScan = ViewBindings.findChildViewById(rootView, R.id.tv_home_scan);
      if (tvHomeScan == null) {
        id = R.id.tv_home_scan;
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PopHomeScanBinding((RelativeLayout) rootView, tvHomeIntegral, tvHomeScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
