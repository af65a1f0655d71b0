package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * A view binding for the item_alliance_order_layout layout file.
 */
public final class ItemAllianceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "ivProductIcon" field.
   */
  @NonNull
  public final XCRoundRectImageView ivProductIcon;

  /**
   * The "ivUnValid" field.
   */
  @NonNull
  public final ImageView ivUnValid;

  /**
   * The "llRootLayout" field.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * The "tvAmountUnit" field.
   */
  @NonNull
  public final TextView tvAmountUnit;

  /**
   * The "tvAmountValue" field.
   */
  @NonNull
  public final TextView tvAmountValue;

  /**
   * The "tvCloseDesc" field.
   */
  @NonNull
  public final TextView tvCloseDesc;

  /**
   * The "tvOrderStatus" field.
   */
  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The "tvProductName" field.
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * llRootLayout is the root view itself, so it and getRoot() always refer to the same object.
   */
  private ItemAllianceOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView ivProductIcon, @NonNull ImageView ivUnValid,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvAmountValue, @NonNull TextView tvCloseDesc, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.ivUnValid = ivUnValid;
    this.llRootLayout = llRootLayout;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvCloseDesc = tvCloseDesc;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAllianceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAllianceOrderLayoutBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAllianceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent, while a non-null parent still
    // supplies layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_alliance_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAllianceOrderLayoutBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAllianceOrderLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing id. The lookups
    // run iv_product_icon, iv_un_valid, then the text views in field order.
    int id;
    missingId: {
      id = R.id.iv_product_icon;
      XCRoundRectImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_valid;
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView ivUnValid = ViewBindings.findChildViewById(rootView, id);
      if (ivUnValid == null) {
        break missingId;
      }

      // The root view itself is the llRootLayout view.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      // The root cast above runs before these lookups. A non-LinearLayout root therefore throws
      // ClassCastException even if later children are absent.
      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_close_desc;
      TextView tvCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // rootView and llRootLayout are passed as the same instance.
      return new ItemAllianceOrderLayoutBinding((LinearLayout) rootView, ivProductIcon, ivUnValid,
          llRootLayout, tvAmountUnit, tvAmountValue, tvCloseDesc, tvOrderStatus, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
