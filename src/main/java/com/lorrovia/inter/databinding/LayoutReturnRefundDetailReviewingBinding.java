/*
 * Holds typed references to the two buttons and six text views of the
 * layout_return_refund_detail_reviewing layout, so callers reach them without repeated id lookups.
 * Both inflate methods create the layout and pass its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent. The private constructor only stores what bind found, and every field
 * is final, so one binding describes one view tree for its whole life.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding class for the {@code R.layout.layout_return_refund_detail_reviewing}.
 */
public final class LayoutReturnRefundDetailReviewingBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final TextView lbReviewing1;

  @NonNull
  public final TextView lbReviewing2;

  @NonNull
  public final TextView lbReviewing3;

  @NonNull
  public final TextView lbReviewing4;

  @NonNull
  public final TextView lbReviewing5;

  @NonNull
  public final TextView lbReviewing6;

  private LayoutReturnRefundDetailReviewingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChange, @NonNull Button btnRevoke, @NonNull TextView lbReviewing1,
      @NonNull TextView lbReviewing2, @NonNull TextView lbReviewing3,
      @NonNull TextView lbReviewing4, @NonNull TextView lbReviewing5,
      @NonNull TextView lbReviewing6) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRevoke = btnRevoke;
    this.lbReviewing1 = lbReviewing1;
    this.lbReviewing2 = lbReviewing2;
    this.lbReviewing3 = lbReviewing3;
    this.lbReviewing4 = lbReviewing4;
    this.lbReviewing5 = lbReviewing5;
    this.lbReviewing6 = lbReviewing6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. The inflater
    // is told not to attach because with attaching it would return the parent instead of the
    // layout's root; attaching is done below with addView instead. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewingBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so when a lookup fails, the code after the labeled block
    // can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_change;
      // findChildViewById returns its generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment rather than giving null.
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.lb_reviewing1;
      TextView lbReviewing1 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing1 == null) {
        break missingId;
      }

      id = R.id.lb_reviewing2;
      TextView lbReviewing2 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing2 == null) {
        break missingId;
      }

      id = R.id.lb_reviewing3;
      TextView lbReviewing3 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing3 == null) {
        break missingId;
      }

      id = R.id.lb_reviewing4;
      TextView lbReviewing4 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing4 == null) {
        break missingId;
      }

      id = R.id.lb_reviewing5;
      TextView lbReviewing5 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing5 == null) {
        break missingId;
      }

      id = R.id.lb_reviewing6;
      TextView lbReviewing6 = ViewBindings.findChildViewById(rootView, id);
      if (lbReviewing6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutReturnRefundDetailReviewingBinding((ConstraintLayout) rootView, btnChange,
          btnRevoke, lbReviewing1, lbReviewing2, lbReviewing3, lbReviewing4, lbReviewing5,
          lbReviewing6);
    }
    // Java keeps label names apart from variable names, so this local may share the block label's
    // name. Example: if lb_reviewing3 is absent, the first two lookups pass, id equals
    // R.id.lb_reviewing3, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
