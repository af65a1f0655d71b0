/*
 * Binds the activity_shop_license layout to a root ConstraintLayout plus one ImageView and four
 * TextViews held in final fields. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each child by id in order and throws on the first one absent, so a returned
 * instance always has every field non-null.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityShopLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvLicenseInfo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatute;

  private ActivityShopLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicense, @NonNull TextView tvLicenseInfo, @NonNull TextView tvNotice,
      @NonNull TextView tvShopName, @NonNull TextView tvStatute) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.tvLicenseInfo = tvLicenseInfo;
    this.tvNotice = tvNotice;
    this.tvShopName = tvShopName;
    this.tvStatute = tvStatute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so root is always the layout's own
    // root and can be passed to bind.
    View root = inflater.inflate(R.layout.activity_shop_license, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block on the first null lookup leaves id set to that view's id. For
    // example, it holds R.id.tv_notice when the license image and info text exist but the notice
    // does not.
    missingId: {
      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tv_license_info;
      TextView tvLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_statute;
      TextView tvStatute = ViewBindings.findChildViewById(rootView, id);
      if (tvStatute == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ActivityShopLicenseBinding((ConstraintLayout) rootView, ivLicense, tvLicenseInfo,
          tvNotice, tvShopName, tvStatute);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
