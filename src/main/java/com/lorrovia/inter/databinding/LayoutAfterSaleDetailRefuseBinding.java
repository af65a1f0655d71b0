/*
 * Holds typed references to the root ConstraintLayout of one inflated layout and to seven required
 * children in it: three buttons, three text views and a nested divider binding. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view that already exists. bind resolves every child by ID and either builds the
 * object or throws, naming the first ID it could not find. Every reference is final, so an
 * instance stays tied to the one view tree it was built from.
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

public final class LayoutAfterSaleDetailRefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final Button btnService;

  /**
   * This is the binding object wrapping the included divider, not the divider view itself; use
   * dvd.getRoot() to reach that view.
   */
  @NonNull
  public final LayoutDividerBinding dvd;

  @NonNull
  public final TextView lbRefuse;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefuse;

  private LayoutAfterSaleDetailRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChange, @NonNull Button btnRevoke, @NonNull Button btnService,
      @NonNull LayoutDividerBinding dvd, @NonNull TextView lbRefuse, @NonNull TextView tvHint,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRevoke = btnRevoke;
    this.btnService = btnService;
    this.dvd = dvd;
    this.lbRefuse = lbRefuse;
    this.tvHint = tvHint;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so the parent can supply layout
    // parameters without the view being added. The inflate call therefore returns the inflated
    // root, and bind always receives that root rather than the parent.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_refuse, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailRefuseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so any break out of this block leaves it holding the ID
    // that just failed. The lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.dvd;
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }
      // The divider is wrapped only after it has been found. LayoutDividerBinding.bind looks up no
      // children, so this step cannot fail for a non-null view.
      LayoutDividerBinding binding_dvd = LayoutDividerBinding.bind(dvd);

      id = R.id.lb_refuse;
      TextView lbRefuse = ViewBindings.findChildViewById(rootView, id);
      if (lbRefuse == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout. Any other root type raises
      // ClassCastException here, even when every child was found.
      return new LayoutAfterSaleDetailRefuseBinding((ConstraintLayout) rootView, btnChange,
          btnRevoke, btnService, binding_dvd, lbRefuse, tvHint, tvRefuse);
    }
    // Only a break reaches this line. getResourceName turns the failed numeric ID into its
    // resource name for the message. For example, with btn_change present but btn_revoke absent,
    // the exception names btn_revoke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
