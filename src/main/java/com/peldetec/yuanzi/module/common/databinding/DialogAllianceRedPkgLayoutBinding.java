/*
 * Wraps the dialog_alliance_red_pkg_layout hierarchy, a FrameLayout root holding one ImageView,
 * iv_pkg. bind checks that this child exists and returns a binding, while both inflate overloads
 * create the views first and delegate to bind.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogAllianceRedPkgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPkg;

  private DialogAllianceRedPkgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPkg) {
    this.rootView = rootView;
    this.ivPkg = ivPkg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllianceRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllianceRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call. The inflater itself is never asked to attach,
    // so the view handed to bind is the inflated FrameLayout in either case, not the parent.
    View root = inflater.inflate(R.layout.dialog_alliance_red_pkg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllianceRedPkgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pkg;
      // The search covers the children of rootView and their descendants, not rootView itself, so
      // iv_pkg must sit below the FrameLayout.
      ImageView ivPkg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkg == null) {
        break missingId;
      }

      return new DialogAllianceRedPkgLayoutBinding((FrameLayout) rootView, ivPkg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
