/*
 * Gives typed access to the views of the activity_pay_center layout: a Button, two
 * ConstraintLayout sections, two RecyclerViews, four SettingBar rows, an ImageView, a divider and
 * a TextView. Both inflate overloads finish by calling bind, which looks up each child by ID in
 * field order and throws NullPointerException naming the first ID not found. The layout root is
 * exposed twice, through getRoot and through the public field root. Both refer to the same
 * ConstraintLayout object.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityPayCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clCoinPay;

  @NonNull
  public final ConstraintLayout clToRecharge;

  /**
   * Typed as plain View, so any view class under divider_1 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivTag;

  /**
   * The same object as rootView. It comes from the bound root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final SettingBar sbAtoshiNum;

  @NonNull
  public final SettingBar sbAtoshiPower;

  @NonNull
  public final SettingBar sbDkAmount;

  @NonNull
  public final SettingBar sbNeedPay;

  @NonNull
  public final TextView tvToRecharge;

  /**
   * Private, so an instance exists only after bind found every child; all fields are final.
   */
  private ActivityPayCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clCoinPay, @NonNull ConstraintLayout clToRecharge,
      @NonNull View divider1, @NonNull ImageView ivTag, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCoin, @NonNull SettingBar sbAtoshiNum,
      @NonNull SettingBar sbAtoshiPower, @NonNull SettingBar sbDkAmount,
      @NonNull SettingBar sbNeedPay, @NonNull TextView tvToRecharge) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clCoinPay = clCoinPay;
    this.clToRecharge = clToRecharge;
    this.divider1 = divider1;
    this.ivTag = ivTag;
    this.root = root;
    this.rv = rv;
    this.rvCoin = rvCoin;
    this.sbAtoshiNum = sbAtoshiNum;
    this.sbAtoshiPower = sbAtoshiPower;
    this.sbDkAmount = sbDkAmount;
    this.sbNeedPay = sbNeedPay;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID being searched, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_coin_pay;
      // The found view is cast to ConstraintLayout on assignment. If a view of another class
      // carries cl_coin_pay, the result is a ClassCastException rather than the missing-ID path.
      ConstraintLayout clCoinPay = ViewBindings.findChildViewById(rootView, id);
      if (clCoinPay == null) {
        break missingId;
      }

      id = R.id.cl_to_recharge;
      ConstraintLayout clToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clToRecharge == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup or null check here, because ViewBindings.findChildViewById searches only the
      // children of rootView and would never match the root's own ID. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      // The four SettingBar lookups run in this order, so a layout missing both sb_dk_amount and
      // sb_need_pay reports only sb_dk_amount.
      id = R.id.sb_atoshi_num;
      SettingBar sbAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (sbAtoshiNum == null) {
        break missingId;
      }

      id = R.id.sb_atoshi_power;
      SettingBar sbAtoshiPower = ViewBindings.findChildViewById(rootView, id);
      if (sbAtoshiPower == null) {
        break missingId;
      }

      id = R.id.sb_dk_amount;
      SettingBar sbDkAmount = ViewBindings.findChildViewById(rootView, id);
      if (sbDkAmount == null) {
        break missingId;
      }

      id = R.id.sb_need_pay;
      SettingBar sbNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (sbNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // rootView ends up in two fields, the one getRoot returns and root; this line is reached
      // only when all twelve child lookups found a view.
      return new ActivityPayCenterBinding((ConstraintLayout) rootView, btnPay, clCoinPay,
          clToRecharge, divider1, ivTag, root, rv, rvCoin, sbAtoshiNum, sbAtoshiPower, sbDkAmount,
          sbNeedPay, tvToRecharge);
    }
    // getResourceName gives package:type/entry, so a missing rv_coin yields a message ending in
    // id/rv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
