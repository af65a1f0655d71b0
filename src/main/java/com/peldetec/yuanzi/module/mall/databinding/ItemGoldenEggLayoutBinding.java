/*
 * Binds the item_golden_egg_layout layout to its ConstraintLayout root and a single ImageView
 * child, so callers can set the image without repeated lookups. inflate inflates the layout and
 * hands the root to bind, which finds the image by ID or throws NullPointerException with its
 * resource name.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemGoldenEggLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemEgg;

    private ItemGoldenEggLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivItemEgg) {
      this.rootView = rootView;
      this.ivItemEgg = ivItemEgg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemGoldenEggLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and no attachment, the root comes back detached and without parent
      // layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldenEggLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_golden_egg_layout, parent, false);
      if (attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemGoldenEggLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.iv_item_egg;
        ImageView ivItemEgg = ViewBindings.findChildViewById(rootView, id);
        if (ivItemEgg == null) {
          break missingId;
        }

        // The cast requires the root to be a ConstraintLayout.
        return new ItemGoldenEggLayoutBinding((ConstraintLayout) rootView, ivItemEgg);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
