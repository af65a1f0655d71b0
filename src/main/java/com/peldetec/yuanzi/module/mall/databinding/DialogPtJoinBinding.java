/*
 * Binds the dialog_pt_join layout, whose LinearLayout root holds a close image, a RecyclerView and
 * a title text view. Inflation and binding follow one path: inflate creates the view tree, then
 * bind finds each child by id and fails with the missing id's name if one is absent.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogPtJoinBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the three child fields sit below it in the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPtDialogClose;

  @NonNull
  public final RecyclerView rvPtDialog;

  @NonNull
  public final TextView tvPtTitle;

  private DialogPtJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPtDialogClose,
      @NonNull RecyclerView rvPtDialog, @NonNull TextView tvPtTitle) {
    this.rootView = rootView;
    this.ivPtDialogClose = ivPtDialogClose;
    this.rvPtDialog = rvPtDialog;
    this.tvPtTitle = tvPtTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPtJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root keeps only its own layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPtJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pt_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPtJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go close image, list, title; the first one missing leaves its id in id and skips
    // straight to the exception.
    missingId: {
      id = R.id.iv_pt_dialog_close;
      ImageView ivPtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPtDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_pt_dialog;
      RecyclerView rvPtDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvPtDialog == null) {
        break missingId;
      }

      id = R.id.tv_pt_title;
      TextView tvPtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTitle == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPtJoinBinding((LinearLayout) rootView, ivPtDialogClose, rvPtDialog,
          tvPtTitle);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/rv_pt_dialog,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
