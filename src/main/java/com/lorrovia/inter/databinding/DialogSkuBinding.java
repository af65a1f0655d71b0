/*
 * Binds the views of the dialog_sku layout to typed public fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the tree from
 * R.layout.dialog_sku and passes it to bind. bind finds each required child by id in alphabetical
 * order of the id names. It then either builds the binding or throws, naming the first id it could
 * not find. An instance holds only final references, set once by the private constructor, and
 * getRoot returns the top LinearLayout.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.view.SkuSelectScrollView;

public final class DialogSkuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface hands back the layout's
   * top view with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSubmit;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so it refers to the same
   * LinearLayout object that getRoot returns.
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
  public final ScrollView realContentLayout;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDkYzb;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvQuotaNum;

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

  @NonNull
  public final LinearLayout type2;

  /**
   * Typed as plain View, so a view of any class carrying the v1 id satisfies the lookup in bind.
   */
  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which calls it after all 25 id lookups have
   * returned non-null; that is why each public field can be used without a null check.
   */
  private DialogSkuBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCart,
      @NonNull Button btnBuy, @NonNull Button btnSubmit, @NonNull LinearLayout content,
      @NonNull ImageButton ivClose, @NonNull XCRoundRectImageView ivProduct, @NonNull TextView lb1,
      @NonNull TextView lb2, @NonNull TextView lb3, @NonNull TextView lb4, @NonNull Num num,
      @NonNull ScrollView realContentLayout, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvDkYzb, @NonNull TextView tvLimitNum,
      @NonNull TextView tvQuotaNum, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSkuInfo,
      @NonNull TextView tvSkuQuantity, @NonNull TextView tvSkuQuantityLabel,
      @NonNull TextView tvSkuSellingPrice, @NonNull TextView tvUnit, @NonNull LinearLayout type2,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.btnSubmit = btnSubmit;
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
    this.tvCouponPrice = tvCouponPrice;
    this.tvDkYzb = tvDkYzb;
    this.tvLimitNum = tvLimitNum;
    this.tvQuotaNum = tvQuotaNum;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvUnit = tvUnit;
    this.type2 = type2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that is stored in content.
    return rootView;
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout parameters for the
    // root from the parent type without adding it. Attaching is done separately below because
    // inflating with true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    // When attachToParent is true, parent must be non-null or this addView call throws a
    // NullPointerException; the one-argument overload always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if an id is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSkuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each step assigns id before searching, so on a miss the break leaves the value naming
      // exactly that view. For example, if btn_buy and tv_unit were both absent, id holds
      // R.id.btn_buy when the block exits, because btn_buy is checked first.
      id = R.id.btn_add_cart;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the variable's type, so a match of another class fails with a
      // ClassCastException rather than the missing-view error.
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a LinearLayout throws a
      // ClassCastException at this point. That happens after the three button lookups and before
      // any later id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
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
      ScrollView realContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (realContentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_dk_yzb;
      TextView tvDkYzb = ViewBindings.findChildViewById(rootView, id);
      if (tvDkYzb == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_quota_num;
      TextView tvQuotaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaNum == null) {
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

      id = R.id.type2;
      LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded; rootView is cast again here for the
      // private root field.
      return new DialogSkuBinding((LinearLayout) rootView, btnAddCart, btnBuy, btnSubmit, content,
          ivClose, ivProduct, lb1, lb2, lb3, lb4, num, realContentLayout, scrollSkuList,
          tvCouponPrice, tvDkYzb, tvLimitNum, tvQuotaNum, tvReturnAtoshi, tvReturnPower, tvSkuInfo,
          tvSkuQuantity, tvSkuQuantityLabel, tvSkuSellingPrice, tvUnit, type2, v1);
    }
    // Reached only through a break, so id holds the first view not found; getResourceName turns it
    // into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name instead of a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
