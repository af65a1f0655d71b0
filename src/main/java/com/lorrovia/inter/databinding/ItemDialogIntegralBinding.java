/*
 * Inflates or binds the item_dialog_integral layout, exposing its LinearLayout root and three
 * TextViews found by id; bind throws, naming the first of the three ids it cannot find.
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

public final class ItemDialogIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralDate;

  @NonNull
  public final TextView tvIntegralFrom;

  @NonNull
  public final TextView tvIntegralValue;

  /**
   * Stores references only; bind is the one caller and has already checked that each view is
   * non-null.
   */
  private ItemDialogIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralDate, @NonNull TextView tvIntegralFrom,
      @NonNull TextView tvIntegralValue) {
    this.rootView = rootView;
    this.tvIntegralDate = tvIntegralDate;
    this.tvIntegralFrom = tvIntegralFrom;
    this.tvIntegralValue = tvIntegralValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_integral, parent, false);
    // Attaching is a separate addView after inflation, so parent must be non-null when
    // attachToParent is true or a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, when only tv_integral_value is missing, the first two lookups succeed and id
    // ends as R.id.tv_integral_value.
    missingId: {
      id = R.id.tv_integral_date;
      TextView tvIntegralDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDate == null) {
        break missingId;
      }

      id = R.id.tv_integral_from;
      TextView tvIntegralFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralFrom == null) {
        break missingId;
      }

      id = R.id.tv_integral_value;
      TextView tvIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException instead of
      // returning a binding.
      return new ItemDialogIntegralBinding((LinearLayout) rootView, tvIntegralDate, tvIntegralFrom,
          tvIntegralValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
