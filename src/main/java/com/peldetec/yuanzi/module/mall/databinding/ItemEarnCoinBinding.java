/*
 * Binds the item_earn_coin layout: its root ConstraintLayout, also exposed as clContent, plus a
 * rounded cover image and six TextViews. Callers create it through inflate, which inflates and
 * then binds, or through bind on an existing view. bind walks the seven child IDs in a fixed order
 * and stops at the first one it cannot find, reporting it by resource name. The fields are final
 * and assigned only in the private constructor, so a binding always reflects the view tree it was
 * built from.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ItemEarnCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView, held as a public field so callers can reach the root directly.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * findChildViewById returns whatever type the local variable asks for, so a view of another
     * class under iv_cover would fail with ClassCastException at that assignment.
     */
    @NonNull
    public final XCRoundRectImageView ivCover;

    @NonNull
    public final TextView lbPrice;

    @NonNull
    public final TextView tvLimitNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReturnAtoshi;

    @NonNull
    public final TextView tvReturnPower;

    private ItemEarnCoinBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clContent,
                                @NonNull XCRoundRectImageView ivCover, @NonNull TextView lbPrice,
                                @NonNull TextView tvLimitNum, @NonNull TextView tvName,
                                @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
                                @NonNull TextView tvReturnPower) {
      this.rootView = rootView;
      this.clContent = clContent;
      this.ivCover = ivCover;
      this.lbPrice = lbPrice;
      this.tvLimitNum = tvLimitNum;
      this.tvName = tvName;
      this.tvPrice = tvPrice;
      this.tvReturnAtoshi = tvReturnAtoshi;
      this.tvReturnPower = tvReturnPower;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemEarnCoinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarnCoinBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false gives the root the parent's layout params without attaching it;
      // addView below attaches it when requested.
      View root = inflater.inflate(R.layout.item_earn_coin, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemEarnCoinBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Taken by cast rather than lookup because findChildViewById searches only the descendants
        // of rootView and would never match the root itself.
        ConstraintLayout clContent = (ConstraintLayout) rootView;

        id = R.id.iv_cover;
        XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
          break missingId;
        }

        id = R.id.lb_price;
        TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
        if (lbPrice == null) {
          break missingId;
        }

        id = R.id.tv_limit_num;
        TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
        if (tvLimitNum == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
          break missingId;
        }

        id = R.id.tv_return_atoshi;
        TextView tvReturnAtoshi = ViewBindings.findChildViewById(rootView, id);
        if (tvReturnAtoshi == null) {
          break missingId;
        }

        id = R.id.tv_return_power;
        TextView tvReturnPower = ViewBindings.findChildViewById(rootView, id);
        if (tvReturnPower == null) {
          break missingId;
        }

        return new ItemEarnCoinBinding((ConstraintLayout) rootView, clContent, ivCover, lbPrice,
            tvLimitNum, tvName, tvPrice, tvReturnAtoshi, tvReturnPower);
      }
      // If, for example, tv_price is absent, the four lookups before it succeed, id holds
      // R.id.tv_price, and the message ends with its package:id/tv_price name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
