/*
 * Gives typed access to the views of the item_person_clothes_layout resource, either by inflating
 * it or by wrapping a tree that is already inflated. Both inflate overloads end in bind. bind
 * finds each required child by id in a fixed order and passes them all to the private constructor,
 * so any binding it returns holds all of its views as final fields.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemPersonClothesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final RelativeLayout rlStateLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  private ItemPersonClothesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull ImageView ivImg,
      @NonNull ImageView ivStateIcon, @NonNull RelativeLayout rlStateLayout,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivImg = ivImg;
    this.ivStateIcon = ivStateIcon;
    this.rlStateLayout = rlStateLayout;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonClothesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonClothesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_clothes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonClothesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // id is set before each lookup. If ivImg is found but this view is not, the break leaves id
      // at R.id.iv_state_icon for the message below, and the views after it are never searched.
      id = R.id.iv_state_icon;
      ImageView ivStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.rl_state_layout;
      RelativeLayout rlStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemPersonClothesLayoutBinding((ConstraintLayout) rootView, clRootLayout, ivImg,
          ivStateIcon, rlStateLayout, tvName, tvNumber, tvState);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends
    // with, say, id/iv_state_icon and names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
