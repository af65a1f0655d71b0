/*
 * Binds the include_take_out_detail_top layout: a ConstraintLayout root, exposed again as
 * takeOutDetailTop, and four text views found by ID. inflate inflates the layout and passes its
 * root to bind. bind casts the root first, then looks up the four text views in order, returning a
 * binding only when all exist and otherwise throwing with the resource name of the first one
 * missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class IncludeTakeOutDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout takeOutDetailTop;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTakeOutAddress;

  @NonNull
  public final TextView tvTakeOutAmount;

  private IncludeTakeOutDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout takeOutDetailTop, @NonNull TextView tvNameAddress,
      @NonNull TextView tvNameCount, @NonNull TextView tvTakeOutAddress,
      @NonNull TextView tvTakeOutAmount) {
    this.rootView = rootView;
    this.takeOutDetailTop = takeOutDetailTop;
    this.tvNameAddress = tvNameAddress;
    this.tvNameCount = tvNameCount;
    this.tvTakeOutAddress = tvTakeOutAddress;
    this.tvTakeOutAmount = tvTakeOutAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTakeOutDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTakeOutDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_take_out_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTakeOutDetailTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists; the root is used directly because
      // findChildViewById searches only below rootView.
      ConstraintLayout takeOutDetailTop = (ConstraintLayout) rootView;

      // Each lookup overwrites id first; e.g. with tv_name_address and tv_name_count present but
      // tv_take_out_address absent, the break leaves id at R.id.tv_take_out_address.
      id = R.id.tv_name_address;
      TextView tvNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_take_out_address;
      TextView tvTakeOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_take_out_amount;
      TextView tvTakeOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutAmount == null) {
        break missingId;
      }

      // Reached only after all four text views were found and the root cast succeeded.
      return new IncludeTakeOutDetailTopBinding((ConstraintLayout) rootView, takeOutDetailTop,
          tvNameAddress, tvNameCount, tvTakeOutAddress, tvTakeOutAmount);
    }
    // Runs only after a break and converts the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
