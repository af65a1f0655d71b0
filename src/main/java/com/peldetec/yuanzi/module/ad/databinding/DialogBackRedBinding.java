/*
 * Holds typed references to one image view and three text views inside a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind requires all four children, checked in
 * field order, and builds the binding through the private constructor only when none is missing.
 * On the first gap it throws NullPointerException naming that id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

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

import com.peldetec.yuanzi.module.ad.R;

public final class DialogBackRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final TextView tvDialogBack;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogReceive;

  private DialogBackRedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDialogBack,
      @NonNull TextView tvDialogBack, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogReceive) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.tvDialogBack = tvDialogBack;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogReceive = tvDialogReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackRedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing view. For example, if
    // iv_dialog_back is found but tv_dialog_back is not, the message names tv_dialog_back and
    // tv_dialog_message is never looked up.
    missingId: {
      id = R.id.iv_dialog_back;
      ImageView ivDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_back;
      TextView tvDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_receive;
      TextView tvDialogReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReceive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogBackRedBinding((ConstraintLayout) rootView, ivDialogBack, tvDialogBack,
          tvDialogMessage, tvDialogReceive);
    }
    // Only a break reaches here; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
