/*
 * Binds the item_submit_commodity_shop layout, exposing eleven of its child views as typed final
 * fields under a LinearLayout root. Control follows the same path as the other bindings: inflate
 * creates the view tree, bind resolves each required id in order, and the private constructor
 * stores the result. A lookup that finds nothing stops binding with an exception that names the
 * missing resource, so a half-filled instance is never returned.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemSubmitCommodityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ConstraintLayout fee;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Resolved from ll_coupon_1, while llCoupon comes from ll_coupon. These are two distinct views,
   * so swapping the fields would move coupon handling to the wrong row.
   */
  @NonNull
  public final LinearLayout llCoupon1;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvExpressWay;

  @NonNull
  public final TextView tvFreight;

  /**
   * Reachable only from bind, which supplies each argument in the same order as its lookups.
   */
  private ItemSubmitCommodityShopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull ConstraintLayout fee,
      @NonNull RecyclerView goodsRecycler, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCoupon1, @NonNull LinearLayout llRemark,
      @NonNull TextView shopNameView, @NonNull TextView tvCoupon, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvExpressWay, @NonNull TextView tvFreight) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.fee = fee;
    this.goodsRecycler = goodsRecycler;
    this.llCoupon = llCoupon;
    this.llCoupon1 = llCoupon1;
    this.llRemark = llRemark;
    this.shopNameView = shopNameView;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvExpressWay = tvExpressWay;
    this.tvFreight = tvFreight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitCommodityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCommodityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. Passing parent
    // still lets inflate build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_submit_commodity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCommodityShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run from et_remarks to tv_freight. The first one that returns null skips the
    // constructor call and jumps to the error path below.
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }
      id = R.id.fee;
      // fee is a ConstraintLayout nested inside a LinearLayout root. A view with this id of a
      // different class fails on the implicit cast.
      ConstraintLayout fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }
      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }
      id = R.id.ll_coupon_1;
      LinearLayout llCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon1 == null) {
        break missingId;
      }
      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      id = R.id.shop_name_view;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }
      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }
      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }
      id = R.id.tv_express_way;
      TextView tvExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressWay == null) {
        break missingId;
      }
      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }
      // Requires the layout's root element to be a LinearLayout, matching getRoot's return type.
      return new ItemSubmitCommodityShopBinding((LinearLayout) rootView, etRemarks, fee,
          goodsRecycler, llCoupon, llCoupon1, llRemark, shopNameView, tvCoupon, tvCouponAmount,
          tvExpressWay, tvFreight);
    }
    // id still holds the failed lookup, and getResourceName converts it into a readable resource
    // name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
