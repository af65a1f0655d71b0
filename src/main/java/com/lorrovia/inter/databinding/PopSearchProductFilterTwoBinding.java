/*
 * Binds the pop_search_product_filter_two layout, a ConstraintLayout root, to eight typed fields:
 * two EditTexts, four TextViews, a RecyclerView and a plain View. The inflate overloads create the
 * tree from that layout and hand it to bind, which accepts any root that has these eight ids below
 * it and is a ConstraintLayout. Lookups go in a fixed order, and the first absent id ends them
 * with an exception that names it. The id names and lookup order match
 * PopSearchProductFilterBinding's, so either bind accepts a root from either layout if all eight
 * ids are present.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class PopSearchProductFilterTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the root passed to bind, after that root is cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPriceEnd;

  @NonNull
  public final EditText etPriceStart;

  @NonNull
  public final TextView lbMallType;

  @NonNull
  public final TextView lbPriceRange;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Plain View type, so this lookup succeeds whatever view class carries v_divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private constructor. Every instance comes from bind with all eight views already resolved.
   */
  private PopSearchProductFilterTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPriceEnd, @NonNull EditText etPriceStart, @NonNull TextView lbMallType,
      @NonNull TextView lbPriceRange, @NonNull RecyclerView rvFlow, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etPriceEnd = etPriceEnd;
    this.etPriceStart = etPriceStart;
    this.lbMallType = lbMallType;
    this.lbPriceRange = lbPriceRange;
    this.rvFlow = rvFlow;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchProductFilterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is false and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchProductFilterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it is attached below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_search_product_filter_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchProductFilterTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that failed. For
    // example, if tv_reset is missing, the six earlier lookups succeed, v_divider is never looked
    // up, and the message names tv_reset.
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

      id = R.id.lb_mall_type;
      TextView lbMallType = ViewBindings.findChildViewById(rootView, id);
      if (lbMallType == null) {
        break missingId;
      }

      id = R.id.lb_price_range;
      TextView lbPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (lbPriceRange == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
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

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new PopSearchProductFilterTwoBinding((ConstraintLayout) rootView, etPriceEnd,
          etPriceStart, lbMallType, lbPriceRange, rvFlow, tvConfirm, tvReset, vDivider);
    }
    // getResourceName converts the recorded id into its resource name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
