/*
 * Holds typed references to the views of the dialog_mall_union_classify layout. inflate builds the
 * layout and passes its root to bind, which looks up each required child once and fails fast if
 * one is absent; after that the object only hands back fixed references.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class DialogMallUnionClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lb1;

  private DialogMallUnionClassifyBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogMallUnionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallUnionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the new root rather than the parent, while
    // parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_mall_union_classify, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallUnionClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and break out at the first miss, so id then holds that view's id;
    // e.g. if lb1 alone is absent, the message names lb1.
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogMallUnionClassifyBinding((ConstraintLayout) rootView, classifyRv, ivClose,
          lb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
