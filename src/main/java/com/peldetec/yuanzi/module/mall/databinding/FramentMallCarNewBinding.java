/*
 * Binds the views of the frament_mall_car_new layout, whose root is a LinearLayout, into one
 * object of typed references. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each required id in a fixed order and throws on the first one it cannot
 * find. The title_bar entry is not stored as a plain view: bind wraps it in its own
 * MallTitleBarBinding, so its inner views are reached through titleBar. Fields are final and set
 * once in the private constructor.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class FramentMallCarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettle;

  @NonNull
  public final Button btnEmptyGoShopping;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references. It
   * is still looked up like any other view and must exist.
   */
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
   * Holds a nested binding rather than a View; the included title bar view is that binding's root.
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

  /**
   * Typed as TextView, so the view with id view must be a TextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView view;

  private FramentMallCarNewBinding(@NonNull LinearLayout rootView, @NonNull Button btSettle,
      @NonNull Button btnEmptyGoShopping, @NonNull CheckBox cbAll,
      @NonNull LinearLayout emptyContainer, @NonNull Group groupReturn, @NonNull ImageView ivEmpty,
      @NonNull TextView lbAtoshi, @NonNull TextView lbPower, @NonNull TextView lbPrice,
      @NonNull RecyclerView recyclerCart, @NonNull SmartRefreshLayout refreshCart,
      @NonNull MallTitleBarBinding titleBar, @NonNull TextView tvAtoshi, @NonNull TextView tvEmpty,
      @NonNull TextView tvPower, @NonNull TextView tvTotalPrice, @NonNull TextView view) {
    this.rootView = rootView;
    this.btSettle = btSettle;
    this.btnEmptyGoShopping = btnEmptyGoShopping;
    this.cbAll = cbAll;
    this.emptyContainer = emptyContainer;
    this.groupReturn = groupReturn;
    this.ivEmpty = ivEmpty;
    this.lbAtoshi = lbAtoshi;
    this.lbPower = lbPower;
    this.lbPrice = lbPrice;
    this.recyclerCart = recyclerCart;
    this.refreshCart = refreshCart;
    this.titleBar = titleBar;
    this.tvAtoshi = tvAtoshi;
    this.tvEmpty = tvEmpty;
    this.tvPower = tvPower;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentMallCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand only when attachToParent is true. A
   * null parent combined with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FramentMallCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frament_mall_car_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentMallCarNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means a lookup returned null, and id then names the
    // missing view.
    missingId: {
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

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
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

      id = R.id.title_bar;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout is bound in the middle of the sequence, before tv_atoshi and the later
      // ids are checked. If MallTitleBarBinding.bind throws, that exception leaves this method
      // instead of the missing-id exception below.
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
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type fails here with ClassCastException,
      // even though every child was found.
      return new FramentMallCarNewBinding((LinearLayout) rootView, btSettle, btnEmptyGoShopping,
          cbAll, emptyContainer, groupReturn, ivEmpty, lbAtoshi, lbPower, lbPrice, recyclerCart,
          refreshCart, binding_titleBar, tvAtoshi, tvEmpty, tvPower, tvTotalPrice, view);
    }
    // Example: a layout with no tv_power gets past tv_empty and breaks at tv_power with id =
    // R.id.tv_power. The message then ends with that id's resource name, and tv_total_price and
    // view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
