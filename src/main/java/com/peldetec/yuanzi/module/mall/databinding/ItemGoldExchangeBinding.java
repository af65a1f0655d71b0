/*
 * Binds the item_gold_exchange layout, exposing its root LinearLayout as itemContainer together
 * with one TextView child. inflate inflates the layout and forwards it to bind. bind casts the
 * root and resolves the single child ID, throwing NullPointerException with that ID's resource
 * name if the child is absent.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemGoldExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView itemCountView;

    private ItemGoldExchangeBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout itemContainer,
                                    @NonNull TextView itemCountView) {
      this.rootView = rootView;
      this.itemContainer = itemContainer;
      this.itemCountView = itemCountView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_gold_exchange, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemGoldExchangeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Not looked up by ID because findChildViewById searches only the root's descendants; this
        // step can fail only with ClassCastException.
        LinearLayout itemContainer = (LinearLayout) rootView;

        id = R.id.item_count_view;
        TextView itemCountView = ViewBindings.findChildViewById(rootView, id);
        if (itemCountView == null) {
          break missingId;
        }

        return new ItemGoldExchangeBinding((LinearLayout) rootView, itemContainer, itemCountView);
      }
      // Only item_count_view can be missing at this point, so it is the only ID the message can
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
