/*
 * Gives typed access to a Button and three TextViews of the dialog_anti_addiction layout, whose
 * root is a LinearLayout. inflate builds the view tree and calls bind. bind looks up btn_extract,
 * tv_cumulative_atos, tv_cumulative_atoshireceivable and tv_tips under the root, in that order.
 * Success yields one immutable object holding the root and the four views. Otherwise the first id
 * not found ends the search and is named in a NullPointerException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogAntiAddictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExtract;

  @NonNull
  public final TextView tvCumulativeAtos;

  @NonNull
  public final TextView tvCumulativeAtoshireceivable;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private DialogAntiAddictionBinding(@NonNull LinearLayout rootView, @NonNull Button btnExtract,
      @NonNull TextView tvCumulativeAtos, @NonNull TextView tvCumulativeAtoshireceivable,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.tvCumulativeAtos = tvCumulativeAtos;
    this.tvCumulativeAtoshireceivable = tvCumulativeAtoshireceivable;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. false keeps the result as the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_anti_addiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiAddictionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_extract;
      // A view with this id that is not a Button throws ClassCastException on this assignment.
      Button btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_atos;
      TextView tvCumulativeAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeAtos == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_atoshireceivable;
      TextView tvCumulativeAtoshireceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeAtoshireceivable == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAntiAddictionBinding((LinearLayout) rootView, btnExtract,
          tvCumulativeAtos, tvCumulativeAtoshireceivable, tvTips);
    }
    // For example "com.lorrovia.inter:id/btn_extract".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
