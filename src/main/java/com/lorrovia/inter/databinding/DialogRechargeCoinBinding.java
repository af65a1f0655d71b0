/*
 * Exposes the views of the dialog_recharge_coin layout: a close icon, a RecyclerView and an
 * included divider wrapped in its own binding. The inflate overloads feed the inflated root into
 * bind. bind finds the divider, builds a LayoutDividerBinding from it, and then checks the
 * remaining views. An absent view ends the process with an exception naming its resource ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included divider rather than a plain view, so the divider's
   * children are reached through it.
   */
  @NonNull
  public final LayoutDividerBinding dvd1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayWay;

  private DialogRechargeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDividerBinding dvd1, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPayWay) {
    this.rootView = rootView;
    this.dvd1 = dvd1;
    this.ivClose = ivClose;
    this.rvPayWay = rvPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeCoinBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The include is looked up as a plain View because its concrete type comes from the included
      // layout.
      id = R.id.dvd1;
      View dvd1 = ViewBindings.findChildViewById(rootView, id);
      if (dvd1 == null) {
        break missingId;
      }
      // The nested binding is built before iv_close is checked. If the nested bind throws, that
      // failure surfaces ahead of any missing iv_close or rv_pay_way.
      LayoutDividerBinding binding_dvd1 = LayoutDividerBinding.bind(dvd1);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPayWay == null) {
        break missingId;
      }

      // The nested binding is passed to the constructor, not the raw divider view.
      return new DialogRechargeCoinBinding((ConstraintLayout) rootView, binding_dvd1, ivClose,
          rvPayWay);
    }
    // Only a break reaches this point, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
