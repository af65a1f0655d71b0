/*
 * Binds the views of the layout_person_show_preview_dialog layout to typed fields: inflate builds
 * the view tree from that resource and hands its root to bind, which looks up each required child
 * by id and builds the object only when all five are present. getRoot returns the ConstraintLayout
 * root, and the fields give direct access to the barrier, the three ImageViews and the
 * PersonShowView. Once built, each field refers to the same view for the object's lifetime. A
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.personshow.PersonShowView;

public final class LayoutPersonShowPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlackBackClose;

  @NonNull
  public final ImageView ivWhiteBackClose;

  @NonNull
  public final PersonShowView viewPersonShow;

  private LayoutPersonShowPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierClose, @NonNull ImageView ivBg, @NonNull ImageView ivBlackBackClose,
      @NonNull ImageView ivWhiteBackClose, @NonNull PersonShowView viewPersonShow) {
    this.rootView = rootView;
    this.barrierClose = barrierClose;
    this.ivBg = ivBg;
    this.ivBlackBackClose = ivBlackBackClose;
    this.ivWhiteBackClose = ivWhiteBackClose;
    this.viewPersonShow = viewPersonShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root (with true, LayoutInflater
    // returns parent instead), while a non-null parent still supplies layout params; when
    // attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.layout_person_show_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowPreviewDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.barrier_close;
      Barrier barrierClose = ViewBindings.findChildViewById(rootView, id);
      if (barrierClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_black_back_close;
      ImageView ivBlackBackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBackClose == null) {
        break missingId;
      }

      id = R.id.iv_white_back_close;
      ImageView ivWhiteBackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBackClose == null) {
        break missingId;
      }

      id = R.id.view_person_show;
      PersonShowView viewPersonShow = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonShow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LayoutPersonShowPreviewDialogBinding((ConstraintLayout) rootView, barrierClose,
          ivBg, ivBlackBackClose, ivWhiteBackClose, viewPersonShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
