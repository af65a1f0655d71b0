/*
 * Binds the activity_add_product_remark layout, rooted in a ConstraintLayout, to twenty-four typed
 * fields. Two of those fields wrap found child views in their own binding classes. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by ID in a
 * fixed order and builds the two nested bindings from their found views. The instance is
 * constructed only if every lookup succeeds. The first failed lookup ends the search and throws a
 * NullPointerException naming that ID, and the views after it are never searched.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.willy.ratingbar.ScaleRatingBar;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAddProductRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final TextView deliverySpeedDescView;

  @NonNull
  public final ExtendedEditText etRemark;

  @NonNull
  public final TextView expressPackageDescView;

  /**
   * Typed by the declared field: if the view found under grp_add is not a Group, the assignment in
   * bind throws ClassCastException rather than reporting a missing ID.
   */
  @NonNull
  public final Group grpAdd;

  @NonNull
  public final ConstraintLayout grpAdd2;

  /**
   * Not a raw view: bind finds the child under R.id.item and wraps it with
   * ItemOrderSingleBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemOrderSingleBinding item;

  @NonNull
  public final TextView lbDescribe;

  @NonNull
  public final TextView lbExpress;

  @NonNull
  public final TextView lbRemark;

  @NonNull
  public final TextView lbService;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ScaleRatingBar rtbAll;

  @NonNull
  public final ScaleRatingBar rtbDescribe;

  @NonNull
  public final ScaleRatingBar rtbExpress;

  @NonNull
  public final ScaleRatingBar rtbService;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shopLogoView;

  @NonNull
  public final TextView shopServiceDescView;

  @NonNull
  public final TextFieldBoxes tfbRemark;

  /**
   * Same pattern as item: the view found under R.id.title_bar is wrapped by TitleBarBinding.bind
   * before it is stored.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvContentAll;

  /**
   * Invoked only from bind, once all twenty-four lookups have succeeded. Parameter order must
   * match the argument order at the return in bind, because several neighbouring parameters share
   * a type and a swap would still compile.
   */
  private ActivityAddProductRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAnonymous, @NonNull ConstraintLayout clMiddle,
      @NonNull TextView deliverySpeedDescView, @NonNull ExtendedEditText etRemark,
      @NonNull TextView expressPackageDescView, @NonNull Group grpAdd,
      @NonNull ConstraintLayout grpAdd2, @NonNull ItemOrderSingleBinding item,
      @NonNull TextView lbDescribe, @NonNull TextView lbExpress, @NonNull TextView lbRemark,
      @NonNull TextView lbService, @NonNull LinearLayout llRemark, @NonNull ScaleRatingBar rtbAll,
      @NonNull ScaleRatingBar rtbDescribe, @NonNull ScaleRatingBar rtbExpress,
      @NonNull ScaleRatingBar rtbService, @NonNull RecyclerView rv, @NonNull ImageView shopLogoView,
      @NonNull TextView shopServiceDescView, @NonNull TextFieldBoxes tfbRemark,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvAnonymous,
      @NonNull TextView tvContentAll) {
    this.rootView = rootView;
    this.cbAnonymous = cbAnonymous;
    this.clMiddle = clMiddle;
    this.deliverySpeedDescView = deliverySpeedDescView;
    this.etRemark = etRemark;
    this.expressPackageDescView = expressPackageDescView;
    this.grpAdd = grpAdd;
    this.grpAdd2 = grpAdd2;
    this.item = item;
    this.lbDescribe = lbDescribe;
    this.lbExpress = lbExpress;
    this.lbRemark = lbRemark;
    this.lbService = lbService;
    this.llRemark = llRemark;
    this.rtbAll = rtbAll;
    this.rtbDescribe = rtbDescribe;
    this.rtbExpress = rtbExpress;
    this.rtbService = rtbService;
    this.rv = rv;
    this.shopLogoView = shopLogoView;
    this.shopServiceDescView = shopServiceDescView;
    this.tfbRemark = tfbRemark;
    this.titleBar = titleBar;
    this.tvAnonymous = tvAnonymous;
    this.tvContentAll = tvContentAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind casts to ConstraintLayout.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_product_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductRemarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Twenty-four lookups run in a fixed order, and id is always set before each one. For example,
    // if every view through rtb_all exists but rtb_describe does not, the block breaks with id
    // equal to R.id.rtb_describe.
    missingId: {
      id = R.id.cb_anonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.deliverySpeed_desc_view;
      TextView deliverySpeedDescView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySpeedDescView == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ExtendedEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.expressPackage_desc_view;
      TextView expressPackageDescView = ViewBindings.findChildViewById(rootView, id);
      if (expressPackageDescView == null) {
        break missingId;
      }

      id = R.id.grp_add;
      Group grpAdd = ViewBindings.findChildViewById(rootView, id);
      if (grpAdd == null) {
        break missingId;
      }

      id = R.id.grp_add2;
      ConstraintLayout grpAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (grpAdd2 == null) {
        break missingId;
      }

      id = R.id.item;
      // Fetched as a plain View because it is handed to another binding class rather than stored
      // directly. The null check must come first so that bind never receives null.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Any exception thrown inside ItemOrderSingleBinding.bind propagates from there and does not
      // pass through the missing-ID report below.
      ItemOrderSingleBinding binditem = ItemOrderSingleBinding.bind(item);

      id = R.id.lb_describe;
      TextView lbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (lbDescribe == null) {
        break missingId;
      }

      id = R.id.lb_express;
      TextView lbExpress = ViewBindings.findChildViewById(rootView, id);
      if (lbExpress == null) {
        break missingId;
      }

      id = R.id.lb_remark;
      TextView lbRemark = ViewBindings.findChildViewById(rootView, id);
      if (lbRemark == null) {
        break missingId;
      }

      id = R.id.lb_service;
      TextView lbService = ViewBindings.findChildViewById(rootView, id);
      if (lbService == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rtb_all;
      ScaleRatingBar rtbAll = ViewBindings.findChildViewById(rootView, id);
      if (rtbAll == null) {
        break missingId;
      }

      id = R.id.rtb_describe;
      ScaleRatingBar rtbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rtbDescribe == null) {
        break missingId;
      }

      id = R.id.rtb_express;
      ScaleRatingBar rtbExpress = ViewBindings.findChildViewById(rootView, id);
      if (rtbExpress == null) {
        break missingId;
      }

      id = R.id.rtb_service;
      ScaleRatingBar rtbService = ViewBindings.findChildViewById(rootView, id);
      if (rtbService == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shop_logo_view;
      ImageView shopLogoView = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoView == null) {
        break missingId;
      }

      id = R.id.shopService_desc_view;
      TextView shopServiceDescView = ViewBindings.findChildViewById(rootView, id);
      if (shopServiceDescView == null) {
        break missingId;
      }

      id = R.id.tfb_remark;
      TextFieldBoxes tfbRemark = ViewBindings.findChildViewById(rootView, id);
      if (tfbRemark == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Like item, this is looked up as a plain View and checked for null before
      // TitleBarBinding.bind wraps it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding bindtitleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_content_all;
      TextView tvContentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAll == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // after every child was found. binditem and bindtitleBar fill the item and titleBar
      // positions.
      return new ActivityAddProductRemarkBinding((ConstraintLayout) rootView, cbAnonymous, clMiddle,
          deliverySpeedDescView, etRemark, expressPackageDescView, grpAdd, grpAdd2, binditem,
          lbDescribe, lbExpress, lbRemark, lbService, llRemark, rtbAll, rtbDescribe, rtbExpress,
          rtbService, rv, shopLogoView, shopServiceDescView, tfbRemark, bindtitleBar, tvAnonymous,
          tvContentAll);
    }
    // Only reached through break, so id names the first lookup in order that returned null.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
