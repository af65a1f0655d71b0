/*
 * Binds the item_festival_top layout, a RelativeLayout root holding three ImageViews numbered 0 to
 * 2, so callers can set each image directly. inflate inflates the layout and passes the root to
 * bind, which resolves the three IDs in order and throws NullPointerException naming the first
 * absent one. getRoot returns the root so it can be added to a list or container.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemFestivalTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFestivalItem0;

    @NonNull
    public final ImageView ivFestivalItem1;

    @NonNull
    public final ImageView ivFestivalItem2;

    private ItemFestivalTopBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView ivFestivalItem0,
                                   @NonNull ImageView ivFestivalItem1,
                                   @NonNull ImageView ivFestivalItem2) {
      this.rootView = rootView;
      this.ivFestivalItem0 = ivFestivalItem0;
      this.ivFestivalItem1 = ivFestivalItem1;
      this.ivFestivalItem2 = ivFestivalItem2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemFestivalTopBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses a null parent and no attachment, so the caller decides where the returned root goes.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFestivalTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_festival_top, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFestivalTopBinding bind(@NonNull View rootView) {
      // Tracks the ID of the current lookup so the code after the labelled block can report which
      // one failed.
      int id;
      missingId: {
        id = R.id.iv_festival_item0;
        ImageView ivFestivalItem0 = ViewBindings.findChildViewById(rootView, id);
        if (ivFestivalItem0 == null) {
          break missingId;
        }

        id = R.id.iv_festival_item1;
        ImageView ivFestivalItem1 = ViewBindings.findChildViewById(rootView, id);
        if (ivFestivalItem1 == null) {
          break missingId;
        }

        id = R.id.iv_festival_item2;
        ImageView ivFestivalItem2 = ViewBindings.findChildViewById(rootView, id);
        if (ivFestivalItem2 == null) {
          break missingId;
        }

        // Reached only when all three lookups returned non-null; the cast requires the root to be
        // a RelativeLayout.
        return new ItemFestivalTopBinding((RelativeLayout) rootView, ivFestivalItem0,
            ivFestivalItem1, ivFestivalItem2);
      }
      // For example, with iv_festival_item0 and iv_festival_item1 present but iv_festival_item2
      // absent, id equals R.id.iv_festival_item2 here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
