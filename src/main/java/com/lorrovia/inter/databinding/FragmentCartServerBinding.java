/*
 * Binds the fragment_cart_server layout, whose root is a ConstraintLayout, to typed final fields.
 * The inflate overloads inflate the layout and delegate to bind, which is also the entry point for
 * a root inflated elsewhere. bind looks up nine required children in a fixed order and builds the
 * binding only if all nine are present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentCartServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The local in bind is typed as Banner, so the view with ID cs_banner must be that class. Any
   * other class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Banner csBanner;

  @NonNull
  public final LinearLayout llCsMsg;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final RecyclerView rvCartServices;

  @NonNull
  public final RecyclerView rvGasStations;

  @NonNull
  public final SmartRefreshLayout srlGasList;

  @NonNull
  public final TextSwitcher tsCart;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOilNum;

  /**
   * Called only from bind once every child has been found, so each field is set exactly once and
   * never null.
   */
  private FragmentCartServerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner csBanner,
      @NonNull LinearLayout llCsMsg, @NonNull LinearLayout llSelector,
      @NonNull RecyclerView rvCartServices, @NonNull RecyclerView rvGasStations,
      @NonNull SmartRefreshLayout srlGasList, @NonNull TextSwitcher tsCart,
      @NonNull TextView tvDistance, @NonNull TextView tvOilNum) {
    this.rootView = rootView;
    this.csBanner = csBanner;
    this.llCsMsg = llCsMsg;
    this.llSelector = llSelector;
    this.rvCartServices = rvCartServices;
    this.rvGasStations = rvGasStations;
    this.srlGasList = srlGasList;
    this.tsCart = tsCart;
    this.tvDistance = tvDistance;
    this.tvOilNum = tvOilNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the ID that failed, and the code after the block reports it.
    // Lookups stop at the first missing view, so at most one ID is named per failure.
    missingId: {
      id = R.id.cs_banner;
      Banner csBanner = ViewBindings.findChildViewById(rootView, id);
      if (csBanner == null) {
        break missingId;
      }

      id = R.id.ll_cs_msg;
      LinearLayout llCsMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCsMsg == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.rv_cart_services;
      RecyclerView rvCartServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCartServices == null) {
        break missingId;
      }

      id = R.id.rv_gas_stations;
      RecyclerView rvGasStations = ViewBindings.findChildViewById(rootView, id);
      if (rvGasStations == null) {
        break missingId;
      }

      id = R.id.srl_gas_list;
      SmartRefreshLayout srlGasList = ViewBindings.findChildViewById(rootView, id);
      if (srlGasList == null) {
        break missingId;
      }

      id = R.id.ts_cart;
      TextSwitcher tsCart = ViewBindings.findChildViewById(rootView, id);
      if (tsCart == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The R.id field name follows the layout ID exactly, including its mixed case, so renaming
      // the ID in the layout changes this reference.
      id = R.id.tv_oilNum;
      TextView tvOilNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOilNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentCartServerBinding((ConstraintLayout) rootView, csBanner, llCsMsg, llSelector,
          rvCartServices, rvGasStations, srlGasList, tsCart, tvDistance, tvOilNum);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
