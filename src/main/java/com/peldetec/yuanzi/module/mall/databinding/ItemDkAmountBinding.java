/*
 * Binds one inflated item_dk_amount layout to its CheckBox and TextView, so callers can read and
 * update them without findViewById. inflate builds the view tree and passes it to bind, which
 * looks up both children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemDkAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tvDkText;

    private ItemDkAmountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
                                @NonNull TextView tvDkText) {
      this.rootView = rootView;
      this.cb = cb;
      this.tvDkText = tvDkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemDkAmountBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root has no parent layout params until it is added to a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDkAmountBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_dk_amount, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemDkAmountBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookups run in declaration order, and id is overwritten before each one so that the
        // exception reports the ID that failed.
        id = R.id.cb;
        CheckBox cb = ViewBindings.findChildViewById(rootView, id);
        if (cb == null) {
          break missingId;
        }

        id = R.id.tv_dk_text;
        TextView tvDkText = ViewBindings.findChildViewById(rootView, id);
        if (tvDkText == null) {
          break missingId;
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemDkAmountBinding((LinearLayout) rootView, cb, tvDkText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
