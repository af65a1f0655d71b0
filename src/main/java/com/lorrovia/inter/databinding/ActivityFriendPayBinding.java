/*
 * Binds the activity_friend_pay layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up twelve required children by id in a fixed order and
 * hands them all to the private constructor. The object holds only these view references and no
 * other state. A layout without any one of those ids makes bind throw rather than return a partial
 * binding.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.TimeTextView;

public final class ActivityFriendPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to NestedScrollView, so a root of
   * another type fails with ClassCastException after all twelve children have been found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceAmountCard;

  @NonNull
  public final TextView tvOrderUser;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyUnit;

  @NonNull
  public final TimeTextView tvRemainingTime;

  @NonNull
  public final TextView tvTxtOrderUser;

  @NonNull
  public final TextView tvTxtPayMoney;

  @NonNull
  public final TextView tvTxtPayType;

  @NonNull
  public final TextView tvTxtRemainingTime;

  @NonNull
  public final View viewAmountBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFriendPayBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvList,
      @NonNull Space spaceAmountCard, @NonNull TextView tvOrderUser, @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyUnit,
      @NonNull TimeTextView tvRemainingTime, @NonNull TextView tvTxtOrderUser,
      @NonNull TextView tvTxtPayMoney, @NonNull TextView tvTxtPayType,
      @NonNull TextView tvTxtRemainingTime, @NonNull View viewAmountBg) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.spaceAmountCard = spaceAmountCard;
    this.tvOrderUser = tvOrderUser;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyUnit = tvPayMoneyUnit;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTxtOrderUser = tvTxtOrderUser;
    this.tvTxtPayMoney = tvTxtPayMoney;
    this.tvTxtPayType = tvTxtPayType;
    this.tvTxtRemainingTime = tvTxtRemainingTime;
    this.viewAmountBg = viewAmountBg;
  }

  /**
   * Returns the exact root that bind received, so callers attach or detach that same view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from, and the root is left unattached.
   */
  @NonNull
  public static ActivityFriendPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search the wrong view. The parent is still passed so
    // matching LayoutParams are created.
    View root = inflater.inflate(R.layout.activity_friend_pay, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first that is missing. Views already found are
   * discarded along with the failed binding.
   */
  @NonNull
  public static ActivityFriendPayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Example: if rv_list is present but space_amount_card is absent, the first check passes,
      // this one breaks out with id still equal to R.id.space_amount_card, and the message names
      // that id.
      id = R.id.space_amount_card;
      Space spaceAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (spaceAmountCard == null) {
        break missingId;
      }

      id = R.id.tv_order_user;
      TextView tvOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUser == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_txt_order_user;
      TextView tvTxtOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOrderUser == null) {
        break missingId;
      }

      id = R.id.tv_txt_pay_money;
      TextView tvTxtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_txt_pay_type;
      TextView tvTxtPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPayType == null) {
        break missingId;
      }

      id = R.id.tv_txt_remaining_time;
      TextView tvTxtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtRemainingTime == null) {
        break missingId;
      }

      id = R.id.view_amount_bg;
      View viewAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of rootView is the last check.
      return new ActivityFriendPayBinding((NestedScrollView) rootView, rvList, spaceAmountCard,
          tvOrderUser, tvPay, tvPayMoney, tvPayMoneyUnit, tvRemainingTime, tvTxtOrderUser,
          tvTxtPayMoney, tvTxtPayType, tvTxtRemainingTime, viewAmountBg);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_pay. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
