/*
 * Binds the module_life_abc_dialog_interstitial layout, whose root is a LinearLayout holding two
 * required image views. Either inflate method builds the tree and defers to bind, which looks up
 * both views and either returns the binding or throws an exception naming the absent id.
 */
package com.sydator.wangzhuan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.wangzhuan.common.R;

public final class ModuleLifeAbcDialogInterstitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intersBanner;

  @NonNull
  public final ImageView ivCancel;

  private ModuleLifeAbcDialogInterstitialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView intersBanner, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.intersBanner = intersBanner;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcDialogInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcDialogInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is required, since addView is called on it. Parent is
    // still passed to inflate so that layout params are made for it.
    View root = inflater.inflate(R.layout.module_life_abc_dialog_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If intersBanner is found but ivCancel is not, the break
    // leaves id at ivCancel, and the message below names that resource.
    missingId: {
      id = R.id.intersBanner;
      ImageView intersBanner = ViewBindings.findChildViewById(rootView, id);
      if (intersBanner == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ModuleLifeAbcDialogInterstitialBinding((LinearLayout) rootView, intersBanner,
          ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
