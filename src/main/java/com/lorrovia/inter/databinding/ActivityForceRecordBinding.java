/*
 * Binds the activity_force_record layout, whose root is a LinearLayout, to final non-null fields
 * for two ImageViews, six TextViews and a RecyclerView. Both inflate methods build the view tree
 * and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind searches for each
 * child by id in a fixed order and calls the private constructor only when all nine are present,
 * so a caller never gets a partly filled binding. getRoot returns the same root that bind
 * received.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityForceRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView lbCur;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMiningRule;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvUnactivated;

  private ActivityForceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivQuestion, @NonNull TextView lbCur, @NonNull RecyclerView recycler,
      @NonNull TextView tvMine, @NonNull TextView tvMiningRule, @NonNull TextView tvPickTime,
      @NonNull TextView tvPower, @NonNull TextView tvUnactivated) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivQuestion = ivQuestion;
    this.lbCur = lbCur;
    this.recycler = recycler;
    this.tvMine = tvMine;
    this.tvMiningRule = tvMiningRule;
    this.tvPickTime = tvPickTime;
    this.tvPower = tvPower;
    this.tvUnactivated = tvUnactivated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_force_record, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tv_mine is absent, bg through recycler are found, the break leaves id equal
    // to R.id.tv_mine, and the four later views are never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.lb_cur;
      TextView lbCur = ViewBindings.findChildViewById(rootView, id);
      if (lbCur == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mining_rule;
      TextView tvMiningRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningRule == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_unactivated;
      TextView tvUnactivated = ViewBindings.findChildViewById(rootView, id);
      if (tvUnactivated == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityForceRecordBinding((LinearLayout) rootView, bg, ivQuestion, lbCur, recycler,
          tvMine, tvMiningRule, tvPickTime, tvPower, tvUnactivated);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // shows a readable name, such as one ending in id/tv_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
