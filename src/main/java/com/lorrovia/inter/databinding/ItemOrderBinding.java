/*
 * Holds typed references to the fourteen views of the item_order layout under its ConstraintLayout
 * root. They are bottomBar, four btn TextViews, a RecyclerView, sendDescView and seven tv
 * TextViews for order id, status, counts, price and totals. Both inflate overloads inflate
 * item_order and hand the root to bind. bind looks up each view by id in a fixed order, then
 * either builds the binding or throws. The constructor is private, so bind is the only way to get
 * an instance, and each field it fills is final and non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRemindSend;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendDescView;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalYuanzi;

  /**
   * This is reached only from bind, after every lookup has returned a view, so no argument is null
   * here.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull TextView btnDetail, @NonNull TextView btnLeft,
      @NonNull TextView btnRemindSend, @NonNull TextView btnRight,
      @NonNull RecyclerView recycler, @NonNull TextView sendDescView,
      @NonNull TextView tvAllNumber, @NonNull TextView tvAllPrice, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalYuanzi) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDetail = btnDetail;
    this.btnLeft = btnLeft;
    this.btnRemindSend = btnRemindSend;
    this.btnRight = btnRight;
    this.recycler = recycler;
    this.sendDescView = sendDescView;
    this.tvAllNumber = tvAllNumber;
    this.tvAllPrice = tvAllPrice;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalYuanzi = tvTotalYuanzi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent to resolve are not applied,
    // and the view is left unattached. Use the three-argument overload when the view is headed for
    // a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-parameter resolution; attaching happens below so that
    // the inflated root, not the parent, reaches bind. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if bottom_bar is
    // found but btn_detail is not, id still holds R.id.btn_detail at the break. The message then
    // names btn_detail, and btn_left through tv_total_yuanzi are never searched.
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_remind_send;
      TextView btnRemindSend = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindSend == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so assigning to RecyclerView is an unchecked cast. If a view
      // with this id exists but has another type, this line throws ClassCastException instead of
      // the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_desc_view;
      TextView sendDescView = ViewBindings.findChildViewById(rootView, id);
      if (sendDescView == null) {
        break missingId;
      }

      id = R.id.tv_allNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_allPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_yuanzi;
      TextView tvTotalYuanzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYuanzi == null) {
        break missingId;
      }

      // The root cast assumes item_order's top-level element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemOrderBinding((ConstraintLayout) rootView, bottomBar, btnDetail, btnLeft,
          btnRemindSend, btnRight, recycler, sendDescView, tvAllNumber, tvAllPrice, tvCopy,
          tvOrderId, tvOrderStatus, tvTotalMoney, tvTotalYuanzi);
    }
    // getResourceName gives the package-qualified entry name in the package:type/entry form, so
    // the message names the layout id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts with NullPointerException instead of returning a partial binding,
    // which is what keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
