/*
 * Gives typed access to the two required children of the red packed coupon layout, a list and a
 * text view. Both inflate overloads end in bind, which searches the children by id and throws on
 * the first absent one, so an instance always holds both.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class FragmentRedPackedCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCouponHistory;

  @NonNull
  public final TextView tvNoData;

  private FragmentRedPackedCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCouponHistory, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvCouponHistory = rvCouponHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPackedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPackedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachToParent true requires a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.fragment_red_packed_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With two children the outcomes are few: if rv_coupon_history is absent, that id is reported
   * even when tv_no_data is also absent, and tv_no_data is reported only when the list was found.
   */
  @NonNull
  public static FragmentRedPackedCouponBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_coupon_history;
      RecyclerView rvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after both lookups succeed.
      return new FragmentRedPackedCouponBinding((ConstraintLayout) rootView, rvCouponHistory,
          tvNoData);
    }
    // Reached only by a break, with id naming the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
