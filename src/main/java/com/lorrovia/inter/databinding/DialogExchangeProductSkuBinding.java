/*
 * Keeps typed references to the children of the dialog_exchange_product_sku layout. These include
 * an exchange Button, a close ImageButton, a product image, a Num widget, an ExchangeSkuScrollView
 * inside a NestedScrollView, and text views for price, quantity, unit and return values. Both
 * inflate methods hand the new view to bind. Bind checks every looked-up child by ID and throws
 * NullPointerException naming the first one absent, so every public field of an instance is
 * non-null. The content field is the one exception to the lookups: bind takes it from the root
 * itself, so content and getRoot refer to the same LinearLayout.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.view.ExchangeSkuScrollView;

public final class DialogExchangeProductSkuBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object that content refers
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  /**
   * Bind assigns this straight from the root instead of searching the children, so it has no null
   * check. Changing its children or layout changes the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final XCRoundRectImageView ivProduct;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final Num num;

  @NonNull
  public final NestedScrollView realContentLayout;

  @NonNull
  public final ExchangeSkuScrollView scrollSkuList;

  @NonNull
  public final TextView tvExchangeHint;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared only as View, so a view of any class with this ID passes bind. Callers that need a
   * subclass's methods must cast it themselves.
   */
  @NonNull
  public final View v1;

  private DialogExchangeProductSkuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchange, @NonNull LinearLayout content, @NonNull ImageButton ivClose,
      @NonNull XCRoundRectImageView ivProduct, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull Num num,
      @NonNull NestedScrollView realContentLayout, @NonNull ExchangeSkuScrollView scrollSkuList,
      @NonNull TextView tvExchangeHint, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity,
      @NonNull TextView tvSkuQuantityLabel, @NonNull TextView tvSkuSellingPrice,
      @NonNull TextView tvUnit, @NonNull View v1) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.content = content;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.num = num;
    this.realContentLayout = realContentLayout;
    this.scrollSkuList = scrollSkuList;
    this.tvExchangeHint = tvExchangeHint;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvUnit = tvUnit;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because LayoutInflater would otherwise return
    // the parent. This way root stays the layout's own top view for bind, and parent still
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exchange_product_sku, parent, false);
    // attachToParent true requires a non-null parent, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeProductSkuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the listed order, with content handled between btn_exchange and iv_close. If
    // both lb2 and tv_unit are absent, id still holds lb2 at the break, so only lb2 appears in the
    // exception.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      // This is a direct cast with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before iv_close or any later child is checked. A missing
      // btn_exchange is still reported first, since it is checked above.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // findChildViewById is generic, so its result is cast to the declared custom type on
      // assignment. A view that has this ID but another class throws ClassCastException instead of
      // being reported as missing.
      XCRoundRectImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb3;
      TextView lb3 = ViewBindings.findChildViewById(rootView, id);
      if (lb3 == null) {
        break missingId;
      }

      id = R.id.lb4;
      TextView lb4 = ViewBindings.findChildViewById(rootView, id);
      if (lb4 == null) {
        break missingId;
      }

      id = R.id.num;
      Num num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.realContentLayout;
      NestedScrollView realContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (realContentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      ExchangeSkuScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_exchange_hint;
      TextView tvExchangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeHint == null) {
        break missingId;
      }

      id = R.id.tv_return_atoshi;
      TextView tvReturnAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_return_power;
      TextView tvReturnPower = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPower == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast a second time here. It already succeeded for content, so rootView and
      // content end up as one object.
      return new DialogExchangeProductSkuBinding((LinearLayout) rootView, btnExchange, content,
          ivClose, ivProduct, lb1, lb2, lb3, lb4, num, realContentLayout, scrollSkuList,
          tvExchangeHint, tvReturnAtoshi, tvReturnPower, tvSkuInfo, tvSkuQuantity,
          tvSkuQuantityLabel, tvSkuSellingPrice, tvUnit, v1);
    }
    // The numeric ID that caused the break is resolved to its package:type/name string, so the
    // message names the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
