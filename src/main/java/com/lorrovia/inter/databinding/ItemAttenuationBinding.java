/*
 * Binds the item_attenuation layout to a holder with two required children, an ImageView and a
 * TextView, under a ConstraintLayout root. inflate inflates the layout and hands the root to bind.
 * bind checks iv_att_eyes, then tv_att_title, and returns the holder only when both are found.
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

public final class ItemAttenuationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttEyes;

  @NonNull
  public final TextView tvAttTitle;

  private ItemAttenuationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAttEyes,
      @NonNull TextView tvAttTitle) {
    this.rootView = rootView;
    this.ivAttEyes = ivAttEyes;
    this.tvAttTitle = tvAttTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttenuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttenuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must be non-null in
    // that case. false leaves adding it to the caller.
    View root = inflater.inflate(R.layout.item_attenuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttenuationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If iv_att_eyes is missing, tv_att_title is never looked up, so the exception names
    // iv_att_eyes even when both are absent.
    missingId: {
      id = R.id.iv_att_eyes;
      ImageView ivAttEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivAttEyes == null) {
        break missingId;
      }

      id = R.id.tv_att_title;
      TextView tvAttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ItemAttenuationBinding((ConstraintLayout) rootView, ivAttEyes, tvAttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
