/*
 * Holds typed references to the ten children of a ConstraintLayout item: one ImageView, one
 * XCRoundRectImageView and eight TextViews. inflate creates the view tree and passes it to bind.
 * bind resolves the children by ID in field order, casts the root and builds the holder with final
 * fields. Callers can also call bind directly on a tree they inflated themselves, as long as it
 * contains all ten IDs. The first absent ID makes bind throw a NullPointerException naming it, so
 * a returned binding never has a null field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ItemMakeGroupBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupLeader;

  /**
   * Typed as the custom image view, so the view with iv_make_group in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final XCRoundRectImageView ivMakeGroup;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvMakeDetail;

  @NonNull
  public final TextView tvMakeGroupAtoshi;

  @NonNull
  public final TextView tvMakeGroupMoney;

  @NonNull
  public final TextView tvMakeGroupName;

  @NonNull
  public final TextView tvMakeGroupNumber;

  @NonNull
  public final TextView tvOrderDetail;

  /**
   * Private, so instances come only from bind, which passes all ten views only after each lookup
   * succeeded; argument order matches both field order and lookup order.
   */
  private ItemMakeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupLeader, @NonNull XCRoundRectImageView ivMakeGroup,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvGroupTime,
      @NonNull TextView tvMakeDetail, @NonNull TextView tvMakeGroupAtoshi,
      @NonNull TextView tvMakeGroupMoney, @NonNull TextView tvMakeGroupName,
      @NonNull TextView tvMakeGroupNumber, @NonNull TextView tvOrderDetail) {
    this.rootView = rootView;
    this.ivGroupLeader = ivGroupLeader;
    this.ivMakeGroup = ivMakeGroup;
    this.tvGroupStatus = tvGroupStatus;
    this.tvGroupTime = tvGroupTime;
    this.tvMakeDetail = tvMakeDetail;
    this.tvMakeGroupAtoshi = tvMakeGroupAtoshi;
    this.tvMakeGroupMoney = tvMakeGroupMoney;
    this.tvMakeGroupName = tvMakeGroupName;
    this.tvMakeGroupNumber = tvMakeGroupNumber;
    this.tvOrderDetail = tvOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes without a container to build
    // LayoutParams from, so a caller adding the view later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the ConstraintLayout root rather than parent; bind then
    // searches and casts that root.
    View root = inflater.inflate(R.layout.item_make_group, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order; if tv_group_time and tv_order_detail are both absent, the
      // break fires at tv_group_time and only that ID is reported.
      id = R.id.iv_group_leader;
      ImageView ivGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupLeader == null) {
        break missingId;
      }

      id = R.id.iv_make_group;
      // The found view is assigned to an XCRoundRectImageView, so a different view class at this
      // ID throws ClassCastException instead of reaching the null check.
      XCRoundRectImageView ivMakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_status;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tv_make_detail;
      TextView tvMakeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeDetail == null) {
        break missingId;
      }

      id = R.id.tv_make_group_atoshi;
      TextView tvMakeGroupAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGroupAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_make_group_money;
      TextView tvMakeGroupMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGroupMoney == null) {
        break missingId;
      }

      id = R.id.tv_make_group_name;
      TextView tvMakeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGroupName == null) {
        break missingId;
      }

      id = R.id.tv_make_group_number;
      TextView tvMakeGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGroupNumber == null) {
        break missingId;
      }

      // Last of the ten checks; passing it means every field for the constructor is non-null.
      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though all
      // ten children were found.
      return new ItemMakeGroupBinding((ConstraintLayout) rootView, ivGroupLeader, ivMakeGroup,
          tvGroupStatus, tvGroupTime, tvMakeDetail, tvMakeGroupAtoshi, tvMakeGroupMoney,
          tvMakeGroupName, tvMakeGroupNumber, tvOrderDetail);
    }
    // id holds the failing ID when the break fires, e.g. R.id.tv_group_time, and getResourceName
    // renders it as package:id/tv_group_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
