/*
 * Binds the wait-seller-send layout, whose root is a LinearLayout, to its single text view
 * sbMoney. inflate creates the tree and calls bind, which requires that one child to exist and
 * otherwise throws with its resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding class for the {@code R.layout.layout_return_refund_detail_wait_seller_send}.
 */
public final class LayoutReturnRefundDetailWaitSellerSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sbMoney;

  private LayoutReturnRefundDetailWaitSellerSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sbMoney) {
    this.rootView = rootView;
    this.sbMoney = sbMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailWaitSellerSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller may add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailWaitSellerSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent. Attaching, if asked for, happens through addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_wait_seller_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailWaitSellerSendBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has two outcomes: the binding is returned, or the sb_money
    // lookup failed.
    missingId: {
      id = R.id.sb_money;
      TextView sbMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutReturnRefundDetailWaitSellerSendBinding((LinearLayout) rootView, sbMoney);
    }
    // id can only be R.id.sb_money at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
