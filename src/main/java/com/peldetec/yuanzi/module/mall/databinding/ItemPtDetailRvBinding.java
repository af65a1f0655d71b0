/*
 * Binds item_pt_detail_rv, whose FrameLayout root holds one CircleImageView exposed as civPt.
 * Every inflate path ends in bind, which looks up that child and fails fast when the layout lacks
 * it, so a finished binding never holds a null view.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPtDetailRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civPt;

  private ItemPtDetailRvBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civPt) {
    this.rootView = rootView;
    this.civPt = civPt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtDetailRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtDetailRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only, then adds the view below when asked. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pt_detail_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtDetailRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ_pt;
      // Returns null when no view under rootView carries this id, and that sends control to the
      // error after the block.
      CircleImageView civPt = ViewBindings.findChildViewById(rootView, id);
      if (civPt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPtDetailRvBinding((FrameLayout) rootView, civPt);
    }
    // id still holds civ_pt here, so the message names the missing view in package:type/entry
    // form, such as "…:id/civ_pt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
