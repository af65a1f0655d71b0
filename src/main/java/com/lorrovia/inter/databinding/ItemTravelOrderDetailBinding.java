/*
 * Binds the item_travel_order_detail layout: a ConstraintLayout root with fifteen required views,
 * among them a nested ConstraintLayout at layout_content, two ImageViews, a plain View at
 * view_line and a set of TextViews. Callers inflate through either inflate overload or pass an
 * existing root to bind; both paths run the same fifteen lookups in a fixed order. bind stops at
 * the first id that is not found and reports it, so a returned binding always has every field
 * filled. The fields are final and set once by the private constructor, which only bind calls.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class ItemTravelOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * A second ConstraintLayout inside the root; it is its own field and distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGiveAtoy;

  @NonNull
  public final TextView tvGiveGas;

  @NonNull
  public final TextView tvGiveYuanli;

  @NonNull
  public final TextView tvGiveYuanzibi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrepareAccountTime;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Typed only as View, so any widget class carrying the view_line id is accepted, unlike the
   * typed fields above.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument list at the end of bind, since several neighbours
   * share the TextView type and a swap would still compile.
   */
  private ItemTravelOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull ConstraintLayout layoutContent, @NonNull ImageView status,
      @NonNull TextView tvCopy, @NonNull TextView tvGiveAtoy, @NonNull TextView tvGiveGas,
      @NonNull TextView tvGiveYuanli, @NonNull TextView tvGiveYuanzibi, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPrepareAccountTime, @NonNull TextView tvRemarks,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutContent = layoutContent;
    this.status = status;
    this.tvCopy = tvCopy;
    this.tvGiveAtoy = tvGiveAtoy;
    this.tvGiveGas = tvGiveGas;
    this.tvGiveYuanli = tvGiveYuanli;
    this.tvGiveYuanzibi = tvGiveYuanzibi;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvPrepareAccountTime = tvPrepareAccountTime;
    this.tvRemarks = tvRemarks;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemTravelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; addView below handles it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_travel_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The fifteen lookups run top to bottom, iv_type first and view_line last; if tv_money and
    // tv_remarks were both absent, id would hold tv_money when the block breaks, so only the
    // earlier one is reported. Each lookup searches at any depth below the root, so an id placed
    // inside layout_content is found the same way as a direct child.
    missingId: {
      id = R.id.iv_type;
      // The result is cast to the declared type, so an iv_type id on a view that is not an
      // ImageView throws ClassCastException rather than returning null.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_give_atoy;
      TextView tvGiveAtoy = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAtoy == null) {
        break missingId;
      }

      id = R.id.tv_give_gas;
      TextView tvGiveGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGas == null) {
        break missingId;
      }

      id = R.id.tv_give_yuanli;
      TextView tvGiveYuanli = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveYuanli == null) {
        break missingId;
      }

      id = R.id.tv_give_yuanzibi;
      TextView tvGiveYuanzibi = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveYuanzibi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_prepare_account_time;
      TextView tvPrepareAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTravelOrderDetailBinding((ConstraintLayout) rootView, ivType, layoutContent,
          status, tvCopy, tvGiveAtoy, tvGiveGas, tvGiveYuanli, tvGiveYuanzibi, tvMoney, tvName,
          tvOrder, tvOrderTime, tvPrepareAccountTime, tvRemarks, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only when a lookup above came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
