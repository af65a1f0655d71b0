/*
 * Gives typed access to seven views of the dia_invitecode layout: a nested ConstraintLayout and
 * six TextViews. The inflate overloads create the tree and pass its root to bind, which resolves
 * each id under the root in the order the fields are declared. It builds the object only when all
 * seven are found. Otherwise the id of the first miss ends up in a NullPointerException, and later
 * ids are never checked.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Callers reach each view through these final fields instead of searching the tree again.
 */
public final class DiaInvitecodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, not the root itself. The root is held separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl05;

  @NonNull
  public final TextView diaInviteCode;

  @NonNull
  public final TextView diaInviteTishi1;

  @NonNull
  public final TextView dialogFalse;

  @NonNull
  public final TextView dialogTrue;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitleDelete;

  private DiaInvitecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl05, @NonNull TextView diaInviteCode,
      @NonNull TextView diaInviteTishi1, @NonNull TextView dialogFalse,
      @NonNull TextView dialogTrue, @NonNull TextView tvTishi, @NonNull TextView tvTitleDelete) {
    this.rootView = rootView;
    this.cl05 = cl05;
    this.diaInviteCode = diaInviteCode;
    this.diaInviteTishi1 = diaInviteTishi1;
    this.dialogFalse = dialogFalse;
    this.dialogTrue = dialogTrue;
    this.tvTishi = tvTishi;
    this.tvTitleDelete = tvTitleDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result is unattached, and its root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. With true, the inflater would return
    // parent instead of the inflated view.
    View root = inflater.inflate(R.layout.dia_invitecode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaInvitecodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both cl_05 and dialog_true were missing, the error would
      // name cl_05.
      id = R.id.cl_05;
      ConstraintLayout cl05 = ViewBindings.findChildViewById(rootView, id);
      if (cl05 == null) {
        break missingId;
      }

      id = R.id.dia_invite_code;
      TextView diaInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (diaInviteCode == null) {
        break missingId;
      }

      id = R.id.dia_invite_tishi1;
      TextView diaInviteTishi1 = ViewBindings.findChildViewById(rootView, id);
      if (diaInviteTishi1 == null) {
        break missingId;
      }

      id = R.id.dialog_false;
      TextView dialogFalse = ViewBindings.findChildViewById(rootView, id);
      if (dialogFalse == null) {
        break missingId;
      }

      id = R.id.dialog_true;
      TextView dialogTrue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrue == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_title_delete;
      TextView tvTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDelete == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiaInvitecodeBinding((ConstraintLayout) rootView, cl05, diaInviteCode,
          diaInviteTishi1, dialogFalse, dialogTrue, tvTishi, tvTitleDelete);
    }
    // id still holds the lookup that failed, e.g. "com.lorrovia.inter:id/dialog_false".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
