/*
 * Gives typed access to the four TextViews of the dialog_alipay layout. inflate builds the tree
 * and calls bind. bind looks up dialog_false, dialog_true, tv_tishi and tv_title_delete under the
 * root, in that order, and returns them bundled with the root. If it cannot find one, it throws on
 * the first, so a binding is never partly filled.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogFalse;

  @NonNull
  public final TextView dialogTrue;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitleDelete;

  private DialogAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogFalse, @NonNull TextView dialogTrue, @NonNull TextView tvTishi,
      @NonNull TextView tvTitleDelete) {
    this.rootView = rootView;
    this.dialogFalse = dialogFalse;
    this.dialogTrue = dialogTrue;
    this.tvTishi = tvTishi;
    this.tvTitleDelete = tvTitleDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DialogAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container, and leaves attaching it to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root pointing at the layout's own top
    // view for bind, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_false;
      // The found view is cast to TextView by type inference, so a view of another type here
      // throws ClassCastException.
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

      return new DialogAlipayBinding((ConstraintLayout) rootView, dialogFalse, dialogTrue,
          tvTishi, tvTitleDelete);
    }
    // The name reads like "com.lorrovia.inter:id/dialog_true".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
