/*
 * Inflates or wraps the layout R.layout.activity_submit_order_new and exposes its views as typed
 * public final fields, so callers need no findViewById. Control enters through either inflate
 * overload, which builds the view tree and hands its root to bind, or through bind directly when
 * the tree already exists. bind looks up each required id below the root in a fixed order. It
 * calls the private constructor only after every lookup has succeeded; the first miss ends the
 * lookups and throws an exception naming that id. The object keeps no other state, so an instance
 * stays tied to the one tree it was bound to.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.xhb.jxnk25.maillineview.MailLineView;

public final class ActivitySubmitOrderNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to RelativeLayout, so a
   * root of another type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final LinearLayout amounttContainer;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbDeduct;

  @NonNull
  public final ImageView imAddAddress;

  @NonNull
  public final LinearLayout llDeduct;

  @NonNull
  public final ImageView location;

  @NonNull
  public final MailLineView mailView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Holds a nested binding rather than a View: bind wraps the found title_bar view with
   * TitleBarBinding.bind, and the included layout's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSupport;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCoupon;

  @NonNull
  public final TextView tvTotalCouponAmount;

  @NonNull
  public final TextView tvTotalIntegralAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalYuanzi;

  @NonNull
  public final TextView write;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter; each
   * is stored once and never reassigned.
   */
  private ActivitySubmitOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout address, @NonNull LinearLayout amounttContainer,
      @NonNull ConstraintLayout bottomBar, @NonNull Button btSubmit, @NonNull CheckBox cbDeduct,
      @NonNull ImageView imAddAddress, @NonNull LinearLayout llDeduct, @NonNull ImageView location,
      @NonNull MailLineView mailView, @NonNull TextView price, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scroll, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvDeduct, @NonNull TextView tvLimit,
      @NonNull TextView tvName, @NonNull TextView tvNoSupport, @NonNull TextView tvPhone,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTotal, @NonNull TextView tvTotalCoupon,
      @NonNull TextView tvTotalCouponAmount, @NonNull TextView tvTotalIntegralAmount,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalYuanzi, @NonNull TextView write) {
    this.rootView = rootView;
    this.address = address;
    this.amounttContainer = amounttContainer;
    this.bottomBar = bottomBar;
    this.btSubmit = btSubmit;
    this.cbDeduct = cbDeduct;
    this.imAddAddress = imAddAddress;
    this.llDeduct = llDeduct;
    this.location = location;
    this.mailView = mailView;
    this.price = price;
    this.recycler = recycler;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDeduct = tvDeduct;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNoSupport = tvNoSupport;
    this.tvPhone = tvPhone;
    this.tvProductPrice = tvProductPrice;
    this.tvTotal = tvTotal;
    this.tvTotalCoupon = tvTotalCoupon;
    this.tvTotalCouponAmount = tvTotalCouponAmount;
    this.tvTotalIntegralAmount = tvTotalIntegralAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalYuanzi = tvTotalYuanzi;
    this.write = write;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so its layout_
   * attributes are not applied until the caller places the root in a container.
   */
  @NonNull
  public static ActivitySubmitOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySubmitOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root; with
    // true, LayoutInflater would return parent and bind would search the wrong tree. parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_submit_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built by any means, as long as it holds every required id below rootView; the
   * lookups search the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySubmitOrderNewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when a lookup returns null and control leaves the
    // block, this id names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor; only a full pass reaches the return
    // inside it.
    missingId: {
      id = R.id.address;
      ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amountt_container;
      LinearLayout amounttContainer = ViewBindings.findChildViewById(rootView, id);
      if (amounttContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cb_deduct;
      CheckBox cbDeduct = ViewBindings.findChildViewById(rootView, id);
      if (cbDeduct == null) {
        break missingId;
      }

      id = R.id.im_add_address;
      ImageView imAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_deduct;
      LinearLayout llDeduct = ViewBindings.findChildViewById(rootView, id);
      if (llDeduct == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mailView;
      MailLineView mailView = ViewBindings.findChildViewById(rootView, id);
      if (mailView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View; its typed children come from the nested binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so this nested binding is built even when a later required
      // view such as tv_address turns out missing and the whole bind then fails.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_support;
      TextView tvNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupport == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_coupon;
      TextView tvTotalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoupon == null) {
        break missingId;
      }

      id = R.id.tv_total_coupon_amount;
      TextView tvTotalCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_integral_amount;
      TextView tvTotalIntegralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIntegralAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_yuanzi;
      TextView tvTotalYuanzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYuanzi == null) {
        break missingId;
      }

      id = R.id.write;
      TextView write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the RelativeLayout cast happens here,
      // after all id checks.
      return new ActivitySubmitOrderNewBinding((RelativeLayout) rootView, address, amounttContainer,
          bottomBar, btSubmit, cbDeduct, imAddAddress, llDeduct, location, mailView, price,
          recycler, scroll, binding_titleBar, tvAddress, tvDeduct, tvLimit, tvName, tvNoSupport,
          tvPhone, tvProductPrice, tvTotal, tvTotalCoupon, tvTotalCouponAmount,
          tvTotalIntegralAmount, tvTotalPrice, tvTotalYuanzi, write);
    }
    // getResourceName gives the package:type/entry form, so if address, amountt_container and
    // bottom_bar are found but bt_submit is not, id still holds R.id.bt_submit and the message
    // ends with id/bt_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
