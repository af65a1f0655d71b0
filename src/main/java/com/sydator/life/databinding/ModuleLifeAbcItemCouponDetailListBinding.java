/*
 * Binds the module_life_abc_item_coupon_detail_list layout, with a ConstraintLayout root, to typed
 * references for four required TextViews. inflate builds the tree and passes its root to bind, and
 * bind can also be called on a view inflated elsewhere from the same layout. bind checks
 * tv_coupon_account, tv_coupon_date, tv_coupon_state and tv_coupon_type in that order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcItemCouponDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponAccount;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvCouponType;

  /**
   * Private and reached only from bind after all four views are found, so every field is non-null.
   */
  private ModuleLifeAbcItemCouponDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponAccount, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponState, @NonNull TextView tvCouponType) {
    this.rootView = rootView;
    this.tvCouponAccount = tvCouponAccount;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponState = tvCouponState;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcItemCouponDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcItemCouponDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent. Attaching happens
    // afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_life_abc_item_coupon_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcItemCouponDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, with only tv_coupon_type missing, three lookups succeed, id holds
    // tv_coupon_type's value at the break, and the message names it.
    missingId: {
      id = R.id.tv_coupon_account;
      TextView tvCouponAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAccount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_state;
      TextView tvCouponState = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponState == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root class throws ClassCastException.
      return new ModuleLifeAbcItemCouponDetailListBinding((ConstraintLayout) rootView,
          tvCouponAccount, tvCouponDate, tvCouponState, tvCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
