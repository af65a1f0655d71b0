/*
 * Binds the item_zhuan layout, exposing an ImageView, a RelativeLayout and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves iv_icon,
 * ll_return_count, tv_name and tv_return_count in that order and wraps them in a new holder. The
 * first id that cannot be found stops the sequence and is reported by resource name in a
 * NullPointerException.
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

public final class ItemZhuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up on its own under the root, separately from tvReturnCount, so bind does not require
   * either view to contain the other.
   */
  @NonNull
  public final RelativeLayout llReturnCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnCount;

  private ItemZhuanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llReturnCount, @NonNull TextView tvName,
      @NonNull TextView tvReturnCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static ItemZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent layout params and returns the root.
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if iv_icon resolves but ll_return_count does not, the exception names
      // ll_return_count, and tv_name and tv_return_count are never looked up.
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

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ItemZhuanBinding((ConstraintLayout) rootView, ivIcon, llReturnCount, tvName,
          tvReturnCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
