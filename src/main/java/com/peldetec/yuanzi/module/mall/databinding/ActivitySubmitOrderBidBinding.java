/*
 * Gives typed, named access to every required child view of the activity_submit_order_bid layout,
 * so callers read fields instead of looking views up by id. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up 32 children in a fixed order and, only when
 * all are found, passes them with the root to the private constructor. Because the constructor is
 * private, these static methods are the only way to get an instance, and every field is then final
 * and non-null. A missing child makes bind throw rather than return a partial binding.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the layout's top view
 * through getRoot.
 */
public final class ActivitySubmitOrderBidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout fee;

  @NonNull
  public final ImageView imAddAddress;

  /**
   * Declared as XCRoundRectImageView, so the view with id iv_cover must be that class or a
   * subclass; bind assigns the lookup result to this type, and a view of another class fails there
   * with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final ImageView location;

  /**
   * Same rule as ivCover: the view with id mailView must be a MailLineView. This id keeps its
   * camel case while the other ids use underscores.
   */
  @NonNull
  public final MailLineView mailView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView price;

  /**
   * Holds the same object as rootView_, because bind casts its single root argument and passes it
   * for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvAtoshiNum;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvExpressWay;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSupport;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvServerFee;

  @NonNull
  public final TextView tvTotalAtoshi;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView write;

  /**
   * Private, so bind is the only caller; it stores each reference as given with no checks, relying
   * on bind to have found every view. Parameter order must match the argument list in bind
   * exactly, since most parameters are TextViews and a swap would still compile but wire views to
   * the wrong fields.
   */
  private ActivitySubmitOrderBidBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout address, @NonNull ConstraintLayout bottomBar,
      @NonNull Button btSubmit, @NonNull ConstraintLayout clCountdown,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout fee,
      @NonNull ImageView imAddAddress, @NonNull XCRoundRectImageView ivCover,
      @NonNull ImageView location, @NonNull MailLineView mailView, @NonNull TextView minute,
      @NonNull TextView price, @NonNull ConstraintLayout rootView, @NonNull TextView second,
      @NonNull TextView tvAddress,
      @NonNull TextView tvAtoshi, @NonNull TextView tvAtoshiNum, @NonNull TextView tvBaoyou,
      @NonNull TextView tvCommodityName, @NonNull TextView tvEndPrice,
      @NonNull TextView tvExpressWay, @NonNull TextView tvFee, @NonNull TextView tvHint,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvNoSupport,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone, @NonNull TextView tvSecond,
      @NonNull TextView tvServerFee, @NonNull TextView tvTotalAtoshi, @NonNull TextView tvUnit,
      @NonNull TextView write) {
    this.rootView_ = rootView_;
    this.address = address;
    this.bottomBar = bottomBar;
    this.btSubmit = btSubmit;
    this.clCountdown = clCountdown;
    this.clDetail = clDetail;
    this.fee = fee;
    this.imAddAddress = imAddAddress;
    this.ivCover = ivCover;
    this.location = location;
    this.mailView = mailView;
    this.minute = minute;
    this.price = price;
    this.rootView = rootView;
    this.second = second;
    this.tvAddress = tvAddress;
    this.tvAtoshi = tvAtoshi;
    this.tvAtoshiNum = tvAtoshiNum;
    this.tvBaoyou = tvBaoyou;
    this.tvCommodityName = tvCommodityName;
    this.tvEndPrice = tvEndPrice;
    this.tvExpressWay = tvExpressWay;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNoSupport = tvNoSupport;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvSecond = tvSecond;
    this.tvServerFee = tvServerFee;
    this.tvTotalAtoshi = tvTotalAtoshi;
    this.tvUnit = tvUnit;
    this.write = write;
  }

  /**
   * Backing value for getRoot, kept private and final so the root cannot be replaced after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the same object that was passed to bind.
    return rootView_;
  }

  @NonNull
  public static ActivitySubmitOrderBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. attach is always false
    // because LayoutInflater.inflate with attach true returns the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_submit_order_bid, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the attach happens before bind, so if bind then throws, the root stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBidBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the view that was not
    // found. Checks run top to bottom: with both bottom_bar and tv_unit absent, the error reports
    // bottom_bar, and tv_unit is reported only once bottom_bar is present.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id; a view of the wrong class is not null but fails on this assignment
      // instead.
      ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cl_countdown;
      ConstraintLayout clCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clCountdown == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.fee;
      ConstraintLayout fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.im_add_address;
      ImageView imAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imAddAddress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mailView;
      MailLineView mailView = ViewBindings.findChildViewById(rootView, id);
      if (mailView == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast is unconditional and comes before the lookups from second onward, so a root that
      // is not a ConstraintLayout throws ClassCastException here, even if one of the later views
      // is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_num;
      TextView tvAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiNum == null) {
        break missingId;
      }

      id = R.id.tv_baoyou;
      TextView tvBaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyou == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_express_way;
      TextView tvExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressWay == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_support;
      TextView tvNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupport == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_server_fee;
      TextView tvServerFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServerFee == null) {
        break missingId;
      }

      id = R.id.tv_total_atoshi;
      TextView tvTotalAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.write;
      TextView write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded; rootView is cast again for the first
      // parameter and rootView1 fills the public rootView field, both the same object.
      return new ActivitySubmitOrderBidBinding((ConstraintLayout) rootView, address, bottomBar,
          btSubmit, clCountdown, clDetail, fee, imAddAddress, ivCover, location, mailView, minute,
          price, rootView1, second, tvAddress, tvAtoshi, tvAtoshiNum, tvBaoyou, tvCommodityName,
          tvEndPrice, tvExpressWay, tvFee, tvHint, tvMinute, tvName, tvNoSupport, tvOriginalPrice,
          tvPhone, tvSecond, tvServerFee, tvTotalAtoshi, tvUnit, write);
    }
    // Reached only by a break, so id is the first missing view; getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the id, so a layout that lacks a view this binding
    // expects fails at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
