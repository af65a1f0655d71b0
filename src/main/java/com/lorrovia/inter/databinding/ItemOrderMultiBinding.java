/*
 * Exposes the thirteen child views of the item_order_multi layout under a ConstraintLayout root.
 * They are three Buttons, the MaxRecyclerView giftView, the XCRoundRectImageView ivCover, a nested
 * productContainer and seven TextViews from tvAttr to tvReturnPower. inflate builds the view tree,
 * bind resolves each id in declaration order into the private constructor, and callers read the
 * public final fields. R.id.btn_left and R.id.btn_right are also bound by ItemOrderBinding as
 * TextViews. Here those ids must belong to Buttons, otherwise bind throws ClassCastException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public final class ItemOrderMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMiddle;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final MaxRecyclerView giftView;

  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  /**
   * This is called only from bind once all thirteen lookups have succeeded, so each stored
   * reference is non-null.
   */
  private ItemOrderMultiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnMiddle, @NonNull Button btnRight, @NonNull MaxRecyclerView giftView,
      @NonNull XCRoundRectImageView ivCover, @NonNull ConstraintLayout productContainer,
      @NonNull TextView tvAttr, @NonNull TextView tvItemStatus, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvReturnAtoshi,
      @NonNull TextView tvReturnPower) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.giftView = giftView;
    this.ivCover = ivCover;
    this.productContainer = productContainer;
    this.tvAttr = tvAttr;
    this.tvItemStatus = tvItemStatus;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes that need one are not applied and nothing is
    // attached; list adapters should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then calling addView only on request, keeps the
    // inflated root as the value passed to bind. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id ends the search. For example, with btn_left, btn_middle and btn_right
    // present but gift_view absent, id holds R.id.gift_view at the break. The message then names
    // gift_view, and iv_cover onward are not looked up.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      Button btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.gift_view;
      // The assignment casts the found view to MaxRecyclerView. A plain RecyclerView or another
      // type under gift_view throws ClassCastException here rather than the missing-view error.
      MaxRecyclerView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.product_container;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // This returns the nested product_container even though the root is also a ConstraintLayout.
      // If several children contain this id, the first child in order wins.
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // The cast requires item_order_multi's top-level element to be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new ItemOrderMultiBinding((ConstraintLayout) rootView, btnLeft, btnMiddle, btnRight,
          giftView, ivCover, productContainer, tvAttr, tvItemStatus, tvName, tvNumber, tvPrice,
          tvReturnAtoshi, tvReturnPower);
    }
    // getResourceName yields the package-qualified name of the missing id, which is used in the
    // exception text instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
