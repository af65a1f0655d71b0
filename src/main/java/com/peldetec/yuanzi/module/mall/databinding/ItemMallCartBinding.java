/*
 * Binds one row inflated from R.layout.item_mall_cart to typed fields for its eighteen child views
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves each child by
 * id in a fixed order and calls the private constructor only when all of them are present. The
 * first id that cannot be found stops binding with a NullPointerException naming that resource, so
 * a caller gets either a binding with every field set or no binding at all. The fields are final
 * and assigned once, so a binding stays tied to the one view tree it was built from.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.CornerBusNum;

public final class ItemMallCartBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final CornerBusNum num;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAtoshi;

  @NonNull
  public final TextView tvReturnPower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiajia;

  private ItemMallCartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CheckBox cbItem, @NonNull ImageView ivCover, @NonNull ImageView ivRecommend,
      @NonNull TextView lb1, @NonNull TextView lb2, @NonNull TextView lb3, @NonNull TextView lb4,
      @NonNull CornerBusNum num, @NonNull TextView symbol, @NonNull TextView tvAttr,
      @NonNull TextView tvInvalid, @NonNull TextView tvLimitNum, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnAtoshi, @NonNull TextView tvReturnPower, @NonNull TextView tvTitle,
      @NonNull TextView tvXiajia) {
    this.rootView = rootView;
    this.card = card;
    this.cbItem = cbItem;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.num = num;
    this.symbol = symbol;
    this.tvAttr = tvAttr;
    this.tvInvalid = tvInvalid;
    this.tvLimitNum = tvLimitNum;
    this.tvPrice = tvPrice;
    this.tvReturnAtoshi = tvReturnAtoshi;
    this.tvReturnPower = tvReturnPower;
    this.tvTitle = tvTitle;
    this.tvXiajia = tvXiajia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params for the root, so the layout_ attributes on the XML root do not take effect from this
   * call.
   */
  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. attachToRoot stays false so that attaching is done by the addView below, and so that
    // bind receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_mall_cart, parent, false);
    // When attachToParent is true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with
    // break. Falling through every check reaches the return inside the block.
    missingId: {
      id = R.id.card;
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if iv_cover and tv_title are both absent, card and cb_item
      // resolve, id is left at R.id.iv_cover, and binding stops there.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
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

      id = R.id.num;
      // num is typed as CornerBusNum, so the view with id num in the layout must be that class or
      // a subclass; a view of another class makes this assignment throw ClassCastException.
      CornerBusNum num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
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

      id = R.id.tv_xiajia;
      TextView tvXiajia = ViewBindings.findChildViewById(rootView, id);
      if (tvXiajia == null) {
        break missingId;
      }

      // The root cast comes only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ItemMallCartBinding((ConstraintLayout) rootView, card, cbItem, ivCover,
          ivRecommend, lb1, lb2, lb3, lb4, num, symbol, tvAttr, tvInvalid, tvLimitNum, tvPrice,
          tvReturnAtoshi, tvReturnPower, tvTitle, tvXiajia);
    }
    // Reached only by break. getResourceName turns the numeric id into its full package:type/name
    // form, so the message for the example above ends in id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
