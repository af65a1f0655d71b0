/*
 * Exposes the views of the dialog_alliance_platform_link layout under a ConstraintLayout root: a
 * close ImageView, five TextViews and a background View. Callers either inflate the layout or bind
 * an existing hierarchy. bind checks the seven children in a fixed order and either returns a
 * fully populated instance or throws, naming the first absent ID. References are final and set
 * once in the private constructor, so a binding always reflects the hierarchy it was created from.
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

public final class DialogAlliancePlatformLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvPlatformPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvToOrder;

  /**
   * Typed as plain View, so any widget carrying view_info_bg satisfies the lookup.
   */
  @NonNull
  public final View viewInfoBg;

  private DialogAlliancePlatformLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvGetPrice, @NonNull TextView tvPlatformPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvShareTitle, @NonNull TextView tvToOrder,
      @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGetPrice = tvGetPrice;
    this.tvPlatformPrice = tvPlatformPrice;
    this.tvProductName = tvProductName;
    this.tvShareTitle = tvShareTitle;
    this.tvToOrder = tvToOrder;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlliancePlatformLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlliancePlatformLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root inflation uses the parent only for layout parameters, and addView below does the
    // attachment. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alliance_platform_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlliancePlatformLinkBinding bind(@NonNull View rootView) {
    int id;
    // Search order follows the constructor's parameters. If tv_get_price and tv_to_order are both
    // absent, id is set to tv_get_price before the break, so that name is reported and the
    // remaining five lookups do not run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_price;
      TextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tv_platform_price;
      TextView tvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrder == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      return new DialogAlliancePlatformLinkBinding((ConstraintLayout) rootView, ivClose, tvGetPrice,
          tvPlatformPrice, tvProductName, tvShareTitle, tvToOrder, viewInfoBg);
    }
    // getResourceName converts the numeric ID into the package:type/entry form, so the message
    // names the view. The NullPointerException signals a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
