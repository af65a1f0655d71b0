/*
 * Binds the review passed section of the refund detail screen: two buttons, two included divider
 * layouts, an image and five text views under a ConstraintLayout root. inflate builds the tree and
 * hands the root to bind. bind resolves each child in a fixed order and wraps each divider in its
 * own LayoutDividerBinding as it goes. Binding succeeds only if all ten children are found;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutReturnRefundDetailReviewPassedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFillExpress;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final LayoutDividerBinding dvd1;

  @NonNull
  public final LayoutDividerBinding dvd2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReturnHint;

  @NonNull
  public final TextView tvReturnName;

  private LayoutReturnRefundDetailReviewPassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFillExpress, @NonNull Button btnRevoke, @NonNull LayoutDividerBinding dvd1,
      @NonNull LayoutDividerBinding dvd2, @NonNull ImageView ivAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvPass1, @NonNull TextView tvPhone,
      @NonNull TextView tvReturnHint, @NonNull TextView tvReturnName) {
    this.rootView = rootView;
    this.btnFillExpress = btnFillExpress;
    this.btnRevoke = btnRevoke;
    this.dvd1 = dvd1;
    this.dvd2 = dvd2;
    this.ivAddress = ivAddress;
    this.tvAddress = tvAddress;
    this.tvPass1 = tvPass1;
    this.tvPhone = tvPhone;
    this.tvReturnHint = tvReturnHint;
    this.tvReturnName = tvReturnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewPassedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewPassedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_return_refund_detail_review_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnRefundDetailReviewPassedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_fill_express;
      Button btnFillExpress = ViewBindings.findChildViewById(rootView, id);
      if (btnFillExpress == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.dvd1;
      // Divider children are fetched as plain View and bound afterwards, because the included
      // layout's own binding supplies the typed fields.
      View dvd1 = ViewBindings.findChildViewById(rootView, id);
      if (dvd1 == null) {
        break missingId;
      }
      // Built right after its check, so a failure inside the nested bind happens before later ids
      // such as dvd2 are looked up.
      LayoutDividerBinding binding_dvd1 = LayoutDividerBinding.bind(dvd1);

      id = R.id.dvd2;
      View dvd2 = ViewBindings.findChildViewById(rootView, id);
      if (dvd2 == null) {
        break missingId;
      }
      LayoutDividerBinding binding_dvd2 = LayoutDividerBinding.bind(dvd2);

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_return_hint;
      TextView tvReturnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHint == null) {
        break missingId;
      }

      id = R.id.tv_return_name;
      TextView tvReturnName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnName == null) {
        break missingId;
      }

      // All ten children were found; the root must be a ConstraintLayout for the cast to succeed.
      return new LayoutReturnRefundDetailReviewPassedBinding((ConstraintLayout) rootView,
          btnFillExpress, btnRevoke, binding_dvd1, binding_dvd2, ivAddress, tvAddress, tvPass1,
          tvPhone, tvReturnHint, tvReturnName);
    }
    // Example: with both buttons and dvd1 present but dvd2 missing, id is R.id.dvd2 and the
    // message names it, while the image and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
