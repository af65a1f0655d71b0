/*
 * Inflates or wraps the activity_shop_detail layout and keeps typed references to its root
 * ConstraintLayout and 28 child views, so callers reach each view through a final field instead of
 * repeated lookups. Both inflate overloads end in bind. bind resolves every child id in a fixed
 * order, then either builds the instance through the private constructor or throws when a view is
 * absent. An instance holds no other state, and each field is assigned once and never changes.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

/**
 * The constructor is private, so the only way to get an instance is bind, called directly or
 * through inflate.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aaaa;

  @NonNull
  public final ImageView bondTagView;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ProgressBar deliverySpeedBar;

  @NonNull
  public final TextView deliverySpeedView;

  @NonNull
  public final ProgressBar expressPackageBar;

  @NonNull
  public final TextView expressPackageView;

  @NonNull
  public final ImageView ivCompanyLicense;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ProgressBar shopServiceBar;

  @NonNull
  public final TextView shopServiceView;

  /**
   * Typed as the module's ShopTagView, so a view with this id of any other class fails the
   * implicit cast inside bind rather than taking the missing-view path.
   */
  @NonNull
  public final ShopTagView shopTagView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowShop;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvShopContainer;

  @NonNull
  public final TextView tvShopIntroduction;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references and does no lookup or check of its own; it relies on bind having found
   * all 28 views non-null.
   */
  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aaaa,
      @NonNull ImageView bondTagView, @NonNull ConstraintLayout clIntroduction,
      @NonNull ConstraintLayout clShop, @NonNull ProgressBar deliverySpeedBar,
      @NonNull TextView deliverySpeedView, @NonNull ProgressBar expressPackageBar,
      @NonNull TextView expressPackageView, @NonNull ImageView ivCompanyLicense,
      @NonNull ImageView ivMall, @NonNull LinearLayout scoreContainer,
      @NonNull ProgressBar shopServiceBar, @NonNull TextView shopServiceView,
      @NonNull ShopTagView shopTagView, @NonNull TextView tvAddress, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTime, @NonNull TextView tvDescribe, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowShop, @NonNull TextView tvLicense, @NonNull TextView tvName,
      @NonNull LinearLayout tvShopContainer, @NonNull TextView tvShopIntroduction,
      @NonNull TextView tvShopName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aaaa = aaaa;
    this.bondTagView = bondTagView;
    this.clIntroduction = clIntroduction;
    this.clShop = clShop;
    this.deliverySpeedBar = deliverySpeedBar;
    this.deliverySpeedView = deliverySpeedView;
    this.expressPackageBar = expressPackageBar;
    this.expressPackageView = expressPackageView;
    this.ivCompanyLicense = ivCompanyLicense;
    this.ivMall = ivMall;
    this.scoreContainer = scoreContainer;
    this.shopServiceBar = shopServiceBar;
    this.shopServiceView = shopServiceView;
    this.shopTagView = shopTagView;
    this.tvAddress = tvAddress;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTime = tvCompanyTime;
    this.tvDescribe = tvDescribe;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowShop = tvFollowShop;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvShopContainer = tvShopContainer;
    this.tvShopIntroduction = tvShopIntroduction;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while attachment is left to the explicit addView below. The result is therefore always the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView, in the same order as the fields, and stops at the
   * first one missing. It works on a view inflated elsewhere as well as one made by inflate.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.aaaa;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id. Its generic result is cast to the local's type, so a view with the right id but the
      // wrong class throws ClassCastException here instead of being reported as missing.
      ImageView aaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaa == null) {
        break missingId;
      }

      id = R.id.bond_tag_view;
      ImageView bondTagView = ViewBindings.findChildViewById(rootView, id);
      if (bondTagView == null) {
        break missingId;
      }

      id = R.id.cl_introduction;
      ConstraintLayout clIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.deliverySpeed_bar;
      ProgressBar deliverySpeedBar = ViewBindings.findChildViewById(rootView, id);
      if (deliverySpeedBar == null) {
        break missingId;
      }

      id = R.id.deliverySpeed_view;
      TextView deliverySpeedView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySpeedView == null) {
        break missingId;
      }

      id = R.id.expressPackage_bar;
      ProgressBar expressPackageBar = ViewBindings.findChildViewById(rootView, id);
      if (expressPackageBar == null) {
        break missingId;
      }

      id = R.id.expressPackage_view;
      TextView expressPackageView = ViewBindings.findChildViewById(rootView, id);
      if (expressPackageView == null) {
        break missingId;
      }

      id = R.id.iv_company_license;
      ImageView ivCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLicense == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.shopService_bar;
      ProgressBar shopServiceBar = ViewBindings.findChildViewById(rootView, id);
      if (shopServiceBar == null) {
        break missingId;
      }

      id = R.id.shopService_view;
      TextView shopServiceView = ViewBindings.findChildViewById(rootView, id);
      if (shopServiceView == null) {
        break missingId;
      }

      id = R.id.shop_tag_view;
      ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
      if (shopTagView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_time;
      TextView tvCompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_shop;
      TextView tvFollowShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowShop == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_container;
      LinearLayout tvShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContainer == null) {
        break missingId;
      }

      id = R.id.tv_shop_introduction;
      TextView tvShopIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvShopIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, aaaa, bondTagView,
          clIntroduction, clShop, deliverySpeedBar, deliverySpeedView, expressPackageBar,
          expressPackageView, ivCompanyLicense, ivMall, scoreContainer, shopServiceBar,
          shopServiceView, shopTagView, tvAddress, tvBaseInfo, tvCompanyAddress, tvCompanyName,
          tvCompanyTime, tvDescribe, tvFollowNum, tvFollowShop, tvLicense, tvName, tvShopContainer,
          tvShopIntroduction, tvShopName, tvTime);
    }
    // Example: if tv_describe is absent, the first 19 lookups succeed and id is R.id.tv_describe
    // at the break. The message then ends with that id's full resource name, in package:type/entry
    // form ending in id/tv_describe.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a complete binding or an
    // exception, matching the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
