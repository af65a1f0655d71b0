/*
 * Binds the item_featured layout, whose root is a ConstraintLayout, to ten child views, including
 * a LinearLayout container, a cover image and eight text views. inflate inflates the layout,
 * attaches it only on request, and delegates to bind. bind resolves each child by ID in a fixed
 * order and returns a binding only when all ten are present. Otherwise it throws, naming the first
 * ID it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvTicketMoney;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvTicketMoney;

  /**
   * Private so that every instance comes from bind with every view resolved.
   */
  private ItemFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvTicketMoney, @NonNull XCRoundRectImageView ivCover,
      @NonNull TextView lbPrice, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower, @NonNull TextView tvSoldNum,
      @NonNull TextView tvTicketMoney) {
    this.rootView = rootView;
    this.cvTicketMoney = cvTicketMoney;
    this.ivCover = ivCover;
    this.lbPrice = lbPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvSoldNum = tvSoldNum;
    this.tvTicketMoney = tvTicketMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so there are no parent layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false yields layout params suited to that
    // parent. The attach below runs only for attachToParent true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out leaves the ID of the view that was
    // missing. For example, if cv_ticket_money through tv_sold_num resolve but tv_ticket_money
    // does not, id still holds tv_ticket_money when the exception is built.
    missingId: {
      id = R.id.cv_ticket_money;
      // The container is found like any other child; its declared type makes the assignment fail
      // with ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout cvTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketMoney == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_sold_num;
      TextView tvSoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_money;
      TextView tvTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemFeaturedBinding((ConstraintLayout) rootView, cvTicketMoney, ivCover, lbPrice,
          tvName, tvOriginalPrice, tvPrice, tvReturnAtoshi, tvReturnPower, tvSoldNum,
          tvTicketMoney);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
