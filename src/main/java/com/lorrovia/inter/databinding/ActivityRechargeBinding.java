/*
 * Wraps the activity_recharge layout, under a ConstraintLayout root, in eleven public fields. Two
 * of them, title_bar and view, are included layouts exposed as nested TitleBarBinding and
 * LayoutDividerBinding objects. bind resolves children in a fixed order, wraps each included root
 * as soon as it is found, and throws on the first ID it cannot find. The constructor runs only
 * after all eleven children resolve, so every field is set once and is non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRechargeBinding implements ViewBinding {

  private final ConstraintLayout rootView;
  public final Button btnSaveQr;
  /**
   * A ConstraintLayout nested below the root ConstraintLayout; it is a separate view from
   * rootView.
   */
  public final ConstraintLayout clQrCode;
  public final ImageView ivCopy;
  public final ImageView ivQr;
  public final TitleBarBinding titleBar;
  public final TextView tvAddress;
  public final TextView tvCopy;
  public final TextView tvGuide;
  public final TextView tvHint;
  public final TextView tvHint2;
  /**
   * Despite its name, this is a binding for the child with ID view, not a View itself.
   */
  public final LayoutDividerBinding view;

  private ActivityRechargeBinding(ConstraintLayout rootView, Button btnSaveQr,
    ConstraintLayout clQrCode, ImageView ivCopy, ImageView ivQr, TitleBarBinding titleBar,
    TextView tvAddress, TextView tvCopy, TextView tvGuide, TextView tvHint, TextView tvHint2,
    LayoutDividerBinding view) {
    this.rootView = rootView;
    this.btnSaveQr = btnSaveQr;
    this.clQrCode = clQrCode;
    this.ivCopy = ivCopy;
    this.ivQr = ivQr;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvGuide = tvGuide;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true the root is added below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRechargeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow the constructor's argument order. Each id assignment comes before its
      // lookup, so after a break id holds the ID that failed.
      id = R.id.btn_save_qr;
      Button btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.cl_qr_code;
      ConstraintLayout clQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clQrCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before tv_address is searched. It therefore runs even when a later lookup
      // fails and the whole result is discarded.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The child with ID view is found as a plain View and then wrapped. If tv_hint2 were absent,
      // the method would stop before reaching this step.
      LayoutDividerBinding binding_view = LayoutDividerBinding.bind(view);

      // The cast is the last check. All eleven children exist by this point, and a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, btnSaveQr, clQrCode, ivCopy,
          ivQr, binding_titleBar, tvAddress, tvCopy, tvGuide, tvHint, tvHint2, binding_view);
    }
    // The message carries the full resource name, for example com.lorrovia.inter:id/tv_hint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
