/*
 * Binds the dialog_delete_remark layout, a ConstraintLayout holding four text views, to typed
 * references. The two inflate overloads create the tree and pass the root to bind. bind finds
 * every required child by id in a fixed order and either constructs the binding or throws naming
 * the first missing id. All references are final and point into the one tree passed to bind.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogDeleteRemarkBinding implements ViewBinding {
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

  private DialogDeleteRemarkBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogDeleteRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no container layout parameters are applied, since the parent is
    // null. The caller adds getRoot() to its dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters without adding the view. addView then does the adding only when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search, so a break leaves it holding the failed id. For example,
    // with only tv_tishi absent, dialog_false and dialog_true are found and the message names
    // tv_tishi.
    missingId: {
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

      // The root is cast to ConstraintLayout only after the four lookups. A root of another type
      // throws ClassCastException here.
      return new DialogDeleteRemarkBinding((ConstraintLayout) rootView, dialogFalse, dialogTrue,
          tvTishi, tvTitleDelete);
    }
    // getResourceName yields the full resource name of the failed id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
