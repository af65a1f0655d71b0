/*
 * Wraps the activity_real_name_wxpay layout, whose root is a NestedScrollView, in ten typed child
 * fields: one Button, four ImageViews, three LinearLayouts and two TextViews. inflate creates the
 * tree and always defers to bind. bind searches the children in a fixed order, stops at the first
 * one not found and throws with its resource name. The private constructor runs only when all ten
 * are present, so no field is ever null and none is reassigned.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameWxpayBinding implements ViewBinding {

  /**
   * Returned by getRoot typed as a NestedScrollView, so callers need no cast.
   */
  private final NestedScrollView rootView;
  public final Button btnQrcode;
  public final ImageView ivBack;
  public final ImageView ivQrcode;
  public final ImageView ivQrcode2;
  public final ImageView ivRefresh;
  public final LinearLayout llBack;
  public final LinearLayout llQrcodeView;
  public final LinearLayout llRefresh;
  public final TextView tvNearPayDesc;
  public final TextView tvNearPayMoney;

  private ActivityRealNameWxpayBinding(NestedScrollView rootView, Button btnQrcode,
    ImageView ivBack, ImageView ivQrcode, ImageView ivQrcode2, ImageView ivRefresh,
    LinearLayout llBack, LinearLayout llQrcodeView, LinearLayout llRefresh, TextView tvNearPayDesc,
    TextView tvNearPayMoney) {
    this.rootView = rootView;
    this.btnQrcode = btnQrcode;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivQrcode2 = ivQrcode2;
    this.ivRefresh = ivRefresh;
    this.llBack = llBack;
    this.llQrcodeView = llQrcodeView;
    this.llRefresh = llRefresh;
    this.tvNearPayDesc = tvNearPayDesc;
    this.tvNearPayMoney = tvNearPayMoney;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityRealNameWxpayBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only combination where parent may
    // be null.
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameWxpayBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
    // Inflation itself never attaches; addView below does that. The returned binding's root is the
    // same view whether or not it was added.
    View root = inflater.inflate(R.layout.activity_real_name_wxpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRealNameWxpayBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step sets id before searching. With btn_qrcode, iv_back and iv_qrcode found but
      // iv_qrcode2 absent, id still holds R.id.iv_qrcode2 when the break exits the block, and the
      // six later views are never searched.
      id = R.id.btn_qrcode;
      Button btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode2;
      ImageView ivQrcode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode2 == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_view;
      LinearLayout llQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeView == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tv_near_pay_desc;
      TextView tvNearPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNearPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_near_pay_money;
      TextView tvNearPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNearPayMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a NestedScrollView
      // throws ClassCastException at this cast instead of the NullPointerException below.
      return new ActivityRealNameWxpayBinding((NestedScrollView) rootView, btnQrcode, ivBack,
          ivQrcode, ivQrcode2, ivRefresh, llBack, llQrcodeView, llRefresh, tvNearPayDesc,
          tvNearPayMoney);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.lorrovia.inter:id/ll_refresh, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a view absent from the layout, not a null reference
    // being dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
