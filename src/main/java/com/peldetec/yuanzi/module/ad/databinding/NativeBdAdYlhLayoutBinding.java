/*
 * Binds the native_bd_ad_ylh_layout resource: a RelativeLayout root with a close ImageView and a
 * RecyclerView beneath it. inflate builds the tree and calls bind, which checks the close icon
 * first and then the list, so if both are absent the error names iv_native_close.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeBdAdYlhLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout gdtContainer;

  public final ImageView ivNativeClose;

  public final RecyclerView recyclerView;

  private NativeBdAdYlhLayoutBinding(RelativeLayout rootView, RelativeLayout gdtContainer,
      ImageView ivNativeClose, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.gdtContainer = gdtContainer;
    this.ivNativeClose = ivNativeClose;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NativeBdAdYlhLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeBdAdYlhLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. It is attached in the next step, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.native_bd_ad_ylh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeBdAdYlhLayoutBinding bind(View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // rootView and gdtContainer end up as the same RelativeLayout. The cast runs before any
      // lookup, so a root of the wrong type throws ClassCastException even when both children are
      // present.
      RelativeLayout gdtContainer = (RelativeLayout) rootView;

      id = R.id.iv_native_close;
      ImageView ivNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNativeClose == null) {
        break missingId;
      }

      // Reached only once ivNativeClose was found, so a missing list alone produces an error
      // naming recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NativeBdAdYlhLayoutBinding((RelativeLayout) rootView, gdtContainer, ivNativeClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
