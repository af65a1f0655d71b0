/*
 * Inflates the dialog_common_lahuo layout and holds typed references to its root RelativeLayout
 * and its seven child views. Both inflate overloads end in bind. bind finds every child by id once
 * and only then calls the private constructor, so an instance has either all of its views or is
 * never created. Callers use getRoot() as the dialog's content and work through the public fields,
 * which stay tied to that one inflated tree.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogCommonLahuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLahuo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLahuo1;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonLahuoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLahuo,
      @NonNull ImageView ivCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvLahuo1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icLahuo = icLahuo;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvLahuo1 = tvLahuo1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the outermost view of the layout, and every public field refers to a view somewhere
    // inside it.
    return rootView;
  }

  @NonNull
  public static DialogCommonLahuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching makes it return parent instead
    // of the layout root, and bind would then search the wrong view. parent is still passed so the
    // layout params suit it. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_common_lahuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLahuoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The search
    // stops at the first miss: if ic_lahuo is found but ivCancel is absent, the message names
    // ivCancel and the five later ids are never tried.
    missingId: {
      id = R.id.ic_lahuo;
      ImageView icLahuo = ViewBindings.findChildViewById(rootView, id);
      if (icLahuo == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvLahuo1;
      TextView tvLahuo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLahuo1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // at this cast.
      return new DialogCommonLahuoBinding((RelativeLayout) rootView, icLahuo, ivCancel, tvConfirm,
          tvContent, tvContent2, tvLahuo1, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
