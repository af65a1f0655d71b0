/*
 * Binds the item_fav_list layout, whose LinearLayout root holds a checkbox, a cover image, a
 * divider view and twelve text views, to public final fields. inflate inflates the layout,
 * optionally adds the root to a parent, and passes it to bind. bind looks up all fifteen children
 * by ID in a fixed order. It builds the binding only when every lookup succeeds and otherwise
 * throws with the first missing ID, so no field is null on a returned instance.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemFavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Only bind calls this, and only with references it has already checked for null.
   */
  private ItemFavListBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull CheckBox cbItem, @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1,
      @NonNull TextView lb2, @NonNull TextView lb3, @NonNull TextView lb4,
      @NonNull TextView symbol, @NonNull TextView tvLimitNum, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.cbItem = cbItem;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.symbol = symbol;
    this.tvLimitNum = tvLimitNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correctly typed layout params. The
    // explicit addView that follows only runs when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavListBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit. Because id is reassigned before each search,
    // the exit path always reports the view that was missing, never one found earlier. For
    // example, if all views through lb4 are found but symbol is not, the message names symbol and
    // the nine remaining lookups are skipped.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById is generic, so the declared type sets the cast. A view with this ID but
      // a class other than XCRoundRectImageView fails with ClassCastException on this assignment,
      // not with the missing-view message.
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb3;
      TextView lb3 = ViewBindings.findChildViewById(rootView, id);
      if (lb3 == null) {
        break missingId;
      }

      id = R.id.lb4;
      TextView lb4 = ViewBindings.findChildViewById(rootView, id);
      if (lb4 == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_atoshi;
      TextView tvReturnAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_return_power;
      TextView tvReturnPower = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPower == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemFavListBinding((LinearLayout) rootView, bottomLineView, cbItem, ivCover, lb1,
          lb2, lb3, lb4, symbol, tvLimitNum, tvOriginalPrice, tvPrice, tvReturnAtoshi,
          tvReturnPower, tvTitle, tvTitleTag);
    }
    // The resource name, not the raw integer, goes into the message, which makes a layout mismatch
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
