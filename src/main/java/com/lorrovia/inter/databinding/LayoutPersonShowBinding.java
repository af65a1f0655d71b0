/*
 * Collects eight ImageViews from a ConstraintLayout-rooted layout into one binding, so code can
 * set each image through a named field. inflate creates the view tree and passes it to bind, which
 * attaches it to a parent only when asked. bind checks all eight ids in a fixed order before
 * building anything. The first absent id aborts with a NullPointerException that names it, so
 * either every field is set or no object exists.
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

public final class LayoutPersonShowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The eight image fields are public and final, set once
   * by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefaultPerson;

  @NonNull
  public final ImageView ivDefaultShadow;

  @NonNull
  public final ImageView ivPersonBody;

  @NonNull
  public final ImageView ivPersonDecoration;

  @NonNull
  public final ImageView ivPersonHair;

  @NonNull
  public final ImageView ivPersonLeg;

  @NonNull
  public final ImageView ivPersonOther;

  @NonNull
  public final ImageView ivPersonShoe;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutPersonShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefaultPerson, @NonNull ImageView ivDefaultShadow,
      @NonNull ImageView ivPersonBody, @NonNull ImageView ivPersonDecoration,
      @NonNull ImageView ivPersonHair, @NonNull ImageView ivPersonLeg,
      @NonNull ImageView ivPersonOther, @NonNull ImageView ivPersonShoe) {
    this.rootView = rootView;
    this.ivDefaultPerson = ivDefaultPerson;
    this.ivDefaultShadow = ivDefaultShadow;
    this.ivPersonBody = ivPersonBody;
    this.ivPersonDecoration = ivPersonDecoration;
    this.ivPersonHair = ivPersonHair;
    this.ivPersonLeg = ivPersonLeg;
    this.ivPersonOther = ivPersonOther;
    this.ivPersonShoe = ivPersonShoe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; attaching is a separate step so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_person_show, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in declaration order, each updating id first, so the error always names
      // the earliest missing view. If iv_person_hair and iv_person_shoe are both absent, the break
      // leaves id set to iv_person_hair.
      id = R.id.iv_default_person;
      ImageView ivDefaultPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultPerson == null) {
        break missingId;
      }

      id = R.id.iv_default_shadow;
      ImageView ivDefaultShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultShadow == null) {
        break missingId;
      }

      id = R.id.iv_person_body;
      ImageView ivPersonBody = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBody == null) {
        break missingId;
      }

      id = R.id.iv_person_decoration;
      ImageView ivPersonDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDecoration == null) {
        break missingId;
      }

      id = R.id.iv_person_hair;
      ImageView ivPersonHair = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHair == null) {
        break missingId;
      }

      id = R.id.iv_person_leg;
      ImageView ivPersonLeg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonLeg == null) {
        break missingId;
      }

      id = R.id.iv_person_other;
      ImageView ivPersonOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonOther == null) {
        break missingId;
      }

      id = R.id.iv_person_shoe;
      ImageView ivPersonShoe = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonShoe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // eight views were found.
      return new LayoutPersonShowBinding((ConstraintLayout) rootView, ivDefaultPerson,
          ivDefaultShadow, ivPersonBody, ivPersonDecoration, ivPersonHair, ivPersonLeg,
          ivPersonOther, ivPersonShoe);
    }
    // Only a break reaches this line. It converts id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
