/*
 * Holds the item_custom_zhuan layout's ConstraintLayout root and four required children, one of
 * them a RelativeLayout. inflate builds the tree and hands the root to bind. bind finds iv_icon1,
 * ll_return_count, tv_name and tv_return_count in order, and fails with a NullPointerException
 * naming the first absent id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemCustomZhuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  /**
   * Declared as RelativeLayout to match the view bind finds for ll_return_count. A different class
   * under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout llReturnCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnCount;

  private ItemCustomZhuanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull RelativeLayout llReturnCount, @NonNull TextView tvName,
      @NonNull TextView tvReturnCount) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.llReturnCount = llReturnCount;
    this.tvName = tvName;
    this.tvReturnCount = tvReturnCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item comes back detached, and its root layout_ attributes are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent. Adding root by hand keeps the item root
    // for bind, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomZhuanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Labelled block: it returns from inside on success and breaks out on the first null lookup.
    missingId: {
      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_return_count;
      RelativeLayout llReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (llReturnCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_return_count;
      TextView tvReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCount == null) {
        break missingId;
      }

      // The root is cast here, only after all four lookups have succeeded.
      return new ItemCustomZhuanBinding((ConstraintLayout) rootView, ivIcon1, llReturnCount, tvName,
          tvReturnCount);
    }
    // If tv_name is missing, id is R.id.tv_name, tv_return_count is skipped, and the message
    // carries tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
