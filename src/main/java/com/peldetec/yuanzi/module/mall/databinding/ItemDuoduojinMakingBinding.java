/*
 * Binds the item_duoduojin_making layout, whose root LinearLayout is itself exposed as llDuoduojin
 * alongside one TextView child. inflate inflates the layout and hands it to bind. bind casts the
 * root and looks up the single child by ID, throwing NullPointerException with the resource name
 * if that child is missing.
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

public final class ItemDuoduojinMakingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind sets both from the one root view.
     */
    @NonNull
    public final LinearLayout llDuoduojin;

    @NonNull
    public final TextView tvPinduoduoAtoshi;

    private ItemDuoduojinMakingBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llDuoduojin,
                                       @NonNull TextView tvPinduoduoAtoshi) {
      this.rootView = rootView;
      this.llDuoduojin = llDuoduojin;
      this.tvPinduoduoAtoshi = tvPinduoduoAtoshi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemDuoduojinMakingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDuoduojinMakingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_duoduojin_making, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemDuoduojinMakingBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The root is taken by cast instead of lookup because ViewBindings.findChildViewById
        // searches only the descendants of rootView, never rootView itself. No id is assigned for
        // this step, so it can never be reported missing.
        LinearLayout llDuoduojin = (LinearLayout) rootView;

        id = R.id.tv_pinduoduo_atoshi;
        TextView tvPinduoduoAtoshi = ViewBindings.findChildViewById(rootView, id);
        if (tvPinduoduoAtoshi == null) {
          break missingId;
        }

        return new ItemDuoduojinMakingBinding((LinearLayout) rootView, llDuoduojin,
            tvPinduoduoAtoshi);
      }
      // Only tv_pinduoduo_atoshi can lead here, so the message always names that ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
