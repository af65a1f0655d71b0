/*
 * Binds the dialog_deduction_classify layout to typed references for a RecyclerView, a close icon
 * and the text view lb1 under a ConstraintLayout root. inflate builds the tree and calls bind.
 * bind looks up the three children in a fixed order and returns a filled binding, or throws naming
 * the first id it could not find.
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

public final class DialogDeductionClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lb1;

  private DialogDeductionClassifyBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeductionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the root is not attached.
    // The caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeductionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and adding happens in the next
    // step. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_deduction_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeductionClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run classify_rv, iv_close, lb1. If classify_rv and lb1 are both absent, the
    // exception names classify_rv, because id is set before each search.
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

      // The root cast happens only after all three children were found. A root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new DialogDeductionClassifyBinding((ConstraintLayout) rootView, classifyRv, ivClose,
          lb1);
    }
    // The resource name, such as one ending in id/lb1, is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
