/*
 * Gives typed access to the views of the activity_pay_result layout: two Buttons, several
 * ImageViews and TextViews, a plain View and a constraint Group, all under a ConstraintLayout
 * root. Both inflate overloads finish by calling bind. bind checks the 21 child IDs one by one in
 * field order and throws NullPointerException naming the first one it cannot find. A layout edit
 * that drops or renames any of these IDs therefore fails when the binding is built, not later when
 * the field is used. Every field is final and non-null once an instance exists.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView behind;

  @NonNull
  public final Button btMian;

  @NonNull
  public final Button btOrder;

  @NonNull
  public final ImageView center;

  @NonNull
  public final TextView front;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to each
   * view listed in its referenced IDs in the layout.
   */
  @NonNull
  public final Group groupOriginalPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lbOriginal;

  @NonNull
  public final TextView power;

  @NonNull
  public final ImageView ribbon1;

  @NonNull
  public final ImageView ribbon2;

  @NonNull
  public final ImageView succeed;

  @NonNull
  public final TextView success;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvProperty;

  /**
   * Plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root plus all 21 children. It is private so that only bind, after every lookup
   * succeeded, can create an instance.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView behind,
      @NonNull Button btMian, @NonNull Button btOrder, @NonNull ImageView center,
      @NonNull TextView front, @NonNull Group groupOriginalPrice, @NonNull ImageView ivBack,
      @NonNull TextView lbOriginal, @NonNull TextView power, @NonNull ImageView ribbon1,
      @NonNull ImageView ribbon2, @NonNull ImageView succeed, @NonNull TextView success,
      @NonNull ImageView top, @NonNull TextView tvForce, @NonNull TextView tvMoney,
      @NonNull TextView tvNumer, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPower,
      @NonNull TextView tvProperty, @NonNull View vLine) {
    this.rootView = rootView;
    this.behind = behind;
    this.btMian = btMian;
    this.btOrder = btOrder;
    this.center = center;
    this.front = front;
    this.groupOriginalPrice = groupOriginalPrice;
    this.ivBack = ivBack;
    this.lbOriginal = lbOriginal;
    this.power = power;
    this.ribbon1 = ribbon1;
    this.ribbon2 = ribbon2;
    this.succeed = succeed;
    this.success = success;
    this.top = top;
    this.tvForce = tvForce;
    this.tvMoney = tvMoney;
    this.tvNumer = tvNumer;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPower = tvPower;
    this.tvProperty = tvProperty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once in the constructor call.
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the addView below attaches instead, so the
    // returned binding is the same either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns its ID to id before searching, so when a break happens id names exactly
    // the view that was missing.
    missingId: {
      id = R.id.behind;
      TextView behind = ViewBindings.findChildViewById(rootView, id);
      if (behind == null) {
        break missingId;
      }

      id = R.id.bt_mian;
      Button btMian = ViewBindings.findChildViewById(rootView, id);
      if (btMian == null) {
        break missingId;
      }

      id = R.id.bt_order;
      Button btOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.front;
      TextView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.group_original_price;
      // The Group is searched among the children like any other view. The cast on assignment
      // throws ClassCastException if a view of another class has this ID.
      Group groupOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lb_original;
      TextView lbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (lbOriginal == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.ribbon1;
      ImageView ribbon1 = ViewBindings.findChildViewById(rootView, id);
      if (ribbon1 == null) {
        break missingId;
      }

      id = R.id.ribbon2;
      ImageView ribbon2 = ViewBindings.findChildViewById(rootView, id);
      if (ribbon2 == null) {
        break missingId;
      }

      id = R.id.succeed;
      ImageView succeed = ViewBindings.findChildViewById(rootView, id);
      if (succeed == null) {
        break missingId;
      }

      // Order decides the report: if both success and top are absent, the break after success
      // fires first, the message names success, and top is never searched.
      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_numer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      // v_line is checked last, so a failure here means all twenty earlier lookups succeeded.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException
      // rather than the missing-ID message.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, behind, btMian, btOrder,
          center, front, groupOriginalPrice, ivBack, lbOriginal, power, ribbon1, ribbon2, succeed,
          success, top, tvForce, tvMoney, tvNumer, tvOriginalPrice, tvPower, tvProperty, vLine);
    }
    // getResourceName gives package:type/entry, so a missing tv_money yields a message ending in
    // id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
