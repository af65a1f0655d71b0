/*
 * Gives typed access to the views of the activity_order_all layout: a CommonTabLayout tab strip, a
 * ViewPager, and a hint row made of a RelativeLayout, an ImageView and a TextView. Both inflate
 * overloads finish by calling bind, and callers that already hold a root view call bind directly.
 * bind looks up each child by ID and throws if any is absent, so an instance only exists once all
 * five views were found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ViewPager orderContent;

  @NonNull
  public final RelativeLayout rlTakeGoodsHint;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvTakeGoodsHint;

  /**
   * Private, so bind is the only way to build an instance; the fields are final and never change
   * after this.
   */
  private ActivityOrderAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
      @NonNull ViewPager orderContent, @NonNull RelativeLayout rlTakeGoodsHint,
      @NonNull CommonTabLayout tab, @NonNull TextView tvTakeGoodsHint) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.orderContent = orderContent;
    this.rlTakeGoodsHint = rlTakeGoodsHint;
    this.tab = tab;
    this.tvTakeGoodsHint = tvTakeGoodsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does that instead, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed; reaching the return means every lookup found a view.
    missingId: {
      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.order_content;
      ViewPager orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.rl_take_goods_hint;
      RelativeLayout rlTakeGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeGoodsHint == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Checks run in field order, so if both tab and tv_take_goods_hint are absent the message
      // names only tab.
      id = R.id.tv_take_goods_hint;
      TextView tvTakeGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeGoodsHint == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException
      // instead of the missing-ID message.
      return new ActivityOrderAllBinding((LinearLayout) rootView, ivWarn, orderContent,
          rlTakeGoodsHint, tab, tvTakeGoodsHint);
    }
    // getResourceName yields package:type/entry, so a missing iv_warn produces a message ending in
    // id/iv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
