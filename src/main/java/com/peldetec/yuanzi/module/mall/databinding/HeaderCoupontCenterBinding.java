/*
 * Gives typed access to the header_coupont_center layout: a ConstraintLayout root holding a view
 * with id iv, the rv_coupon RecyclerView and the tv_rules TextView. inflate builds the layout and
 * passes it to bind. bind resolves each id in turn and throws NullPointerException naming the
 * first one that is missing.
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

public final class HeaderCoupontCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying id iv satisfies the lookup; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvRules;

  private HeaderCoupontCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View iv,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.iv = iv;
    this.rvCoupon = rvCoupon;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoupontCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. The root is attached by addView afterwards, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HeaderCoupontCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_coupont_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides what gets reported: if both rv_coupon and tv_rules are absent,
   * only rv_coupon appears in the message.
   */
  @NonNull
  public static HeaderCoupontCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new HeaderCoupontCenterBinding((ConstraintLayout) rootView, iv, rvCoupon, tvRules);
    }
    // The id saved just before the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
