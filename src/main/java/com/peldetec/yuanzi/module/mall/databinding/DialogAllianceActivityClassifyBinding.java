/*
 * Binds the dialog_alliance_activity_classify layout, whose root must be a ConstraintLayout, to
 * three required children: classify_rv, iv_close and lb1. Both inflate overloads inflate the
 * layout and end in bind. bind searches for the children in that order and throws
 * NullPointerException naming the first missing id, so a returned instance never has a null field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogAllianceActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lb1;

  private DialogAllianceActivityClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classifyRv, @NonNull ImageView ivClose, @NonNull TextView lb1) {
    this.rootView = rootView;
    this.classifyRv = classifyRv;
    this.ivClose = ivClose;
    this.lb1 = lb1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllianceActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllianceActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the inflated root, not the parent, is returned for bind to
    // cast and search.
    View root = inflater.inflate(R.layout.dialog_alliance_activity_classify, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllianceActivityClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // If classify_rv is absent, the block is left at once with id still R.id.classify_rv, and
    // iv_close and lb1 are never looked up.
    missingId: {
      id = R.id.classify_rv;
      RecyclerView classifyRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three lookups
      // have succeeded.
      return new DialogAllianceActivityClassifyBinding((ConstraintLayout) rootView, classifyRv,
          ivClose, lb1);
    }
    // getResourceName resolves id against the root's resources and throws
    // Resources.NotFoundException if those resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
