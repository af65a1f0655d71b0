/*
 * Maps the activity_real_name_ali_face_result layout onto typed fields: three buttons, an image
 * view, a LinearLayout, four text views and the included title bar. Either inflate overload
 * inflates the layout and calls bind. bind resolves each child by id in a fixed order and passes
 * them, with the ConstraintLayout root, to the private constructor. The resulting instance never
 * changes: getRoot gives the root and the fields give the children. A missing child aborts
 * construction with a NullPointerException carrying that child's resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameAliFaceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnManuallyReview;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRetryFace;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llRealService;

  /**
   * Holds the nested binding for the included title bar, so the bar's own children are reached
   * through it rather than through a View.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultCause;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityRealNameAliFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnManuallyReview, @NonNull Button btnOk, @NonNull Button btnRetryFace,
      @NonNull ImageView ivResult, @NonNull LinearLayout llRealService,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvContactCustomer,
      @NonNull TextView tvRefund, @NonNull TextView tvResult, @NonNull TextView tvResultCause) {
    this.rootView = rootView;
    this.btnManuallyReview = btnManuallyReview;
    this.btnOk = btnOk;
    this.btnRetryFace = btnRetryFace;
    this.ivResult = ivResult;
    this.llRealService = llRealService;
    this.titleBar = titleBar;
    this.tvContactCustomer = tvContactCustomer;
    this.tvRefund = tvRefund;
    this.tvResult = tvResult;
    this.tvResultCause = tvResultCause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityRealNameAliFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAliFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false, so the inflater returns this
    // layout's root, which bind needs, rather than the parent. If attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_real_name_ali_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAliFaceResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are missing. With both
      // btn_ok and tv_result absent, btn_manually_review passes, btn_ok fails first, and the
      // exception names btn_ok.
      id = R.id.btn_manually_review;
      Button btnManuallyReview = ViewBindings.findChildViewById(rootView, id);
      if (btnManuallyReview == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry_face;
      Button btnRetryFace = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryFace == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_real_service;
      LinearLayout llRealService = ViewBindings.findChildViewById(rootView, id);
      if (llRealService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a generic View and converted to a TitleBarBinding only after the null check.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_contact_customer;
      TextView tvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomer == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_cause;
      TextView tvResultCause = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCause == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRealNameAliFaceResultBinding((ConstraintLayout) rootView,
          btnManuallyReview, btnOk, btnRetryFace, ivResult, llRealService, binding_titleBar,
          tvContactCustomer, tvRefund, tvResult, tvResultCause);
    }
    // Converts the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
