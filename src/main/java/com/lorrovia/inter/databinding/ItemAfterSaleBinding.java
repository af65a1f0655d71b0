package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding for the item_after_sale layout file.
 */
public final class ItemAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "btnDetail" field.
   */
  @NonNull
  public final Button btnDetail;

  /**
   * The "tvStatus" field.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind passes both children only after finding each one, so the fields are never null.
   */
  private ItemAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAfterSaleBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than the parent. The parent's layout
    // params still apply, and attaching happens here by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAfterSaleBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAfterSaleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error names the first absent view. btn_detail is
    // checked before tv_status, so when both are missing only btn_detail is reported.
    int id;
    missingId: {
      id = R.id.btn_detail;
      // A view with this id that is not a Button throws ClassCastException here, not the
      // missing-view error.
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAfterSaleBinding((LinearLayout) rootView, btnDetail, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
