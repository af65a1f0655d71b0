/*
 * Binds a layout whose root is a ScrollView to three RecyclerViews and three TextViews, giving
 * typed field access to each. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves the six ids one by one and fails fast with the
 * first missing one, so no partly filled instance is ever built.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutOilnameSelectBinding implements ViewBinding {
  /**
   * The root type here is ScrollView, so getRoot returns a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvOilNum;

  @NonNull
  public final RecyclerView rvOilNum2;

  @NonNull
  public final RecyclerView rvOilNum3;

  @NonNull
  public final TextView tvGasCy;

  @NonNull
  public final TextView tvGasQy;

  @NonNull
  public final TextView tvGasTrq;

  private LayoutOilnameSelectBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvOilNum, @NonNull RecyclerView rvOilNum2,
      @NonNull RecyclerView rvOilNum3, @NonNull TextView tvGasCy, @NonNull TextView tvGasQy,
      @NonNull TextView tvGasTrq) {
    this.rootView = rootView;
    this.rvOilNum = rvOilNum;
    this.rvOilNum2 = rvOilNum2;
    this.rvOilNum3 = rvOilNum3;
    this.tvGasCy = tvGasCy;
    this.tvGasQy = tvGasQy;
    this.tvGasTrq = tvGasTrq;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilnameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOilnameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up the parent's layout params
    // without being added to it yet.
    View root = inflater.inflate(R.layout.layout_oilname_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilnameSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three RecyclerViews are checked before the TextViews. For example, if rv_oilNum2 and
      // tv_gas_qy are both missing, the exception names rv_oilNum2.
      id = R.id.rv_oilNum;
      RecyclerView rvOilNum = ViewBindings.findChildViewById(rootView, id);
      if (rvOilNum == null) {
        break missingId;
      }

      id = R.id.rv_oilNum2;
      RecyclerView rvOilNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rvOilNum2 == null) {
        break missingId;
      }

      id = R.id.rv_oilNum3;
      RecyclerView rvOilNum3 = ViewBindings.findChildViewById(rootView, id);
      if (rvOilNum3 == null) {
        break missingId;
      }

      id = R.id.tv_gas_cy;
      TextView tvGasCy = ViewBindings.findChildViewById(rootView, id);
      if (tvGasCy == null) {
        break missingId;
      }

      id = R.id.tv_gas_qy;
      TextView tvGasQy = ViewBindings.findChildViewById(rootView, id);
      if (tvGasQy == null) {
        break missingId;
      }

      id = R.id.tv_gas_trq;
      TextView tvGasTrq = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTrq == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException after all lookups succeed.
      return new LayoutOilnameSelectBinding((ScrollView) rootView, rvOilNum, rvOilNum2, rvOilNum3,
          tvGasCy, tvGasQy, tvGasTrq);
    }
    // Runs only after a break, with id still holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
