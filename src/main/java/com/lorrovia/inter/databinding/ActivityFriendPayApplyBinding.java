/*
 * Binds the activity_friend_pay_apply layout, a ConstraintLayout root with a RecyclerView, a
 * Space, eight TextViews, a TimeTextView and two plain Views, to final non-null fields. inflate
 * builds the tree and delegates to bind, which can also be used on a tree inflated elsewhere. bind
 * looks up the thirteen children in field order and calls the private constructor only once every
 * one is present, so no field of a returned binding is null. getRoot returns the root that bind
 * received.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.TimeTextView;

public final class ActivityFriendPayApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceAmountCard;

  @NonNull
  public final TextView tvCopyPay;

  @NonNull
  public final TextView tvHasPay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyUnit;

  /**
   * Declared with the TimeTextView type, so in bind the lookup result is cast to it, and a view of
   * an unrelated class under this id fails there with ClassCastException.
   */
  @NonNull
  public final TimeTextView tvRemainingTime;

  @NonNull
  public final TextView tvTxtOrder;

  @NonNull
  public final TextView tvTxtPayMoney;

  @NonNull
  public final TextView tvTxtRemainingTime;

  /**
   * Bound as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAmountBg;

  @NonNull
  public final View viewProductBg;

  private ActivityFriendPayApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull Space spaceAmountCard, @NonNull TextView tvCopyPay,
      @NonNull TextView tvHasPay, @NonNull TextView tvOrderNo, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyUnit, @NonNull TimeTextView tvRemainingTime,
      @NonNull TextView tvTxtOrder, @NonNull TextView tvTxtPayMoney,
      @NonNull TextView tvTxtRemainingTime, @NonNull View viewAmountBg,
      @NonNull View viewProductBg) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.spaceAmountCard = spaceAmountCard;
    this.tvCopyPay = tvCopyPay;
    this.tvHasPay = tvHasPay;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyUnit = tvPayMoneyUnit;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTxtOrder = tvTxtOrder;
    this.tvTxtPayMoney = tvTxtPayMoney;
    this.tvTxtRemainingTime = tvTxtRemainingTime;
    this.viewAmountBg = viewAmountBg;
    this.viewProductBg = viewProductBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPayApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPayApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a given parent still
    // supplies its layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_friend_pay_apply, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPayApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break carries the id just tried. For example, with
    // tv_copy_pay missing, rv_list and space_amount_card are found, id equals R.id.tv_copy_pay,
    // and the ten later views are skipped.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space_amount_card;
      Space spaceAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (spaceAmountCard == null) {
        break missingId;
      }

      id = R.id.tv_copy_pay;
      TextView tvCopyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPay == null) {
        break missingId;
      }

      id = R.id.tv_has_pay;
      TextView tvHasPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_unit;
      TextView tvPayMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TimeTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_txt_order;
      TextView tvTxtOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOrder == null) {
        break missingId;
      }

      id = R.id.tv_txt_pay_money;
      TextView tvTxtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_txt_remaining_time;
      TextView tvTxtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtRemainingTime == null) {
        break missingId;
      }

      id = R.id.view_amount_bg;
      // Fetched as a plain View, so any view class under this id is accepted.
      View viewAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountBg == null) {
        break missingId;
      }

      id = R.id.view_product_bg;
      View viewProductBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProductBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups, so a root of another
      // type throws ClassCastException, not the missing-view error.
      return new ActivityFriendPayApplyBinding((ConstraintLayout) rootView, rvList, spaceAmountCard,
          tvCopyPay, tvHasPay, tvOrderNo, tvPayMoney, tvPayMoneyUnit, tvRemainingTime, tvTxtOrder,
          tvTxtPayMoney, tvTxtRemainingTime, viewAmountBg, viewProductBg);
    }
    // getResourceName gives the failed id in package:id/name form, so the NullPointerException
    // text shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
