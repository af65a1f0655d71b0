/*
 * Binds the item_waimai layout, giving direct access to an ImageView, a DrawableTextView and a
 * TextView under a ConstraintLayout root. inflate builds the layout and hands its root to bind.
 * bind looks up the three ids in order and returns a new holder only when all exist. A missing
 * view stops the lookup and raises a NullPointerException whose message is the resource name of
 * that id.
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
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class ItemWaimaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWaimai;

  /**
   * bind assigns the tv_waimai_receive view to this type, so the layout must declare it as
   * DrawableTextView or a subclass; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvWaimaiReceive;

  @NonNull
  public final TextView tvWaimaiTitle;

  private ItemWaimaiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWaimai,
      @NonNull DrawableTextView tvWaimaiReceive, @NonNull TextView tvWaimaiTitle) {
    this.rootView = rootView;
    this.ivWaimai = ivWaimai;
    this.tvWaimaiReceive = tvWaimaiReceive;
    this.tvWaimaiTitle = tvWaimaiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the return value is the inflated root rather than parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waimai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaimaiBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order iv_waimai, tv_waimai_receive, tv_waimai_title; the first absent one is
    // reported.
    missingId: {
      id = R.id.iv_waimai;
      ImageView ivWaimai = ViewBindings.findChildViewById(rootView, id);
      if (ivWaimai == null) {
        break missingId;
      }

      id = R.id.tv_waimai_receive;
      DrawableTextView tvWaimaiReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaimaiReceive == null) {
        break missingId;
      }

      id = R.id.tv_waimai_title;
      TextView tvWaimaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaimaiTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root must be a ConstraintLayout for
      // the cast.
      return new ItemWaimaiBinding((ConstraintLayout) rootView, ivWaimai, tvWaimaiReceive,
          tvWaimaiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
