/*
 * Wraps the header_coupont_area layout, a ConstraintLayout root with three required TextViews, in
 * typed fields. inflate inflates the layout and delegates to bind. bind finds the three ids in
 * order and either builds the binding or throws, naming the first id it could not find.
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

import com.peldetec.yuanzi.module.mall.R;

public final class HeaderCoupontAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvCouponPrice;

  private HeaderCoupontAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActivity, @NonNull TextView tvActivityTime,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.tvActivity = tvActivity;
    this.tvActivityTime = tvActivityTime;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoupontAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens afterwards through
   * addView. A null parent must come with attachToParent false, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static HeaderCoupontAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_coupont_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoupontAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null, leaving id set to the missing view. Example:
    // with no tv_activity_time, id stays R.id.tv_activity_time and tv_coupon_price is never looked
    // up.
    missingId: {
      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new HeaderCoupontAreaBinding((ConstraintLayout) rootView, tvActivity, tvActivityTime,
          tvCouponPrice);
    }
    // getResourceName converts the saved int id into its resource name, so the exception message
    // names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
