/*
 * Binds the small layout_person_show_sex_dialog layout: a back ImageView and a PersonShowSexView
 * inside a ConstraintLayout root. inflate builds the tree and calls bind, which finds both
 * children by id, in that order, and throws a NullPointerException naming the first one missing.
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
import com.peldetec.yuanzi.view.personshow.PersonShowSexView;

public final class LayoutPersonShowSexDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfBack;

  @NonNull
  public final PersonShowSexView viewPersonSex;

  private LayoutPersonShowSexDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfBack, @NonNull PersonShowSexView viewPersonSex) {
    this.rootView = rootView;
    this.ivSelfBack = ivSelfBack;
    this.viewPersonSex = viewPersonSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind; when attaching is requested, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_person_show_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowSexDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If iv_self_back is absent, the block exits before view_person_sex is searched, so only the
    // first missing id is reported even when both are gone.
    missingId: {
      id = R.id.iv_self_back;
      ImageView ivSelfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBack == null) {
        break missingId;
      }

      id = R.id.view_person_sex;
      PersonShowSexView viewPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonSex == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPersonShowSexDialogBinding((ConstraintLayout) rootView, ivSelfBack,
          viewPersonSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
