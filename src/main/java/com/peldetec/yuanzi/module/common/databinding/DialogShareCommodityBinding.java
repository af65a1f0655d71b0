/*
 * Holds typed references to the seven child views of the share-commodity dialog layout under a
 * ConstraintLayout root. These are a close image, a commodity image of the project's
 * XCRoundRectImageView type, and five text views. The inflate overloads inflate the layout and
 * delegate to bind, which can also take a root inflated elsewhere. bind resolves each child in a
 * fixed order and builds the binding only when all seven are present. When one is absent, it
 * throws a NullPointerException naming that id.
 */
package com.peldetec.yuanzi.module.common.databinding;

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

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class DialogShareCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  /**
   * This field is typed as the custom XCRoundRectImageView rather than a plain ImageView, so the
   * view with this id in the layout must be of that class.
   */
  @NonNull
  public final XCRoundRectImageView ivShareCommodity;

  @NonNull
  public final TextView tvShareConfirm;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvSharePrice;

  @NonNull
  public final TextView tvSharePriceTag;

  @NonNull
  public final TextView tvShareTitle;

  private DialogShareCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareClose, @NonNull XCRoundRectImageView ivShareCommodity,
      @NonNull TextView tvShareConfirm, @NonNull TextView tvShareContent,
      @NonNull TextView tvSharePrice, @NonNull TextView tvSharePriceTag,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.ivShareCommodity = ivShareCommodity;
    this.tvShareConfirm = tvShareConfirm;
    this.tvShareContent = tvShareContent;
    this.tvSharePrice = tvSharePrice;
    this.tvSharePriceTag = tvSharePriceTag;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added to it below only when
    // attachToParent is true. In that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_share_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCommodityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id ends the search. If tv_share_price and
      // tv_share_title are both missing, only tv_share_price is reported.
      id = R.id.iv_share_close;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_commodity;
      // The generic lookup returns whatever type the variable asks for. If the view with this id
      // is not an XCRoundRectImageView, the assignment throws a ClassCastException instead of the
      // missing-view error.
      XCRoundRectImageView ivShareCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCommodity == null) {
        break missingId;
      }

      id = R.id.tv_share_confirm;
      TextView tvShareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShareConfirm == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_price;
      TextView tvSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePrice == null) {
        break missingId;
      }

      id = R.id.tv_share_price_tag;
      TextView tvSharePriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePriceTag == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. It throws a ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new DialogShareCommodityBinding((ConstraintLayout) rootView, ivShareClose,
          ivShareCommodity, tvShareConfirm, tvShareContent, tvSharePrice, tvSharePriceTag,
          tvShareTitle);
    }
    // At this point id holds the check that broke out, so getResourceName yields the full name of
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
