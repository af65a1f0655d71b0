/*
 * Wraps the inflated activity_cart_services_detail layout so that its seventeen named child views
 * can be reached through public final fields instead of repeated id lookups. Both inflate
 * overloads build the tree and hand its root to bind, which is the only caller of the private
 * constructor. bind fetches each child by id in a fixed order and throws at the first one that is
 * absent, naming that id's resource. A caller therefore gets either a binding with every field set
 * or an exception.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.TitlePriceView;
import com.zyp.cardview.YcCardView;

public final class ActivityCartServicesDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGasDetail;

  @NonNull
  public final YcCardView cvGasDetail;

  @NonNull
  public final ImageView ivCsdBg;

  @NonNull
  public final ImageView ivGasBack;

  @NonNull
  public final LinearLayout llGasDetailCurrent;

  @NonNull
  public final RecyclerView rvGasDetail;

  /**
   * tvActivityPrice, tvGasPrice and tvStandardPrice share the TitlePriceView type, so swapping
   * them still compiles; only the id each was found under tells them apart.
   */
  @NonNull
  public final TitlePriceView tvActivityPrice;

  @NonNull
  public final TextView tvGasDetailAddress;

  @NonNull
  public final TextView tvGasDetailCurrent;

  @NonNull
  public final TextView tvGasDetailDistance;

  @NonNull
  public final TextView tvGasDetailPay;

  @NonNull
  public final TextView tvGasDetailSelect;

  @NonNull
  public final TextView tvGasDetailTicket;

  @NonNull
  public final TextView tvGasDetailTimer;

  @NonNull
  public final TitlePriceView tvGasPrice;

  @NonNull
  public final TextView tvGsDetailName;

  @NonNull
  public final TitlePriceView tvStandardPrice;

  private ActivityCartServicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGasDetail, @NonNull YcCardView cvGasDetail,
      @NonNull ImageView ivCsdBg, @NonNull ImageView ivGasBack,
      @NonNull LinearLayout llGasDetailCurrent, @NonNull RecyclerView rvGasDetail,
      @NonNull TitlePriceView tvActivityPrice, @NonNull TextView tvGasDetailAddress,
      @NonNull TextView tvGasDetailCurrent, @NonNull TextView tvGasDetailDistance,
      @NonNull TextView tvGasDetailPay, @NonNull TextView tvGasDetailSelect,
      @NonNull TextView tvGasDetailTicket, @NonNull TextView tvGasDetailTimer,
      @NonNull TitlePriceView tvGasPrice, @NonNull TextView tvGsDetailName,
      @NonNull TitlePriceView tvStandardPrice) {
    this.rootView = rootView;
    this.clGasDetail = clGasDetail;
    this.cvGasDetail = cvGasDetail;
    this.ivCsdBg = ivCsdBg;
    this.ivGasBack = ivGasBack;
    this.llGasDetailCurrent = llGasDetailCurrent;
    this.rvGasDetail = rvGasDetail;
    this.tvActivityPrice = tvActivityPrice;
    this.tvGasDetailAddress = tvGasDetailAddress;
    this.tvGasDetailCurrent = tvGasDetailCurrent;
    this.tvGasDetailDistance = tvGasDetailDistance;
    this.tvGasDetailPay = tvGasDetailPay;
    this.tvGasDetailSelect = tvGasDetailSelect;
    this.tvGasDetailTicket = tvGasDetailTicket;
    this.tvGasDetailTimer = tvGasDetailTimer;
    this.tvGasPrice = tvGasPrice;
    this.tvGsDetailName = tvGsDetailName;
    this.tvStandardPrice = tvStandardPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; whoever adds it
   * later must supply them.
   */
  @NonNull
  public static ActivityCartServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCartServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: parent only lets LayoutInflater
    // build the root's LayoutParams, and attaching by hand below keeps root as the inflated layout
    // instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_cart_services_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception leaves root already
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a ConstraintLayout holding every id
   * below, or this throws.
   */
  @NonNull
  public static ActivityCartServicesDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent id wins, so with both tv_gas_price and
      // tv_standard_price missing the message names tv_gas_price.
      id = R.id.cl_gas_detail;
      ConstraintLayout clGasDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGasDetail == null) {
        break missingId;
      }

      id = R.id.cv_gas_detail;
      YcCardView cvGasDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvGasDetail == null) {
        break missingId;
      }

      id = R.id.iv_csd_bg;
      ImageView ivCsdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCsdBg == null) {
        break missingId;
      }

      id = R.id.iv_gas_back;
      ImageView ivGasBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGasBack == null) {
        break missingId;
      }

      id = R.id.ll_gas_detail_current;
      LinearLayout llGasDetailCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llGasDetailCurrent == null) {
        break missingId;
      }

      id = R.id.rv_gas_detail;
      RecyclerView rvGasDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGasDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TitlePriceView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_address;
      TextView tvGasDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_current;
      TextView tvGasDetailCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_distance;
      TextView tvGasDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailDistance == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_pay;
      TextView tvGasDetailPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailPay == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_select;
      TextView tvGasDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailSelect == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_ticket;
      TextView tvGasDetailTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailTicket == null) {
        break missingId;
      }

      id = R.id.tv_gas_detail_timer;
      TextView tvGasDetailTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvGasDetailTimer == null) {
        break missingId;
      }

      id = R.id.tv_gas_price;
      TitlePriceView tvGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_gs_detail_name;
      TextView tvGsDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvGsDetailName == null) {
        break missingId;
      }

      id = R.id.tv_standard_price;
      TitlePriceView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeed; the cast still throws ClassCastException
      // if the root element is not a ConstraintLayout.
      return new ActivityCartServicesDetailBinding((ConstraintLayout) rootView, clGasDetail,
          cvGasDetail, ivCsdBg, ivGasBack, llGasDetailCurrent, rvGasDetail, tvActivityPrice,
          tvGasDetailAddress, tvGasDetailCurrent, tvGasDetailDistance, tvGasDetailPay,
          tvGasDetailSelect, tvGasDetailTicket, tvGasDetailTimer, tvGasPrice, tvGsDetailName,
          tvStandardPrice);
    }
    // Turns the integer id back into its package:type/entry name, for example one ending in
    // id/iv_gas_back, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
