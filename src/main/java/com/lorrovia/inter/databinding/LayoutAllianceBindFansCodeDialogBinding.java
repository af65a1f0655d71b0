/*
 * Binds one dialog-style layout whose root is a ConstraintLayout, exposing six required children:
 * an edit field, a plain background view, a Space and three text views. inflate creates the view
 * tree and forwards its root to bind. bind finds each child by ID and either returns a populated
 * instance or throws, naming the first missing ID. No state is shared between instances; each one
 * only holds the references it was constructed with.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutAllianceBindFansCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivShowBg;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private LayoutAllianceBindFansCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull View ivShowBg, @NonNull Space spaceBottom,
      @NonNull TextView tvBind, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivShowBg = ivShowBg;
    this.spaceBottom = spaceBottom;
    this.tvBind = tvBind;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllianceBindFansCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllianceBindFansCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root itself; the parent
    // is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_alliance_bind_fans_code_dialog, parent, false);
    // Attaching is done by hand here. Calling this with attachToParent true and a null parent
    // fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllianceBindFansCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Each null result breaks out with id still
    // set to the ID that was just tried.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_show_bg;
      View ivShowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBg == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // The assignment casts the found view to Space. A view with this ID but of another class
      // throws ClassCastException instead of taking the break.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new LayoutAllianceBindFansCodeDialogBinding((ConstraintLayout) rootView, etContent,
          ivShowBg, spaceBottom, tvBind, tvCancel, tvTitle);
    }
    // This converts the numeric ID into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
