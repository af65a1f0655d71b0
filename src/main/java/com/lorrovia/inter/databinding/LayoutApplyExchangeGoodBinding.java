/*
 * Binds a layout whose root is a LinearLayout, holding nine required children: an address
 * ConstraintLayout, an arrow image, three SettingBar rows and four text views. inflate builds the
 * tree from the layout resource and delegates to bind. bind resolves the children by ID one after
 * another and throws, naming the first ID with no match, if any is absent. Once built, an instance
 * only hands out the references it was given; it never looks views up again.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class LayoutApplyExchangeGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lbAddress;

  @NonNull
  public final SettingBar sbAddress;

  @NonNull
  public final SettingBar sbProduct;

  @NonNull
  public final SettingBar sbReason;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * Private; bind is the only caller, and it passes a checked, non-null view for every field.
   */
  private LayoutApplyExchangeGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivArrow, @NonNull TextView lbAddress,
      @NonNull SettingBar sbAddress, @NonNull SettingBar sbProduct, @NonNull SettingBar sbReason,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivArrow = ivArrow;
    this.lbAddress = lbAddress;
    this.sbAddress = sbAddress;
    this.sbProduct = sbProduct;
    this.sbReason = sbReason;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyExchangeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyExchangeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view layout parameters from that parent
    // while keeping it detached. The returned value is then the layout's own root.
    View root = inflater.inflate(R.layout.layout_apply_exchange_good, parent, false);
    // Attaching is optional. A true attachToParent with a null parent throws inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyExchangeGoodBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break out of this block leaves id naming the
    // view that was not found. Lookups after the failed one never run.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lb_address;
      TextView lbAddress = ViewBindings.findChildViewById(rootView, id);
      if (lbAddress == null) {
        break missingId;
      }

      id = R.id.sb_address;
      // The result is cast to SettingBar. A view with this ID but of another class raises
      // ClassCastException rather than breaking out.
      SettingBar sbAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sb_product;
      SettingBar sbProduct = ViewBindings.findChildViewById(rootView, id);
      if (sbProduct == null) {
        break missingId;
      }

      id = R.id.sb_reason;
      SettingBar sbReason = ViewBindings.findChildViewById(rootView, id);
      if (sbReason == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast to LinearLayout still fails if
      // the view passed to bind has a different type.
      return new LayoutApplyExchangeGoodBinding((LinearLayout) rootView, clAddress, ivArrow,
          lbAddress, sbAddress, sbProduct, sbReason, tvAddress, tvAddressName, tvAddressPhone);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
