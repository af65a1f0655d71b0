/*
 * Binds the activity_set_pay_psd layout, whose root is a LinearLayout, to typed fields for a text
 * view, two relative layouts, a constraint layout, an image view and two more text views. The
 * inflate overloads inflate the layout and then call bind. bind checks each required child in
 * field order and throws a NullPointerException naming the first missing ID, otherwise building
 * the binding through the private constructor.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivitySetPayPsdBinding implements ViewBinding {
  /**
   * Unlike most bindings here the root type is LinearLayout, so getRoot and the cast in bind both
   * use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lb;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlForget;

  /**
   * Declared as ConstraintLayout while rlChange and rlForget are RelativeLayout; each declared
   * type must match the view tagged with that ID in the layout, because the assignment in bind
   * casts the found view to it.
   */
  @NonNull
  public final ConstraintLayout rlShowFingerprintPayment;

  @NonNull
  public final ImageView swHideOne;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivitySetPayPsdBinding(@NonNull LinearLayout rootView, @NonNull TextView lb,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlForget,
      @NonNull ConstraintLayout rlShowFingerprintPayment, @NonNull ImageView swHideOne,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.lb = lb;
    this.rlChange = rlChange;
    this.rlForget = rlForget;
    this.rlShowFingerprintPayment = rlShowFingerprintPayment;
    this.swHideOne = swHideOne;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPsdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.lb;
      TextView lb = ViewBindings.findChildViewById(rootView, id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.rl_show_fingerprint_payment;
      ConstraintLayout rlShowFingerprintPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlShowFingerprintPayment == null) {
        break missingId;
      }

      id = R.id.sw_hide_one;
      ImageView swHideOne = ViewBindings.findChildViewById(rootView, id);
      if (swHideOne == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // another type.
      return new ActivitySetPayPsdBinding((LinearLayout) rootView, lb, rlChange, rlForget,
          rlShowFingerprintPayment, swHideOne, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
