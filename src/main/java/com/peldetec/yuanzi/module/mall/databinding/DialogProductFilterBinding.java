/*
 * Holds typed references to the views of the dialog_product_filter layout: two price inputs, a
 * range label, confirm and reset text views and a divider under a ConstraintLayout root. Both
 * inflate overloads finish by calling bind, which can also wrap a root that already exists. bind
 * looks up each child by id and builds the object only when every one is found, so a finished
 * instance never has a null field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogProductFilterBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPriceEnd;

  @NonNull
  public final EditText etPriceStart;

  @NonNull
  public final TextView lbPriceRange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vDivider;

  private DialogProductFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPriceEnd, @NonNull EditText etPriceStart,
      @NonNull TextView lbPriceRange, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etPriceEnd = etPriceEnd;
    this.etPriceStart = etPriceStart;
    this.lbPriceRange = lbPriceRange;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root view is returned rather than the parent, and
    // parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id holding
    // exactly the missing view's id; lookups run in field order, and the first absent view stops
    // the rest.
    missingId: {
      id = R.id.et_price_end;
      EditText etPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (etPriceEnd == null) {
        break missingId;
      }

      id = R.id.et_price_start;
      EditText etPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (etPriceStart == null) {
        break missingId;
      }

      id = R.id.lb_price_range;
      TextView lbPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (lbPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogProductFilterBinding((ConstraintLayout) rootView, etPriceEnd, etPriceStart,
          lbPriceRange, tvConfirm, tvReset, vDivider);
    }
    // Example: if both price fields are found but lb_price_range is not, id is R.id.lb_price_range
    // and the message ends with its full resource name in package:id/lb_price_range form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
