/*
 * Binds the item_express_select layout, whose root is a ConstraintLayout, to one button, one image
 * and one text view. inflate inflates the layout, optionally attaches it, and then delegates to
 * bind. bind resolves each child by ID and returns a binding only when all three are found, so the
 * public fields are always set.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class ItemExpressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExpress;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  private ItemExpressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExpress, @NonNull ImageView ivProduct, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnExpress = btnExpress;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_express_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on the first null the block exits with that view's ID.
    // For example, if btn_express and iv_product exist but tv_name does not, the error names
    // tv_name.
    missingId: {
      id = R.id.btn_express;
      Button btnExpress = ViewBindings.findChildViewById(rootView, id);
      if (btnExpress == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemExpressSelectBinding((ConstraintLayout) rootView, btnExpress, ivProduct,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
