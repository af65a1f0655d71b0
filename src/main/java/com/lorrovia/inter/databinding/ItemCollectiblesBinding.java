/*
 * Binds the item_collectibles layout, a RelativeLayout root with one required SvgImageView,
 * ivCollectionHeader. The inflate overloads build the view tree and hand it to bind. bind locates
 * that child by id and builds the binding, or throws NullPointerException naming the id when it is
 * missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.custom.SvgImageView;

public final class ItemCollectiblesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SvgImageView ivCollectionHeader;

  private ItemCollectiblesBinding(@NonNull RelativeLayout rootView,
      @NonNull SvgImageView ivCollectionHeader) {
    this.rootView = rootView;
    this.ivCollectionHeader = ivCollectionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches. If attachToParent is true, the addView below does it, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectiblesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_collection_header;
      SvgImageView ivCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionHeader == null) {
        break missingId;
      }

      // Cast to RelativeLayout, the root type getRoot() declares; a layout whose root is another
      // type fails here with ClassCastException.
      return new ItemCollectiblesBinding((RelativeLayout) rootView, ivCollectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
