/*
 * Inflates or binds the item_current_attenuation layout, exposing its ConstraintLayout root plus
 * one ImageView and one TextView found by id; bind throws, naming whichever of the two ids is
 * missing first.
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

public final class ItemCurrentAttenuationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttEyes;

  @NonNull
  public final TextView tvAttTitle;

  private ItemCurrentAttenuationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttEyes, @NonNull TextView tvAttTitle) {
    this.rootView = rootView;
    this.ivAttEyes = ivAttEyes;
    this.tvAttTitle = tvAttTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no LayoutParams
   * derived from a parent.
   */
  @NonNull
  public static ItemCurrentAttenuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentAttenuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_attenuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentAttenuationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two lookups: if iv_att_eyes is missing, tv_att_title is never searched, so the message
    // names iv_att_eyes even when both are absent.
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

      // Casting to ConstraintLayout fails with ClassCastException when the layout root is of
      // another type.
      return new ItemCurrentAttenuationBinding((ConstraintLayout) rootView, ivAttEyes, tvAttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
