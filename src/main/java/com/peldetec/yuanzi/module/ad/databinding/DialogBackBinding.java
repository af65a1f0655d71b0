/*
 * Holds typed references to the views of a dialog layout: one image view, one LinearLayout and
 * three text views under a ConstraintLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the five children in a fixed order and calls the private
 * constructor only when all are present. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final LinearLayout llDialogFlag;

  @NonNull
  public final TextView tvDialogBack;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogReceive;

  private DialogBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDialogBack,
      @NonNull LinearLayout llDialogFlag, @NonNull TextView tvDialogBack,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogReceive) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.llDialogFlag = llDialogFlag;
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
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout params. The
    // attach happens in addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so a break leaves it on the failing id. For example, if
    // iv_dialog_back and ll_dialog_flag are found but tv_dialog_back is not, the message names
    // tv_dialog_back and the later two ids are never checked.
    missingId: {
      id = R.id.iv_dialog_back;
      ImageView ivDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ll_dialog_flag;
      LinearLayout llDialogFlag = ViewBindings.findChildViewById(rootView, id);
      if (llDialogFlag == null) {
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
      return new DialogBackBinding((ConstraintLayout) rootView, ivDialogBack, llDialogFlag,
          tvDialogBack, tvDialogMessage, tvDialogReceive);
    }
    // Reached only through a break; converts the remembered id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
