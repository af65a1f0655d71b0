/*
 * Binds the activity_alliance_red_detail layout to nineteen typed fields. These are two
 * ConstraintLayout Groups, three ImageViews, an XCRoundRectImageView, a Space, eleven TextViews
 * and one plain View. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on an existing root. bind looks up the views one ID at a
 * time, in the same order as the fields, and stops at the first miss by throwing a
 * NullPointerException. A returned binding therefore has every field set, and all of them share
 * the one view tree under getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityAllianceRedDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupPoint and groupProduct are ConstraintLayout Groups, so changing the visibility of one
   * applies to every view it references. A whole section can be shown or hidden with a single
   * call.
   */
  @NonNull
  public final Group groupPoint;

  @NonNull
  public final Group groupProduct;

  @NonNull
  public final ImageView ivIconAdd;

  /**
   * The lookup is generic, so the view found at iv_product_img is cast to XCRoundRectImageView on
   * assignment and throws ClassCastException if it is of another class.
   */
  @NonNull
  public final XCRoundRectImageView ivProductImg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWhiteClose;

  /**
   * A Space draws nothing, yet it is bound like the others and must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final Space spaceProduct;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvPointUnit;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRebateOrder;

  @NonNull
  public final TextView tvRebateTips;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTxtBuy;

  @NonNull
  public final TextView tvTxtCongratulations;

  @NonNull
  public final View viewProductBg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityAllianceRedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPoint, @NonNull Group groupProduct, @NonNull ImageView ivIconAdd,
      @NonNull XCRoundRectImageView ivProductImg, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivWhiteClose, @NonNull Space spaceProduct, @NonNull TextView tvAmountTag,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvAmountValue,
      @NonNull TextView tvPointUnit, @NonNull TextView tvPointValue, @NonNull TextView tvProductName,
      @NonNull TextView tvRebateOrder, @NonNull TextView tvRebateTips,
      @NonNull TextView tvStoreName, @NonNull TextView tvTxtBuy,
      @NonNull TextView tvTxtCongratulations, @NonNull View viewProductBg) {
    this.rootView = rootView;
    this.groupPoint = groupPoint;
    this.groupProduct = groupProduct;
    this.ivIconAdd = ivIconAdd;
    this.ivProductImg = ivProductImg;
    this.ivTopBg = ivTopBg;
    this.ivWhiteClose = ivWhiteClose;
    this.spaceProduct = spaceProduct;
    this.tvAmountTag = tvAmountTag;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvPointUnit = tvPointUnit;
    this.tvPointValue = tvPointValue;
    this.tvProductName = tvProductName;
    this.tvRebateOrder = tvRebateOrder;
    this.tvRebateTips = tvRebateTips;
    this.tvStoreName = tvStoreName;
    this.tvTxtBuy = tvTxtBuy;
    this.tvTxtCongratulations = tvTxtCongratulations;
    this.viewProductBg = viewProductBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceRedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root. Attachment, when
    // requested, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alliance_red_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceRedDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, if tv_point_value is missing, eleven lookups succeed first and id equals
    // R.id.tv_point_value when control reaches the throw.
    missingId: {
      id = R.id.group_point;
      Group groupPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupPoint == null) {
        break missingId;
      }

      id = R.id.group_product;
      Group groupProduct = ViewBindings.findChildViewById(rootView, id);
      if (groupProduct == null) {
        break missingId;
      }

      id = R.id.iv_icon_add;
      ImageView ivIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      XCRoundRectImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_white_close;
      ImageView ivWhiteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteClose == null) {
        break missingId;
      }

      id = R.id.space_product;
      Space spaceProduct = ViewBindings.findChildViewById(rootView, id);
      if (spaceProduct == null) {
        break missingId;
      }

      id = R.id.tv_amount_tag;
      TextView tvAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTag == null) {
        break missingId;
      }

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

      id = R.id.tv_point_unit;
      TextView tvPointUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUnit == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      TextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rebate_order;
      TextView tvRebateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateOrder == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_txt_buy;
      TextView tvTxtBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtBuy == null) {
        break missingId;
      }

      id = R.id.tv_txt_congratulations;
      TextView tvTxtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtCongratulations == null) {
        break missingId;
      }

      id = R.id.view_product_bg;
      View viewProductBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProductBg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root must be a ConstraintLayout for
      // the cast to pass.
      return new ActivityAllianceRedDetailBinding((ConstraintLayout) rootView, groupPoint,
          groupProduct, ivIconAdd, ivProductImg, ivTopBg, ivWhiteClose, spaceProduct, tvAmountTag,
          tvAmountUnit, tvAmountValue, tvPointUnit, tvPointValue, tvProductName, tvRebateOrder,
          tvRebateTips, tvStoreName, tvTxtBuy, tvTxtCongratulations, viewProductBg);
    }
    // getResourceName turns the integer into a package:type/entry name, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
