/*
 * Holds typed references to the children of the mall cart layout so callers can reach each one
 * without repeated lookups. An instance comes only from bind, either directly on an existing view
 * or through an inflate overload that first builds the tree from the layout resource. bind checks
 * every required child, wraps the title bar child in its own nested binding, and throws rather
 * than returning a partly filled object, so each view field refers to a view that was found.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class FragmentMallCartBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the view it receives to
   * ConstraintLayout for this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btSettle;

  @NonNull
  public final Button btnEmptyGoShopping;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupNotEmpty;

  @NonNull
  public final Group groupReturn;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView lbAtoshi;

  @NonNull
  public final TextView lbPower;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final SmartRefreshLayout refreshCart;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast instead of
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Holds the nested binding built over the title_bar child rather than the child view, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final MallTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View view;

  /**
   * Called only from bind once every lookup has succeeded, so it stores its arguments without
   * checks.
   */
  private FragmentMallCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull Button btSettle,
      @NonNull Button btnEmptyGoShopping, @NonNull CheckBox cbAll, @NonNull Group groupEmpty,
      @NonNull Group groupNotEmpty, @NonNull Group groupReturn, @NonNull ImageView ivEmpty,
      @NonNull TextView lbAtoshi, @NonNull TextView lbPower, @NonNull TextView lbPrice,
      @NonNull RecyclerView recyclerCart, @NonNull SmartRefreshLayout refreshCart,
      @NonNull ConstraintLayout rootContainer, @NonNull MallTitleBarBinding titleBar,
      @NonNull TextView tvAtoshi, @NonNull TextView tvEmpty, @NonNull TextView tvPower,
      @NonNull TextView tvTotalPrice, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btSettle = btSettle;
    this.btnEmptyGoShopping = btnEmptyGoShopping;
    this.cbAll = cbAll;
    this.groupEmpty = groupEmpty;
    this.groupNotEmpty = groupNotEmpty;
    this.groupReturn = groupReturn;
    this.ivEmpty = ivEmpty;
    this.lbAtoshi = lbAtoshi;
    this.lbPower = lbPower;
    this.lbPrice = lbPrice;
    this.recyclerCart = recyclerCart;
    this.refreshCart = refreshCart;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.tvAtoshi = tvAtoshi;
    this.tvEmpty = tvEmpty;
    this.tvPower = tvPower;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout parameters from the layout file are not applied
   * against any container and the caller must add the root to a hierarchy.
   */
  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach false, so only layout parameters are built.
   * The root is then added by hand when attachToParent is true, which needs a non-null parent or
   * addView throws a NullPointerException. The add happens before bind, so a missing child throws
   * after the root is already in the parent.
   */
  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one. For example, with
   * bottom_bar found but bt_settle absent, id still holds R.id.bt_settle at the break, no later
   * child is searched, and only that name is reported.
   */
  @NonNull
  public static FragmentMallCartBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_settle;
      Button btSettle = ViewBindings.findChildViewById(rootView, id);
      if (btSettle == null) {
        break missingId;
      }

      id = R.id.btn_empty_go_shopping;
      Button btnEmptyGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyGoShopping == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_not_empty;
      Group groupNotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupNotEmpty == null) {
        break missingId;
      }

      id = R.id.group_return;
      Group groupReturn = ViewBindings.findChildViewById(rootView, id);
      if (groupReturn == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lb_atoshi;
      TextView lbAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (lbAtoshi == null) {
        break missingId;
      }

      id = R.id.lb_power;
      TextView lbPower = ViewBindings.findChildViewById(rootView, id);
      if (lbPower == null) {
        break missingId;
      }

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.refresh_cart;
      SmartRefreshLayout refreshCart = ViewBindings.findChildViewById(rootView, id);
      if (refreshCart == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up; the cast runs before title_bar is searched, so
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      // Kept as a plain View and checked for null before MallTitleBarBinding.bind sees it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Anything this nested bind throws surfaces here, before tv_atoshi and the later children
      // are searched.
      MallTitleBarBinding binding_titleBar = MallTitleBarBinding.bind(titleBar);

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentMallCartBinding((ConstraintLayout) rootView, bottomBar, btSettle,
          btnEmptyGoShopping, cbAll, groupEmpty, groupNotEmpty, groupReturn, ivEmpty, lbAtoshi,
          lbPower, lbPrice, recyclerCart, refreshCart, rootContainer, binding_titleBar, tvAtoshi,
          tvEmpty, tvPower, tvTotalPrice, view);
    }
    // Reached only through a break; getResourceName turns the kept id into its full
    // package-qualified name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
