/*
 * Binds the dialog_coupon_rule layout, whose root is a LinearLayout, to typed references for a
 * close icon, an inner LinearLayout and three text views. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first missing id. The fields are final, so an instance always reflects the tree it was bound to.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogCouponRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvCouponDecription;

  @NonNull
  public final TextView tvCouponDt;

  @NonNull
  public final TextView tvCouponSt;

  private DialogCouponRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout2, @NonNull TextView tvCouponDecription,
      @NonNull TextView tvCouponDt, @NonNull TextView tvCouponSt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    // The field layout_2 holds the view found under the id layout; only the Java names differ from
    // the resource name.
    this.layout_2 = layout2;
    this.tvCouponDecription = tvCouponDecription;
    this.tvCouponDt = tvCouponDt;
    this.tvCouponSt = tvCouponSt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached. The caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here, and attaching is done by addView
    // afterwards. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // That is what the message below resolves.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view under id layout is cast to LinearLayout at this
      // assignment. A different view type there throws ClassCastException instead of the
      // missing-view error.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_decription;
      TextView tvCouponDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDecription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_dt;
      TextView tvCouponDt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_st;
      TextView tvCouponSt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups. A root of another type
      // therefore fails only once every child was found.
      return new DialogCouponRuleBinding((LinearLayout) rootView, ivClose, layout2,
          tvCouponDecription, tvCouponDt, tvCouponSt);
    }
    // getResourceName gives the full resource name, such as a name ending in id/tv_coupon_st,
    // which is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
